/*
 * Declares the public view fields of the hy_fragment_family_change_list layout, including
 * tipLayout, the binding of an included layout, and the static inflate and bind entry points that
 * return this type. The class is abstract. Its constructor only stores views that a subclass has
 * already found, and DataBindingUtil or ViewDataBinding.bind resolves the layout id to the
 * concrete class. HyFragmentFamilyChangeListBindingImpl in this document is one such subclass and
 * supplies the view lookup and rebind logic.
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

public abstract class HyFragmentFamilyChangeListBinding extends ViewDataBinding {

    public final TextView cancelTv;
    public final LinearLayout containerView;
    public final RecyclerView listView;
    public final ScrollFinishListRelativeLayout rootLl;
    /**
     * Binding of the included hy_partial_common_abnormal_2_layout, not a plain view, so its own
     * rebinds are driven through this parent.
     */
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;

    protected HyFragmentFamilyChangeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelTv
        , LinearLayout containerView
        , RecyclerView listView
        , ScrollFinishListRelativeLayout rootLl
        , HyPartialCommonAbnormal2LayoutBinding tipLayout
    ) {
        // localFieldCount is the number of observed local fields the subclass tracks; the Impl
        // passes 1, for tipLayout.
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.containerView = containerView;
        this.listView = listView;
        this.rootLl = rootLl;
        this.tipLayout = tipLayout;
        // Registers tipLayout as contained in this binding, which ties the include's rebinding to
        // this parent binding.
        setContainedBinding(this.tipLayout);
    }

    public static HyFragmentFamilyChangeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentFamilyChangeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyFragmentFamilyChangeListBinding>inflate(inflater, R.layout.hy_fragment_family_change_list, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentFamilyChangeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentFamilyChangeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, going straight to DataBindingUtil rather
        // than through bind.
        return DataBindingUtil.<HyFragmentFamilyChangeListBinding>inflate(inflater, R.layout.hy_fragment_family_change_list, null, false, bindingComponent);
    }
    public static HyFragmentFamilyChangeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentFamilyChangeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // No explicit tag check here: ViewDataBinding.bind finds the binding for this layout id,
        // and the cast assumes it is this type.
        return (HyFragmentFamilyChangeListBinding) bind(bindingComponent, view, R.layout.hy_fragment_family_change_list);
    }
}
