/*
 * Shows scanned QR text as plain, escaped HTML in a web view with the standard title bar and a
 * back button. The text comes from the intent extra or, after recreation, from saved state. The
 * page closes at once when neither holds any text. onSaveInstanceState writes the same key back,
 * so the text survives recreation.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityInvalidQrCodeContentBinding;
import com.valrerix.smarthome.utils.StatusBarUtil;

public class InvalidQrCodeContentActivity extends AuthBaseActivity {
    HyActivityInvalidQrCodeContentBinding binding;
    private String qrCodeContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("qr_code_content")) {
            qrCodeContent = intent.getStringExtra("qr_code_content");
        }
        // Read after the intent, so saved text wins when both are present.
        if (savedInstanceState != null && savedInstanceState.containsKey("qr_code_content")) {
            qrCodeContent = savedInstanceState.getString("qr_code_content");
        }
        // Checked before the layout is set, so no view is created for a page that closes at once.
        if (qrCodeContent == null) {
            this.finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_invalid_qr_code_content);
        StatusBarUtil.setColor(this, Color.TRANSPARENT);

        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.nameTv.setText("扫描结果");
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A hardware layer is requested only when the view is already hardware accelerated.
        if (binding.qrcodeTv.isHardwareAccelerated()) {
            binding.qrcodeTv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        binding.qrcodeTv.getSettings().setDefaultTextEncodingName("utf-8");
        binding.qrcodeTv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Colour 0 is fully transparent, so the white text set by buildHtml's style shows over the
        // layout behind the web view.
        binding.qrcodeTv.setBackgroundColor(0); // 设置背景色
        // The charset is given as the encoding, and the content is already escaped by buildHtml.
        binding.qrcodeTv.loadDataWithBaseURL(null, buildHtml(qrCodeContent), "text/html", "UTF-8", null);
    }

    /**
     * String.valueOf turns null into the text "null". After escaping, markup in the scanned text
     * is shown literally, e.g. "a<b" is sent as "a&lt;b".
     */
    public String buildHtml(String msg) {
        // 扫描内容作为纯文本显示，先转义 HTML 字符
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:15px;} body{word-wrap:break-word;font-size:16px;padding:0px;margin:0px;color:#FFF;} pre{padding:0px;margin:0px;font-size:16px;color:#FFF;line-height:1.3;}</style></head><body>" + TextUtils.htmlEncode(String.valueOf(msg)) + "</body></html>";
        return html;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Null text is not saved, so a recreated page finds no key and closes.
        if (qrCodeContent != null) {
            outState.putString("qr_code_content", qrCodeContent);
        }
        super.onSaveInstanceState(outState);
    }

    public static void start(Activity context, String qrCodeContent) {
        Intent intent = new Intent(context, InvalidQrCodeContentActivity.class);
        intent.putExtra("qr_code_content", qrCodeContent);
        context.startActivity(intent);
    }
}
