/*
 * Base activity that keeps pending UI-update events in three stores: a map owned by this activity,
 * a per-class TypedStateCache shared by all activities, and the global StateCache. Adding an event
 * while resumed sends an immediate handler message; onResume schedules one after UPDATE_DELAYED if
 * any store has entries. The handler runs onResumeUpdate and then clears only the local map, so
 * per-class and global entries stay until they are removed explicitly. onResumeUpdate shows toast
 * events queued globally under CODE_14, and onStop drops the toasts aimed at this class. The class
 * also shares helpers for centred custom toasts, a loading dialog, fragment dialogs and a storage
 * permission request.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyToastLayoutBinding;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.StateCache;
import com.valrerix.smarthome.presenter.TypedStateCache;
import com.valrerix.smarthome.ui.WeakHandler;
import com.valrerix.smarthome.ui.presenter.BaseActivityPresenter;
import com.valrerix.smarthome.ui.widget.DialogHelper;
import com.valrerix.smarthome.ui.widget.LoadingDialog;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.snackbar.EToast;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * 基础类 activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected LoadingDialog mLoadDialog;//加载框
    protected BaseActivityPresenter mPresenter;

    /**
     * Message "what" used for UI update messages
     */
    private static final int UPDATE_WHAT = -1;
    /**
     * Milliseconds between onResume and the first update message, so the update runs after the
     * resumed UI has settled.
     */
    private static final int UPDATE_DELAYED = 600;//改变之后界面更新的延迟


    /**
     * Keyed by event code; setNeedUpdate merges the items of a repeated code into the entry
     * already stored rather than replacing it.
     */
    private SparseArray<PendingResult> mUpdateMap = new SparseArray<>();
    protected WeakHandler mWeakHandler = null;
    /**
     * True from onResume until onStop; it decides whether a newly added event sends an update
     * message at once or waits for the next resume.
     */
    private boolean isResume = false;
    /**
     * Built on the first showToast and reused by later calls, each of which installs a newly
     * inflated view.
     */
    EToast mToast = null;

    private DialogHelper mWriteStrongFailDialog;

    @Override public void onUserInteraction() {
        super.onUserInteraction();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // post, post with delay and sendUpdateMessage all go through this handler, so none of them
        // may be called before onCreate has run.
        mWeakHandler = new ActivityHandler(this);
    }

    /**
     * Closes the write-storage failure dialog, if one exists, before another dialog appears.
     */
    public void beforeShowDialog(int dialogId){
        if(mWriteStrongFailDialog!=null)
            mWriteStrongFailDialog.dismissDialog();
    }

    public void showFragmentDialog(DialogFragment dialogFragment, String tag){
        // Any fragment already holding the tag is removed first, so a dialog shown twice with one
        // tag does not stack; commitAllowingStateLoss lets that removal go ahead even after the
        // state has been saved.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
        dialogFragment.show(this.getSupportFragmentManager(), tag);
    }



    @Override protected void onResume() {
        super.onResume();
        // Set before the delayed message is queued; handleMessage checks this flag again, so an
        // onStop within the 600 ms delay cancels the update.
        isResume = true;
        //Send a delayed message to update the UI if there are pending events
        if(mUpdateMap.size() != 0||!isEmptyGlobalEvent()||!isEmptyNetWorkTaskEvent(getClass()))
            sendUpdateMessage(UPDATE_DELAYED);
    }

    public void onResumeUpdate() {
        if (isFinishing()) return;
        // The CODE_14 global entry carries ToastMessageEvent items, possibly mixed with other
        // objects, which are left untouched.
        PendingResult pendingResult = getGlobalEvent(CommandCodes.CODE_14);
        if (pendingResult !=null){
            List<Object> removeObjs = new ArrayList<>();
            for (Object obj:pendingResult.items) {
                if (obj instanceof ToastMessageEvent){
                    ToastMessageEvent toastType = (ToastMessageEvent) obj;
                    // A null targetClass lets any activity show the toast; toasts aimed at another
                    // class are left in place for that activity's own resume.
                    if (toastType.targetClass != null && toastType.targetClass!= getClass()){
                        continue;
                    }
                    removeObjs.add(obj);
                    // resId of -1 means no string resource, so the message text is used instead;
                    // an event with neither is still removed, without being shown.
                    if (toastType.resId!=-1){
                        showToast(toastType.resId);
                    }else if (toastType.message!=null){
                        showToast(toastType.message);
                    }
                }
            }
            // Removal happens after the loop, because removing items while iterating over the same
            // list would throw a ConcurrentModificationException.
            pendingResult.items.removeAll(removeObjs);
            // Dropping the emptied entry lets isEmptyGlobalEvent report true once no other codes
            // remain.
            if (pendingResult.items.isEmpty()){
                removeGlobalEvent(CommandCodes.CODE_14);
            }
        }
    }

    @Override protected void onStop() {
        //清理跟自己相关的toast event
        PendingResult pendingResult = getGlobalEvent(CommandCodes.CODE_14);
        if (pendingResult !=null){
            List<Object> removeObjs = new ArrayList<>();
            for (Object obj:pendingResult.items) {
                if (obj instanceof ToastMessageEvent){
                    ToastMessageEvent toastType = (ToastMessageEvent) obj;
                    // Only toasts targeted explicitly at this class are discarded; untargeted ones
                    // survive so that the next resumed activity can show them.
                    if (toastType.targetClass != null && toastType.targetClass == getClass()){
                        removeObjs.add(obj);
                    }
                }
            }
            pendingResult.items.removeAll(removeObjs);
            if (pendingResult.items.isEmpty()){
                removeGlobalEvent(CommandCodes.CODE_14);
            }
        }

        // Cleared before super.onStop, so update messages still queued in the handler are ignored
        // until the next onResume.
        isResume = false;
        super.onStop();

    }

    /**
     * Custom handle of the message
     */
    protected void customHandleMessage(Message msg) {}

    public boolean isResume() {
        return isResume;
    }

    /**
     * UI handler
     */
    static class ActivityHandler extends WeakHandler<BaseActivity> {
        public ActivityHandler(BaseActivity owner) {
            super(owner);
        }
        /**
         * UPDATE_WHAT messages act only while the activity is resumed and at least one store is
         * non-empty; every other what value is passed to customHandleMessage.
         */
        @Override public void handleMessage(Message msg) {
            BaseActivity baseActivity = getReference();
            // The weak reference can be cleared once the activity is gone, and a finishing
            // activity should not touch its views.
            if (baseActivity == null || baseActivity.isFinishing()) return;
            /* UI update logic */
            if (msg.what == UPDATE_WHAT) {
                if (baseActivity.isResume())
                    if (!baseActivity.isEmptyEvent()||!baseActivity.isEmptyGlobalEvent()|| !baseActivity.isEmptyNetWorkTaskEvent(baseActivity.getClass())) {
                        baseActivity.onResumeUpdate();
                        baseActivity.clearEvent();

                    }
            } else {
                baseActivity.customHandleMessage(msg);

            }
        }
    }

    /**
     * The observer sends a message to the UI
     */
    private void sendUpdateMessage(final long delayMillis) {
        // Each call queues its own message, so several adds in a row cause several passes through
        // handleMessage, each re-checking the stores.
        Message m = mWeakHandler.obtainMessage(UPDATE_WHAT);
        mWeakHandler.sendMessageDelayed(m, delayMillis);
    }

    public void post(Runnable r) {
        mWeakHandler.post(r);
    }

    public void post(Runnable r, long delayedMillis) {
        mWeakHandler.postDelayed(r, delayedMillis);
    }


    /*---------------------------------------Net state Observer--------------------------------------------*/

    /**
     * Add new data items
     */
    public void addNewWorkTaskEvent(PendingResult event) {
        addNewWorkTaskEvent(getClass(), event);
    }

    /**
     * Add new data items
     */
    public void addNewWorkTaskEvent(Class target,PendingResult event) {
        // The event is filed under the target class, which may be another activity; only this
        // activity's resumed state decides whether a message is sent now.
        TypedStateCache.getInstance().putState(target, event);
        if (isResume) {
            sendUpdateMessage(0);
        }
    }
    public void addNewWorkTaskEvent(Class target,short code) {
        addNewWorkTaskEvent(target,new PendingResult(code));
    }

    public void addNewWorkTaskEvent(short code) {
        PendingResult index = new PendingResult<>(code);
        addNewWorkTaskEvent(getClass(), index);
    }

    /**
     * Get all data
     */
    public SparseArray<PendingResult> getNetWorkTaskEvent(Class owener) {
        return TypedStateCache.getInstance().getStates(owener);
    }

    public SparseArray removeNetWorkTaskEvent() {
        return removeNetWorkTaskEvent(getClass());
    }

    public SparseArray removeNetWorkTaskEvent(Class owener) {
        return TypedStateCache.getInstance().removeStates(owener);
    }

    public void removeNetWorkTaskEvent(Class owener,short code) {
        // Removing the last code also removes the class's entry from the cache.
        SparseArray<PendingResult> all = TypedStateCache.getInstance().getStates(owener);
        if(all!=null){
            all.remove(code);
            if(all.size() == 0)
                TypedStateCache.getInstance().removeStates(owener);
        }
    }

    public boolean isEmptyNetWorkTaskEvent(Class owener) {
        SparseArray<PendingResult> all = TypedStateCache.getInstance().getStates(owener);
        // True only when the owner has no queued entry.
        return all == null||all.size() == 0;
    }

    /*---------------------------------------DataSync Observer--------------------------------------------*/

    /**
     * Add new data items
     */
    public void setNeedUpdate(PendingResult event) {
        // Example: code 5 with items [a] and then code 5 with [b] leaves one entry holding [a, b];
        // the second PendingResult object itself is not kept.
        PendingResult index = mUpdateMap.get(event.getCode());
        if (index == null) {
            mUpdateMap.put(event.getCode(), event);
        } else {
            index.addAll(event.items);
        }
        if (isResume) {
            sendUpdateMessage(0);
        }
    }

    public void sendUpdateEvent(){
        if (isResume) {
            sendUpdateMessage(0);
        }
    }

    public void setNeedUpdate(List<PendingResult> events) {
        for (PendingResult event : events) {
            setNeedUpdate(event);
        }
    }

    public void setNeedUpdate(Short code) {
        setNeedUpdate(new PendingResult(code));
    }

    /**
     * Clear all data
     */
    public void clearEvent() {
        mUpdateMap.clear();
    }

    /**
     * Whether the list is empty
     */
    public boolean isEmptyEvent() {
        return mUpdateMap.size() == 0;
    }

    public PendingResult getEvent(Short code) {
        return mUpdateMap.get(code);
    }

    public void removeEvent(Short code) {
        mUpdateMap.delete(code);
    }

    public void removeEvent(PendingResult event) {
        mUpdateMap.delete(event.getCode());
    }


    /*---------------------------------------Global DataSync Observer--------------------------------------------*/
    /**
     * Whether the list is empty
     */
    public boolean isEmptyGlobalEvent() {
        return StateCache.getInstance().isEmpty();
    }
    public void clearGlobalEvent(){
        StateCache.getInstance().clear();
    }

    /**
     * 清除全部全局事件，指定code只留下最后一个
     */
    public void clearGlobalExcludeEvent(short... codes){
        // Example: a kept code with items [x, y, z] becomes [z]; codes that have no entry are
        // skipped. All other global events are then discarded.
        List<PendingResult> tempResults = new ArrayList<>();
        for (short code: codes) {
            PendingResult excludeEvent = getGlobalEvent(code);
            if (excludeEvent!=null){
                int size = excludeEvent.items.size();
                if (size>1){
                    Object last = excludeEvent.items.get(size-1);
                    excludeEvent.items.clear();
                    excludeEvent.items.add(last);
                }
                tempResults.add(excludeEvent);
            }
        }
        StateCache.getInstance().clear();
        for (PendingResult excludeEvent:tempResults) {
            // The cache is empty at this point, so each survivor is stored as it is, and an update
            // message is sent if the activity is resumed.
            setNeedUpdateGlobal(excludeEvent);
        }
    }

    public PendingResult getGlobalEvent(Short code) {
        return StateCache.getInstance().getState(code);
    }

    public PendingResult getGlobalEvent(PendingResult obj) {
        return StateCache.getInstance().getState(obj.code);
    }

    public void removeGlobalEvent(Short code) {
        StateCache.getInstance().removeState(code);
    }

    public void removeGlobalEvent(PendingResult event) {
        StateCache.getInstance().removeStateItem(event);
    }

    public void setNeedUpdateGlobal(PendingResult event) {
        PendingResult index = StateCache.getInstance().getState(event.getCode());
        if (index == null) {
            StateCache.getInstance().storeState(event);
        } else {
            //没有必要保留之后event
            if (event.isSet()){
                index.items.clear();
                index.value = event.value;
            }else {
                index.items.addAll(event.items);
            }
        }
        if (isResume) {
            sendUpdateMessage(0);
        }
    }

    public void setNeedUpdateGlobal(Short code) {
        setNeedUpdateGlobal(new PendingResult(code));
    }

    public void setPresenter(BaseActivityPresenter presenter){
        this.mPresenter = presenter;
    }

    public void showNoNetworkTip() {
        showToast(R.string.hy_no_network_again);
    }

    public int toastOffsetHeight(){
        int kbH = AppUtils.getKeyboardHeight(this);
        // Keyboard heights under 150 count as no keyboard, giving 0; a height of 800 gives 200,
        // which showToast negates to move the toast 200 above centre.
        int offsetH = kbH >= DEFAULT_SOFT_KEYBOARD_HEIGHT ? kbH /4:0;
        return offsetH;
    }

    private static final int DEFAULT_SOFT_KEYBOARD_HEIGHT = 150;

    public void showToast(String msg){
        showToast(msg,0,-toastOffsetHeight(), 0);
    }

    public void showToast(String msg, int duration){
        showToast(msg,0,-toastOffsetHeight(), duration);
    }

    public void showToast(int msgId,int xOffset,int yOffset){
        showToast(getString(msgId),xOffset,yOffset, 0);
    }

    public void showToast(String msg,int xOffset,int yOffset,int duration){
        // Created once with the first message; later calls change only the view, gravity and
        // offsets before showing it again.
        if (mToast == null){
            mToast = EToast.makeText(this,msg, duration);
        }
        // A new binding is inflated on every call, so the reused toast always gets a freshly
        // styled view holding the current message.
        HyToastLayoutBinding hyToastLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.hy_toast_layout,null,false);
        hyToastLayoutBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hyToastLayoutBinding.msgTv.setMText(msg);
        hyToastLayoutBinding.msgTv.setTextSize(14);
        hyToastLayoutBinding.msgTv.setTextColor(getResources().getColor(R.color.hy_common_66));
        hyToastLayoutBinding.msgTv.invalidate();
        mToast.setView(hyToastLayoutBinding.getRoot());
        mToast.setGravity(Gravity.CENTER,xOffset,yOffset);
        mToast.show();
    }

    public void showToast(int msgId){
        showToast(getString(msgId));
    }

    public void showLoadingDialog() {
        // Showing a dialog window on a finishing activity can fail, so no dialog is shown then.
        if (!isFinishing()) {
            if (mLoadDialog == null)
                mLoadDialog = new LoadingDialog(this);
            mLoadDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (mLoadDialog != null)
            mLoadDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity; the presenter is detached only if one was set.
        cancelLoadingDialog();
        if (mPresenter!=null)
        mPresenter.detachedFromActivity();

        super.onDestroy();
    }

    /*---------------------------------------Write storage permission--------------------------------------------*/

    public void requestWriteStrongPermission(){
        // Request code 103 identifies this request when the result comes back through
        // onRequestPermissionsResult.
        PermissionGen.needPermission(this, 103,
                new String[] {
                        "android.permission.WRITE_EXTERNAL_STORAGE",
        });
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes every permission result to PermissionGen so the library can route the outcome of
        // request 103 and any others it issued.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
