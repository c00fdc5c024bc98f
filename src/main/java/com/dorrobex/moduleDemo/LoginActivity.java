/*
 * Reads user details and QR text from the launching Intent, builds an LLUser and checks its
 * required fields, then asks LoginHelper to log in with the token. On success it opens
 * UserAuthActivity. Every outcome after that finishes the activity with RESULT_OK and an
 * ErrorMessageDto serialised to JSON under the "result" extra. Back presses are ignored, so the
 * screen closes only through these result paths.
 */
package com.dorrobex.moduleDemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorrobex.sdk.moduledemo.R;
import com.google.gson.Gson;
import com.valrerix.smarthome.model.dto.ErrorMessageDto;
import com.valrerix.smarthome.model.entity.LLUser;
import com.valrerix.smarthome.presenter.LoginHelper;
import com.valrerix.smarthome.ui.activitys.UserAuthActivity;

import io.reactivex.disposables.Disposable;

public class LoginActivity extends Activity
{
    /**
     * Intent extra keys read in onCreate; a caller must use these exact strings for the values to
     * be picked up.
     */
    private static final String TOKEN = "token";
    private static final String NICK_NAME = "nick_name";
    private static final String MOBILE = "mobile";
    private static final String QR_CODE_TEXT = "qr_code_text";
    private static  final String AVATAR="avatar";


    private String token;
    private String nickName;
    private String mobile;
    private String qrCodeText;
    private String avatar;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mo_demo_main_activity);
        Intent intent=getIntent();
        if(null!=intent)
        {
            if(intent.hasExtra(TOKEN))
            {
                token=intent.getStringExtra(TOKEN);
            }
            if(intent.hasExtra(NICK_NAME))
            {
                nickName=intent.getStringExtra(NICK_NAME);
            }
            if(intent.hasExtra(MOBILE))
            {
                mobile=intent.getStringExtra(MOBILE);
            }
            if(intent.hasExtra(QR_CODE_TEXT))
            {
                qrCodeText=intent.getStringExtra(QR_CODE_TEXT);
            }
            if(intent.hasExtra(AVATAR))
            {
                avatar=intent.getStringExtra(AVATAR);
            }

            // An absent extra leaves its field null, and that null goes into LLUser unchanged;
            // login() then rejects an empty token, phone number or nickname, while the avatar and
            // qrCodeText may stay null.
            LLUser user=new LLUser(token,nickName,mobile,avatar);
            login(user,qrCodeText);

        }
        else
        {
            // This is the only exit with no "result" extra, so the caller receives RESULT_CANCELED
            // and no JSON.
            setResult(RESULT_CANCELED);
            finish();
        }
    }


    /**
     * The caller tells outcomes apart only by the code inside the JSON, since the result code is
     * RESULT_OK every time: -2 for bad parameters, 0 for success, -1 for a network error, or the
     * failure dto passed back from LoginHelper.
     */
    public void login(final LLUser user,final String qrCodeText)
    {
        try
        {
            // TextUtils.isEmpty treats null and "" alike; the first empty field throws, and its
            // message is discarded, because all three cases produce the same -2 result.
            if (TextUtils.isEmpty(user.token))
            {
                throw new IllegalArgumentException("token can not be empty.");
            }
            if (TextUtils.isEmpty(user.phoneNum))
            {
                throw new IllegalArgumentException("phoneNum can not be empty.");
            }
            if (TextUtils.isEmpty(user.nickName))
            {
                throw new IllegalArgumentException("nickName can not be empty.");
            }

        }
        catch (IllegalArgumentException e)
        {
            ErrorMessageDto errorMessageDto=new ErrorMessageDto(-2,"参数错误");
            String errorResult=new Gson().toJson(errorMessageDto);
            Intent intent =new Intent();
            intent.putExtra("result",errorResult);
            setResult(RESULT_OK,intent);
            finish();
            // Returning here keeps the network login from starting on an activity that is already
            // finishing.
            return;
        }


        LoginHelper.getHelper().login(user.token, new LoginHelper.LoginListener()
        {
            @Override
            public void onStart(Disposable d)
            {

            }

            @Override
            public void onSuc()
            {
                // The auth screen is started before this activity finishes, so the user and QR
                // text move on to the next step.
                UserAuthActivity.startActivity(LoginActivity.this, user, qrCodeText);
                ErrorMessageDto errorMessageDto=new ErrorMessageDto(0,"登录成功");
                String errorResult=new Gson().toJson(errorMessageDto);
                Intent intent =new Intent();
                intent.putExtra("result",errorResult);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onFail(ErrorMessageDto dto)
            {
                // The failure dto from LoginHelper is sent back unchanged, so its code and message
                // reach the caller as they are.
                String errorResult=new Gson().toJson(dto);
                Intent intent =new Intent();
                intent.putExtra("result",errorResult);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onError(Throwable e)
            {
                ErrorMessageDto errorMessageDto=new ErrorMessageDto(-1,"网络连接异常，请重试");
                String errorResult=new Gson().toJson(errorMessageDto);
                Intent intent =new Intent();
                intent.putExtra("result",errorResult);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    /**
     * Left empty so the back key cannot close the screen while a login is in flight.
     */
    @Override
    public void onBackPressed()
    {

    }

}
