/*
 * Draws the TextView's text itself, one line at a time, using the view's own Layout only to find
 * where lines break. Each line that is not the last and does not end in a newline is stretched to
 * the view's measured width by spreading the spare space between its characters. Other lines are
 * drawn at their natural width. onDraw sets baselineY and measuredWidth, and drawIndentedLine
 * reads both, so that helper only gives correct positions while onDraw is running.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

public class MyTextView extends AppCompatTextView {

    /**
     * Baseline of the line being drawn, in pixels from the view's top; onDraw moves it down after
     * each line.
     */
    private int baselineY;
    private int measuredWidth;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint p = getPaint();
        p.setColor(getCurrentTextColor());
        p.drawableState = getDrawableState();

        measuredWidth=getMeasuredWidth();

        String content = getText().toString();
        baselineY = 0;
        // The first baseline sits one text size below the top, and each later line steps down by
        // realLineHeight.
        baselineY += getTextSize();

        Layout layout = getLayout();
        if (layout != null) {

            //calculate line height
            Paint.FontMetrics fm = p.getFontMetrics();
            int orginalLineHeight = (int) Math.ceil(fm.descent - fm.ascent);
            // Applies the layout's line spacing to the font height, e.g. descent minus ascent of
            // 20.3 rounds up to 21, and with multiplier 1.2 and add 4 this gives 4 + 25.2,
            // truncated to 29.
            int realLineHeight = (int) (layout.getSpacingAdd() + orginalLineHeight * layout.getSpacingMultiplier());

            for (int i = 0; i < layout.getLineCount(); i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);

                // Natural width of this line's characters; the stretched drawing spreads
                // measuredWidth minus this value.
                float width = StaticLayout.getDesiredWidth(content, lineStart, lineEnd, getPaint());
                String line = content.substring(lineStart, lineEnd);

                //最后一行不处理；软换行的行不以\n结尾
                if (i < layout.getLineCount() - 1) {
                    if (isSoftWrapped(line)) {
                        drawIndentedLine(canvas, lineStart, line, width);
                    } else {
                        canvas.drawText(line, 0, baselineY, p);
                    }
                } else {
                    canvas.drawText(line, 0, baselineY, p);
                }

                baselineY += realLineHeight;
            }
        }
    }

    private void drawIndentedLine(Canvas canvas, int lineStart, String line, float width) {

        float indent = 0;
        if (isIndented(lineStart, line)) {
            canvas.drawText("  ", indent, baselineY, getPaint());
            indent += StaticLayout.getDesiredWidth("  ", getPaint());
            // isIndented requires more than three characters, so substring(2) cannot throw.
            line = line.substring(2);
        }
        int start = 0;
        // end minus start is the number of gaps between the characters that get stretched, one
        // fewer than their count.
        int end = line.length() - 1;
        // Two leading characters of value 12288 are drawn as one unit at natural width and kept
        // out of the stretching.
        if (line.length() > 2 && line.charAt(0) == 12288 && line.charAt(1) == 12288) {
            String ss = line.substring(0, 2);
            float w = StaticLayout.getDesiredWidth(ss, getPaint());
            canvas.drawText(ss, indent, baselineY, getPaint());
            indent += w;
            start = 2;
        }
        // spread the remaining width over the gaps between characters
        float delta = (float)(measuredWidth - width)/(float)(end - start);
        for (int i = start; i < line.length(); i++) {
            String s = String.valueOf(line.charAt(i));
            float w = StaticLayout.getDesiredWidth(s, getPaint());

            canvas.drawText(s, indent, baselineY, getPaint());
            indent += w + delta;
        }
    }

    /**
     * 是否缩进
     */
    private boolean isIndented(int lineStart, String line) {

        // Needs at least four characters, two of them leading spaces, so the stretched rest keeps
        // at least two characters.
        return (line.length() > 3) &&
                line.charAt(0) == 32 && line.charAt(1) == 32;
    }

    /**
     * 是否软换行
     */
    private boolean isSoftWrapped(String line) {

        // Null or empty lines count as not soft-wrapped and are drawn unstretched.
        return !(line == null || line.length() == 0 || line.charAt(line.length() - 1) == '\n');
    }
}
