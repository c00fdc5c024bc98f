/*
 * Shows a static contact screen. It sets the title from a string resource, then makes the first
 * two characters of each of the three section labels transparent, so they keep their width but
 * can't be seen. For each label, the text is read from the layout, wrapped in a
 * SpannableStringBuilder, spanned over indices 0 to 2, and set back.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityContactUsBinding;
import com.valrerix.smarthome.ui.presenter.ContactUsPresenter;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.valrerix.smarthome.utils.TitleBarUtils;

public class ContactUsActivity extends AuthBaseActivity {
    private HyActivityContactUsBinding binding;
    ContactUsPresenter presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ContactUsPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_contact_us);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        TitleBarUtils.setTitleByResId(this, binding.titleBar, R.string.hy_dynamic_contact_us);
        ContextCompat.getColor(this, android.R.color.black);
        ContextCompat.getColor(this, R.color.hy_contact_us_text1);

        String sectionLabel1Text = binding.sectionLabel1.getText().toString();
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(sectionLabel1Text);
        // The span covers characters 0 and 1 only. Each label needs at least two characters, or
        // setSpan throws an IndexOutOfBoundsException. SPAN_INCLUSIVE_EXCLUSIVE means text later
        // inserted at the very start would take the transparent colour too.
        spannableStringBuilder1.setSpan(
                new ForegroundColorSpan(Color.TRANSPARENT),
                0,
                2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        binding.sectionLabel1.setText(spannableStringBuilder1);

        String sectionLabel2Text = binding.sectionLabel2.getText().toString();
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(sectionLabel2Text);
        spannableStringBuilder2.setSpan(
                new ForegroundColorSpan(Color.TRANSPARENT),
                0,
                2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        binding.sectionLabel2.setText(spannableStringBuilder2);


        String sectionLabel3Text = binding.sectionLabel3.getText().toString();
        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(sectionLabel3Text);
        spannableStringBuilder3.setSpan(
                new ForegroundColorSpan(Color.TRANSPARENT),
                0,
                2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        binding.sectionLabel3.setText(spannableStringBuilder3);
    }

}
