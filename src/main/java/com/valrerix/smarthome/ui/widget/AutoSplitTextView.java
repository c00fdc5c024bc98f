/*
 * TextView that inserts its own line breaks character by character, so text wraps at any character
 * instead of at word boundaries. Splitting happens in onMeasure only when both dimensions are
 * exact and the view already has a size from an earlier layout. The rewritten text is set before
 * super.onMeasure measures it, and on later passes every line already fits and is kept as it is.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class AutoSplitTextView extends AppCompatTextView {

    private boolean autoSplitEnabled = true;

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAutoSplitEnabled(boolean enabled) {
        this.autoSplitEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final boolean widthHasBeenSpecified =
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        final boolean heightHasBeenSpecified =
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;

        int parentWidth = -1;
        int parentHeight = -1;

        if (widthHasBeenSpecified && heightHasBeenSpecified) {
            parentWidth = this.getWidth();
            parentHeight = this.getHeight();

            // getWidth and getHeight stay zero until the first layout, so the first measure pass
            // leaves the text unchanged.
            if (parentWidth > 0 && parentHeight > 0 && autoSplitEnabled) {
                String newText = splitText(this);
                // Empty text yields an empty result and is not set again.
                if (!TextUtils.isEmpty(newText)) {
                    this.setText(newText);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String splitText(TextView tv) {
        String rawText = tv.getText().toString();
        Paint textPaint = tv.getPaint();
        float parentWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();

        // Carriage returns are dropped and existing breaks are kept; split discards trailing empty
        // strings, so a final newline is put back by the check after the loop.
        String[] lines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder resultText = new StringBuilder();

        for (String line : lines) {
            if (textPaint.measureText(line) <= parentWidth) {
                resultText.append(line);
            } else {
                float lineWidth = 0f;
                for (int i = 0; i != line.length(); ++i) {
                    char ch = line.charAt(i);

                    float chWidth = textPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;

                    // A character wider than the available width still goes on a line of its own.
                    if (lineWidth <= parentWidth || lineWidth == chWidth) {
                        resultText.append(ch);
                    } else {
                        resultText.append("\n");
                        lineWidth = 0;
                        // Retries the same character at the start of the new line. Example: width
                        // 100 and every char 30 wide, "abcd" runs a 30, b 60, c 90, then d 120 is
                        // over the limit, so a newline goes in and d starts again at 30, giving
                        // "abc\nd".
                        --i;
                    }
                }
            }

            resultText.append("\n");
        }

        // Every line got a trailing newline; the last one is removed unless the original text
        // ended with one.
        if (!rawText.endsWith("\n")) {
            resultText.deleteCharAt(resultText.length() - 1);
        }

        return resultText.toString();
    }
}
