/*
 * Holds typed references to a list screen's views from
 * R.layout.hy_activity_gas_arm_binding_gas_list: a RecyclerView plus included title-bar,
 * no-network and connect-status layouts. Construction maps the inflated tree into six slots. After
 * that, this binding only tracks whether its three child bindings need to run again, and runs
 * them. The bind and inflate factories share one root-tag check that rejects views from other
 * layouts.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityGasArmBindingGasListBinding extends ViewDataBinding {
	/**
	 * The root in slot 0 includes the title bar at slot 2. The view in slot 1 includes the
	 * no-network and connect-status layouts at slots 3 and 4.
	 */
	private static final IncludedLayouts sIncludes;
	/**
	 * Only the list has an id-based slot, slot 5.
	 */
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bits 1, 2 and 4 are set by the connect-status, network and title-bar change handlers, and 8
	 * by invalidateAll. The initial value of -1 keeps the binding pending until the first
	 * execution.
	 */
	private long mDirtyFlags = -1L;
	public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
	public final RecyclerView listView;
	private final LinearLayout mboundView0;
	private final RelativeLayout mboundView1;
	public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
	public final HyPartialCommonTitleBar2Binding titleBar;

	static {
		// Six slots, numbered 0 to 5, the same count given to mapBindings below.
		IncludedLayouts includes = new IncludedLayouts(6);
		sIncludes = includes;
		includes.setIncludes(0, new String[] { "hy_partial_common_title_bar2" }, new int[] { 2 },
				new int[] { R.layout.hy_partial_common_title_bar2 });
		sIncludes.setIncludes(1,
				new String[] { "hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout" },
				new int[] { 3, 4 }, new int[] { R.layout.hy_partial_common_no_network_layout,
						R.layout.hy_partial_service_connect_status_layout });
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(R.id.listView, 5);
	}

	public HyActivityGasArmBindingGasListBinding(DataBindingComponent component, View view) {
		// Three local fields are observed, one per included binding, numbered as in onFieldChange.
		super(component, view, 3);
		// Each slot is filled from either the include plan or the id map. The casts below depend
		// on those slot numbers staying in step with the layout.
		Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
		this.connectStatusLayout = ((HyPartialServiceConnectStatusLayoutBinding) bindings[4]);
		// Registers this binding as the container of the included connect-status binding.
		this.setContainedBinding(this.connectStatusLayout);
		this.listView = ((RecyclerView) bindings[5]);
		this.mboundView0 = ((LinearLayout) bindings[0]);
		// The root and the slot 1 container only needed their tags for mapping, so the tags are
		// removed.
		this.mboundView0.setTag(null);
		this.mboundView1 = ((RelativeLayout) bindings[1]);
		this.mboundView1.setTag(null);
		this.netWorkLayout = ((HyPartialCommonNoNetworkLayoutBinding) bindings[3]);
		this.setContainedBinding(this.netWorkLayout);
		this.titleBar = ((HyPartialCommonTitleBar2Binding) bindings[2]);
		this.setContainedBinding(this.titleBar);
		// Attaches this binding to the root view so it can be found from that view later.
		this.setRootTag(view);
		// Starts with a full invalidation, so the included bindings are bound on the first pass.
		this.invalidateAll();
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding bind(View view,
			DataBindingComponent component) {
		// A view inflated from a different layout carries a different tag and produces a
		// RuntimeException here instead of wrong casts later.
		if ("layout/hy_activity_gas_arm_binding_gas_list_0".equals(view.getTag())) {
			return new com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding(component, view);
		} else {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		}
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding inflate(LayoutInflater inflater,
			DataBindingComponent component) {
		// With a null parent, the root is created without a parent's layout params and is never
		// attached.
		return bind(inflater.inflate(R.layout.hy_activity_gas_arm_binding_gas_list, null, false), component);
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
		// DataBindingUtil handles inflation and binding, using root only when attachToRoot asks
		// for it.
		return (com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding) DataBindingUtil.inflate(inflater,
				R.layout.hy_activity_gas_arm_binding_gas_list, root, attachToRoot, component);
	}

	public void invalidateAll() {
		synchronized (this) {
			// Setting the mask to 8 replaces any child bits, because a full rebind covers them.
			this.mDirtyFlags = 8L;
		}

		// Each child is invalidated too, before requestRebind schedules the next pass.
		this.titleBar.invalidateAll();
		this.netWorkLayout.invalidateAll();
		this.connectStatusLayout.invalidateAll();
		this.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			// With no flags of its own, the result depends only on the children. They are checked
			// in the order title bar, network, connect status.
			if (this.mDirtyFlags == 0L) {
				return this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings()
						|| this.connectStatusLayout.hasPendingBindings();
			}
		}

		return true;
	}

	protected void executeBindings() {
		synchronized (this) {
			// The copied mask is not consulted afterwards. Clearing it under the lock is what ends
			// the pending state.
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Runs the pending bindings of the included layouts in order.
		executeBindingsOn(this.titleBar);
		executeBindingsOn(this.netWorkLayout);
		executeBindingsOn(this.connectStatusLayout);
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The dispatch is by local field: 0 is connect status, 1 is network, 2 is the title bar.
		// Unknown ids return false.
		switch (localFieldId) {
		case 0:
			return this.onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
		case 1:
			return this.onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
		case 2:
			return this.onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
		default:
			return false;
		}
	}

	private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding binding, int fieldId) {
		switch (fieldId) {
		// fieldId 0 sets bit 1. For example, a mask of 4 becomes 5, and the call returns true.
		case 0:
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		default:
			return false;
		}
	}

	private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding binding, int fieldId) {
		switch (fieldId) {
		case 0:
			// Bit 2 marks the network include as changed.
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		default:
			return false;
		}
	}

	private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding binding, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				// Bit 4 marks the title-bar include as changed.
				this.mDirtyFlags |= 4L;
			}
			return true;
		default:
			return false;
		}
	}

	/**
	 * There are no layout variables to accept, so false is returned for every id.
	 */
	public boolean setVariable(int variableId, Object value) {
		return false;
	}
}
