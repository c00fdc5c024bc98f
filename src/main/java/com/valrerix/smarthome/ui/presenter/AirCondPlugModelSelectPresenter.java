/*
 * Drives the AC plug model picker. It fetches the IR brand/model library for a plug's serial over
 * the REST API, and once the user picks, writes the chosen brand and model to the appliance on the
 * server over the socket. getBrandList runs the call on a new thread and handles the result on the
 * main thread, turning it into brand groups for the activity or into an empty or error state.
 * setApplianceBranch sends a modify request whose attribute mask selects the IR library extra, and
 * closes the screen on success.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.model.dto.AirCondBrandGroupEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.response.GetModelsResult;
import com.valrerix.smarthome.socket.entity.nano.ApplianceExtra;
import com.valrerix.smarthome.socket.entity.nano.Constant;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.activitys.AirCondPlugModelSelectActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the IR brand/model library of an AC plug and stores the chosen brand and model in the
 * appliance's extra.
 */
public class AirCondPlugModelSelectPresenter extends AuthActivityPresenter<AirCondPlugModelSelectActivity> {

    public AirCondPlugModelSelectPresenter(AirCondPlugModelSelectActivity activity) {
        super(activity);
    }

    public void getBrandList(String serial) {
        // This procStart is paired with the procComplete at the start of both the result consumer
        // and the error consumer, so progress ends whichever way the call ends.
        procStart();
        ValreRixAppManager.getAppComponent().getValreRixApi().getIrModels(serial)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetModelsResult>() {
                    @Override
                    public void accept(GetModelsResult result) throws Exception {
                        procComplete();
                        AirCondPlugModelSelectActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // A nonzero error code shows the error state even if brands were returned.
                        if (result.getError_code() != 0) {
                            activity.showError();
                            return;
                        }
                        List<AirCondBrandGroupEntity> groups = new ArrayList<>();
                        // A null brand list or a null models list counts as empty, so a brand
                        // without models still appears. For example, brands A with null models and
                        // B with [m1] give two groups: A with [] and B with [m1].
                        if (result.brands != null) {
                            for (GetModelsResult.BrandBean bean : result.brands) {
                                groups.add(new AirCondBrandGroupEntity(bean.brand,
                                        bean.models != null ? bean.models : new ArrayList<String>()));
                            }
                        }
                        // The empty view appears only when there are no brands at all, not when
                        // brands have no models.
                        if (groups.isEmpty()) {
                            activity.showEmpty();
                        } else {
                            activity.showBrands(groups);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        procComplete();
                        AirCondPlugModelSelectActivity activity = getActivity();
                        if (activity != null) {
                            activity.showError();
                        }
                    }
                });
    }

    /**
     * Sends the brand and model in the appliance extra; the screen closes once the server accepts.
     */
    public void setApplianceBranch(ApplianceInfoEntity appliance, String brand, String model) {
        ModifyApplianceRequest request = new ModifyApplianceRequest();
        // The mask names the IR library extra as the attribute being modified; only the id and the
        // extra are set on this request.
        request.setAttrMask(Constant.ApplianceAttrMask.APPLIANCE_ATTR_MASK_EXTRA_IR_LIB);
        request.setId(appliance.id);
        request.extra = new ApplianceExtra().setIrBrand(brand).setIrModel(model);
        SocketRequest socketRequest = new SocketRequest(MessageFactory.buildModifyAppliance(request));
        SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                procStart();
            }

            @Override
            public void onFailure(Message message) {
                procFailure(message);
            }

            @Override
            public void onSuccess(Message message) {
                // Success only closes the screen; the local appliance row is not changed here.
                AirCondPlugModelSelectActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onError(Exception e) {
                procError(e);
            }

            @Override
            public void onComplete() {
                procComplete();
            }
        });
    }
}
