/*
 * Lets the user create a family by entering a name and an address. Both fields run through a
 * chained emoji filter plus a length cap, and the finish button checks that both are non-empty
 * after trimming. When they are, createFamily sends an add-family request through SocketManager.
 * On success the new family is stored locally under the current user id, a ListenerNoticeEvent
 * whose listener reports isNotify true is posted on EventBus, and the screen closes. Failures show
 * a toast, and errors show the no-network tip, leaving the form as it was.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.databinding.HyActivityFamilyCreateBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.message.event.ListenerNoticeEvent;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.AddFamilyResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建家庭
 */
public class FamilyCreateActivity extends AuthBaseActivity {

    @Inject
    FamilyInfoEntityDao familyInfoEntityDao;

    HyActivityFamilyCreateBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_family_create);
        // Injection fills familyInfoEntityDao, so it must finish before any request can succeed
        // and reach the insert in onSuccess.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectFamilyCreateActivity(this);
        StatusBarUtil.a(this, Color.TRANSPARENT);
        binding.titleBar.nameTv.setText("创建家庭");
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One SpecialCharInputFilter is shared by both fields; each emoji filter added to it shows
        // the same no-emoji toast from its onBlocked.
        InputFilter filter = new SpecialCharInputFilter()
                .addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })
                .addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                });
        // The shared filter comes first in the array, then LengthFilter caps the name at 20
        // characters; the location field gets a cap of 255.
        binding.familyName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(20)});
        binding.familyLocation.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(255)});
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty; for example, "   " fails the
                // name check, and "  Home " is sent as "Home".
                String name = binding.familyName.getText().toString().trim();
                String location = binding.familyLocation.getText().toString().trim();
                // The name is checked before the location, so with both empty only the name prompt
                // appears.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入家庭名称");
                } else if (TextUtils.isEmpty(location)) {
                    showToast("请输入家庭地址");
                } else {
                    createFamily(name, location);
                }
            }
        });
    }

    private void createFamily(final String name, final String location) {
        // MessageFactory builds the add-family message from the trimmed values, and SocketRequest
        // wraps it for SocketManager.
        SocketRequest request = new SocketRequest(MessageFactory.buildAddFamily(name, location));
        SocketManager.getInstance().sendRequest(request, new OnResponseListener() {
            @Override
            public void onStart() {
                // Paired with cancelLoadingDialog in onComplete.
                showLoadingDialog();
            }

            @Override
            public void onSuccess(Message responseMessage) {
                FamilyInfoEntity family = new FamilyInfoEntity();
                // The local row is keyed by the logged-in uid and the familyId from the server
                // reply; name and location come from the form, not from the response.
                family.uid = UserPrefs.getInstance().getUid();
                // The cast requires the reply payload to be an AddFamilyResponse; any other type
                // throws ClassCastException here, before the insert.
                family.familyId = ((AddFamilyResponse) responseMessage.getResponse()).getFamilyId();
                family.name = name;
                family.location = location;
                familyInfoEntityDao.insert(family);
                // 通知更新数据
                EventBus.getDefault().post(new ListenerNoticeEvent(new OnResponseListener() {
                    @Override
                    public boolean isNotify() {
                        return true;
                    }
                }));
                showToast("创建家庭成功");
                // finish runs after the insert and the event post, so the row exists and the event
                // is out before the screen closes.
                finish();
            }

            @Override
            public void onFailure(Message responseMessage) {
                // The screen stays open with the fields still filled, so the user can try again.
                showToast("创建家庭失败");
            }

            @Override
            public void onError(Exception e) {
                // Every exception is shown as the no-network tip, whatever its type.
                showNoNetworkTip();
            }

            @Override
            public void onComplete() {
                cancelLoadingDialog();
            }
        });
    }
}
