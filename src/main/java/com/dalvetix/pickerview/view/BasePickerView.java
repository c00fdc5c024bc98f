/*
 * Builds an overlay inside the activity's content view: a full-size translucent FrameLayout
 * holding a white container aligned to the bottom. Subclasses fill the container through
 * buildWheels and override onSubmit, which the confirm button calls; the base onSubmit only
 * dismisses. The showing state comes from whether the overlay has a parent, so calling show while
 * it is shown does nothing.
 */
package com.dalvetix.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvetix.pickerview.lib.WheelView;

/**
 * Bottom sheet laid over the activity's content view. Subclasses put their views into
 * contentContainer; show() adds the sheet, dismiss() removes it, and a touch on the dimmed
 * area outside dismisses it when cancelable.
 */
public class BasePickerView {
    protected final Context context;
    protected final ViewGroup contentContainer;
    private final ViewGroup rootView;
    private final ViewGroup decorView;
    private boolean cancelable;
    protected TextView tvTitle;
    protected TextView tvTitleDesc;

    public BasePickerView(Context context) {
        this.context = context;
        // The context must be an Activity or the cast fails; the content view found here is the
        // parent that show adds the overlay to.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // Taps on the dimmed area dismiss only after setCancelable(true), because cancelable
        // starts false.
        rootView.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Being clickable, the sheet consumes taps inside it, so they never reach rootView's
        // dismiss listener.
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Searches only the sheet, not the rest of the activity.
     */
    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (!isShowing()) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        decorView.removeView(rootView);
    }

    public BasePickerView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Builds the sheet of the pickers without a layout of their own: a bar with cancel, title
     * (and description) and confirm, above a row of wheelCount wheels. Confirm calls onSubmit().
     */
    protected WheelView[] buildWheels(int wheelCount) {
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels with the display density.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = barText("取消", 0);
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setGravity(Gravity.CENTER);
        // Both title views are created only here, so setTitleTexts and the subclasses' setTitle
        // need buildWheels to have run.
        tvTitle = barText(null, 0);
        tvTitleDesc = barText(null, 0);
        tvTitleDesc.setTextSize(12);
        tvTitleDesc.setVisibility(View.GONE);
        titles.addView(tvTitle);
        titles.addView(tvTitleDesc);
        TextView submit = barText("确定", 0xFF2196F3);
        submit.setOnClickListener(v -> onSubmit());
        bar.addView(cancel);
        // Zero width with weight 1 lets the titles fill the space between the two buttons.
        bar.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        sheet.addView(bar);
        LinearLayout row = new LinearLayout(context);
        WheelView[] wheels = new WheelView[wheelCount];
        for (int i = 0; i < wheelCount; i++) {
            wheels[i] = new WheelView(context);
            // Every wheel gets an equal share of the row's width.
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        sheet.addView(row);
        contentContainer.addView(sheet);
        return wheels;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // 0 selects the default text colour.
        view.setTextColor(color == 0 ? 0xFF333333 : color);
        return view;
    }

    protected void onSubmit() {
        dismiss();
    }

    protected void setTitleTexts(String title, String desc) {
        tvTitle.setText(title);
        tvTitleDesc.setText(desc);
        // The description shows only for a non-null desc; an empty string still shows an empty
        // row.
        tvTitleDesc.setVisibility(desc == null ? View.GONE : View.VISIBLE);
    }
}
