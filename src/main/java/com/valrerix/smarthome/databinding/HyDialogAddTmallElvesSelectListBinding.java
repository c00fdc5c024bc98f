/*
 * Declares the typed view fields for the add-list dialog layout and leaves view mapping and rebind
 * logic to concrete subclasses. Those subclasses pass already resolved views into the protected
 * constructor. The static inflate and bind methods go through DataBindingUtil and
 * ViewDataBinding.bind with the layout id, so the library decides which concrete subclass to build
 * for a given view.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.ScrollFinishListRelativeLayout;

public abstract class HyDialogAddTmallElvesSelectListBinding extends ViewDataBinding {

    public final TextView cancelTv;
    public final LinearLayout containerView;
    public final RecyclerView listView;
    public final TextView loadingTv;
    public final ScrollFinishListRelativeLayout rootLl;
    public final HyPartialAddTmallXiaoweiAbnormalLayoutBinding tipLayout;

    /**
     * Subclasses resolve every view before calling this. tipLayout must already exist here because
     * it is registered as a nested binding.
     */
    protected HyDialogAddTmallElvesSelectListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelTv
        , LinearLayout containerView
        , RecyclerView listView
        , TextView loadingTv
        , ScrollFinishListRelativeLayout rootLl
        , HyPartialAddTmallXiaoweiAbnormalLayoutBinding tipLayout
    ) {
        // The subclass supplies localFieldCount, which sets how many observed fields the base
        // class tracks.
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.containerView = containerView;
        this.listView = listView;
        this.loadingTv = loadingTv;
        this.rootLl = rootLl;
        this.tipLayout = tipLayout;
        // Makes tipLayout a child binding of this one.
        setContainedBinding(this.tipLayout);
    }

    public static HyDialogAddTmallElvesSelectListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAddTmallElvesSelectListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogAddTmallElvesSelectListBinding>inflate(inflater, R.layout.hy_dialog_add_tmall_elves_select_list, root, attachToRoot, bindingComponent);
    }
    public static HyDialogAddTmallElvesSelectListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAddTmallElvesSelectListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike the attach overload, this one inflates with no parent and never attaches.
        return DataBindingUtil.<HyDialogAddTmallElvesSelectListBinding>inflate(inflater, R.layout.hy_dialog_add_tmall_elves_select_list, null, false, bindingComponent);
    }
    public static HyDialogAddTmallElvesSelectListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAddTmallElvesSelectListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout id selects the mapping, and the result is cast to this type.
        return (HyDialogAddTmallElvesSelectListBinding) bind(bindingComponent, view, R.layout.hy_dialog_add_tmall_elves_select_list);
    }
}
