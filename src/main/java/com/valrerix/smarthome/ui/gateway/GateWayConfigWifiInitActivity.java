/*
 * Entry screen for gateway Wi-Fi setup. It needs a GatewayInfoEntity passed under
 * "gateway_info_key" and offers a first-time setup button and a reset-then-setup button, both of
 * which open GateWayConfigWifiActivity for the same gateway. The gateway survives recreation
 * through the saved state bundle. Its presenter relays bus events, and on resume the activity
 * reads pending CODE_81 results and closes itself when one carries this gateway's id.
 */
package com.valrerix.smarthome.ui.gateway;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityGatewayConfigWifiInitBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.StatusBarUtil;

public class GateWayConfigWifiInitActivity  extends AuthBaseActivity {


    private HyActivityGatewayConfigWifiInitBinding binding;
    private GatewayInfoEntity gatewayInfo;
    private Dialog progressDialog;
    private Dialog confirmDialog;
    private HyDialogCommonLayout2Binding confirmBinding;
    GateWayConfigWifiInitPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The intent supplies the gateway on first launch; a saved bundle, checked next, takes
        // precedence after recreation.
        if (intent != null &&  intent.hasExtra("gateway_info_key"))  {
            gatewayInfo = intent.getParcelableExtra("gateway_info_key");
        }

        if (savedInstanceState != null &&  savedInstanceState.containsKey("gateway_info_key"))  {
            gatewayInfo = savedInstanceState.getParcelable("gateway_info_key");
        }

        // Without a gateway the screen cannot start configuration, so it closes before the layout
        // is set, which leaves binding null.
        if (gatewayInfo == null) {
            this.finish();
            return;
        }

        binding =  DataBindingUtil.setContentView(this,R.layout.hy_activity_gateway_config_wifi_init);

        StatusBarUtil.setColor(this,0);


        String s = binding.deviceTip.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(s);

        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0x00000000);
        // Paints the first two characters of the tip in a fully transparent color, so they stay
        // hidden while still taking up space; the tip text needs at least two characters or
        // setSpan throws.
        builder.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.deviceTip.setText(builder);
        // The presenter registers on the event bus in its constructor, so it is created only after
        // the gateway check has passed.
        presenter = new GateWayConfigWifiInitPresenter(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GateWayConfigWifiInitActivity.this.finish();

            }
        });


        // First-time setup goes straight to configuration, while the reset path below asks for
        // confirmation first.
        binding.firstConNetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GateWayConfigWifiActivity.start(GateWayConfigWifiInitActivity.this, gatewayInfo);


            }
        });

        binding.resetConNetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showResetDialog();

            }
        });


        setupResetButton();



    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that onCreate reads back from the bundle.
        if (gatewayInfo != null) {
            outState.putParcelable("gateway_info_key", gatewayInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void beforeShowDialog(int dialogId) {
        super.beforeShowDialog(dialogId);

        // Any progress dialog is closed before another dialog is shown.
        dismissProgressDialog();


    }




    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();


        // The presenter builds CODE_81 results holding Long values from bus events. The event is
        // removed before the scan so it is handled only once, and any item equal to
        // gatewayInfo.gatewayId closes the screen; items that are not Long are ignored.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_81);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_81);

            for (int i=0;i<pendingResult.items.size();i++){
                Object o = pendingResult.items.get(i);

                if (o instanceof Long  && ((Long) o).longValue() == gatewayInfo.gatewayId){

                    this.finish();
                }
            }
        }
    }

    private void setupResetButton() {

        // setFlags replaces all of the paint's existing flags with underline alone, so
        // anti-aliasing has to be switched back on in the next line.
        binding.resetConNetBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.resetConNetBtn.getPaint().setAntiAlias(true);
    }

    /**
     * Launcher that stores the gateway under the key onCreate expects.
     */
    public static void start(Activity activity, GatewayInfoEntity gatewayInfoEntity) {
        Intent i = new Intent(activity, GateWayConfigWifiInitActivity.class);
        i.putExtra("gateway_info_key",gatewayInfoEntity);
        activity.startActivity(i);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The reference is cleared even when no dialog existed, so a later call does nothing.
        progressDialog = null;
    }


    /**
     * Builds a new confirmation layout and dialog on each call, replacing the previous references;
     * the message asks the user to press the reset key three times before starting.
     */
    public void showResetDialog() {

        confirmBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.hy_dialog_common_layout_2, null, false);


        confirmBinding.titleTv.setText(R.string.hy_prompt);
        confirmBinding.msgTv.setText("不是第一次配网,需要快速短按复位键3次,待配网指示灯闪烁,确定是否开始WIFI配置?");
        confirmBinding.okTv.setText(R.string.hy_ok);
        confirmBinding.cancelTv.setText(R.string.hy_cancel);


        int color1 = Color.parseColor("#38393A");
        int color2 = Color.parseColor("#4595F3");




        confirmBinding.titleTv.setTextColor(color1);
        confirmBinding.msgTv.setTextColor(color1);
        confirmBinding.okTv.setTextColor(color2);


        confirmDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);


        Window window = confirmDialog.getWindow();

        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full-width, content-height window centered on the screen.
        lp.width =WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        confirmDialog.setContentView(confirmBinding.getRoot());
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);

        confirmBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                confirmDialog.dismiss();

            }
        });

        // Confirming dismisses the dialog and then opens the configuration screen for the same
        // gateway; cancel, back or a touch outside only dismisses it.
        confirmBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                confirmDialog.dismiss();

                GateWayConfigWifiActivity.start(GateWayConfigWifiInitActivity.this, gatewayInfo);
            }
        });

        confirmDialog.show();
    }

}
