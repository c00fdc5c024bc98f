/*
 * Declares the typed view fields of the hy_activity_back_light layout, together with the factories
 * that produce a binding for it. View lookup, dirty tracking and rebinding are left to concrete
 * subclasses. A subclass resolves the views and passes them to the protected constructor, which
 * stores them and links the three included-layout bindings to this one as children. The factories
 * hand the layout id to DataBindingUtil or ViewDataBinding.bind, so the concrete class is chosen
 * there rather than in this class.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.BackLightColorImageView;
import com.valrerix.smarthome.ui.widget.ColorSeekBar2;

public abstract class HyActivityBackLightBinding extends ViewDataBinding {
    public final CheckBox allAreaCb;
    public final BackLightColorImageView closeCircleIv;
    public final ColorSeekBar2 closeColorSeekBar;
    public final ImageView closeIv;
    public final LinearLayout closeLl;
    public final RadioButton closeRb;
    /**
     * Holds the binding of an included layout rather than a view; the same applies to
     * netWorkLayout and titleBar.
     */
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final CheckBox curAreaCb;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final BackLightColorImageView openCircleIv;
    public final RadioGroup openCloseRg;
    public final ColorSeekBar2 openColorSeekBar;
    public final ImageView openIv;
    public final LinearLayout openLl;
    public final RadioButton openRb;
    public final HyPartialCommonTitleBar2Binding titleBar;

    /**
     * localFieldCount is the number of observable slots the subclass tracks;
     * HyActivityBackLightBindingImpl passes 3, one for each included binding.
     */
    protected HyActivityBackLightBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox allAreaCb
        , BackLightColorImageView closeCircleIv
        , ColorSeekBar2 closeColorSeekBar
        , ImageView closeIv
        , LinearLayout closeLl
        , RadioButton closeRb
        , HyPartialServiceConnectStatusLayoutBinding connectStatusLayout
        , CheckBox curAreaCb
        , HyPartialCommonNoNetworkLayoutBinding netWorkLayout
        , BackLightColorImageView openCircleIv
        , RadioGroup openCloseRg
        , ColorSeekBar2 openColorSeekBar
        , ImageView openIv
        , LinearLayout openLl
        , RadioButton openRb
        , HyPartialCommonTitleBar2Binding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.allAreaCb = allAreaCb;
        this.closeCircleIv = closeCircleIv;
        this.closeColorSeekBar = closeColorSeekBar;
        this.closeIv = closeIv;
        this.closeLl = closeLl;
        this.closeRb = closeRb;
        this.connectStatusLayout = connectStatusLayout;
        // Links the child to this binding, so that a rebind requested by the child is routed
        // through this parent.
        setContainedBinding(this.connectStatusLayout);
        this.curAreaCb = curAreaCb;
        this.netWorkLayout = netWorkLayout;
        setContainedBinding(this.netWorkLayout);
        this.openCircleIv = openCircleIv;
        this.openCloseRg = openCloseRg;
        this.openColorSeekBar = openColorSeekBar;
        this.openIv = openIv;
        this.openLl = openLl;
        this.openRb = openRb;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    /**
     * The three-argument overload and the overloads without a component all forward to the default
     * component from DataBindingUtil.
     */
    public static HyActivityBackLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityBackLightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityBackLightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityBackLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // A null root is allowed only when attachToRoot is false.
        return DataBindingUtil.<HyActivityBackLightBinding>inflate(inflater, R.layout.hy_activity_back_light, root, attachToRoot, bindingComponent);
    }
    public static HyActivityBackLightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root is detached and
        // the caller has to add it to a view hierarchy.
        return DataBindingUtil.<HyActivityBackLightBinding>inflate(inflater, R.layout.hy_activity_back_light, null, false, bindingComponent);
    }
    public static HyActivityBackLightBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast succeeds only if the binding that ViewDataBinding.bind creates for this layout
        // id is a subclass of this class; a view from another layout fails there or at the cast.
        return (HyActivityBackLightBinding)bind(bindingComponent, view, R.layout.hy_activity_back_light);
    }
}
