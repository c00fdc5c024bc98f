/*
 * Holds typed references to the views of R.layout.hy_activity_gas_arm_device_add: a name row with
 * icon and name text, a room row with its text, another clickable-looking row, and three included
 * layouts. The constructor maps the inflated tree into eleven slots and links the three child
 * bindings to this one. Because the layout has no variables, invalidating, checking for pending
 * work and executing all come down to a bitmask over the three children and passing each step on
 * to them. The static bind and inflate methods validate the root tag first.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityGasArmDeviceAddBinding extends ViewDataBinding {
	/**
	 * Includes: the root in slot 0 gets the title bar at slot 2, and the view in slot 1 gets the
	 * no-network and connect-status layouts at slots 3 and 4.
	 */
	private static final IncludedLayouts sIncludes;
	/**
	 * Resource ids for the plain views map to slots 5 to 10, in layout order from the name row to
	 * the last row.
	 */
	private static final SparseIntArray sViewsWithIds;
	/**
	 * The bitmask has one bit per included binding (1 connect status, 2 network, 4 title bar) plus
	 * 8 for a full invalidation. It starts at -1, so work is pending from the start.
	 */
	private long mDirtyFlags = -1L;
	public final LinearLayout bindingGasLl;
	public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
	public final TextView deviceNameTv;
	public final ImageView iconIv;
	private final LinearLayout mboundView0;
	private final RelativeLayout mboundView1;
	public final LinearLayout nameLl;
	public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
	public final LinearLayout roomNameLl;
	public final TextView roomNameTv;
	public final HyPartialCommonTitleBar2Binding titleBar;

	static {
		// The size 11 covers slots 0 to 10 and must equal the count given to mapBindings.
		IncludedLayouts includes = new IncludedLayouts(11);
		sIncludes = includes;
		includes.setIncludes(1,
				new String[] { "hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout" },
				new int[] { 3, 4 }, new int[] { R.layout.hy_partial_common_no_network_layout,
						R.layout.hy_partial_service_connect_status_layout });
		sIncludes.setIncludes(0, new String[] { "hy_partial_common_title_bar2" }, new int[] { 2 },
				new int[] { R.layout.hy_partial_common_title_bar2 });
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(R.id.name_ll, 5);
		sViewsWithIds.put(R.id.icon_iv, 6);
		sViewsWithIds.put(R.id.device_name_tv, 7);
		sViewsWithIds.put(R.id.room_name_ll, 8);
		sViewsWithIds.put(R.id.room_name_tv, 9);
		sViewsWithIds.put(R.id.binding_gas_ll, 10);
	}

	public HyActivityGasArmDeviceAddBinding(DataBindingComponent component, View view) {
		// The count of 3 observed local fields matches the three included bindings handled in
		// onFieldChange.
		super(component, view, 3);
		// A single walk of the view tree produces the slot array that the field assignments below
		// read from.
		Object[] bindings = mapBindings(component, view, 11, sIncludes, sViewsWithIds);
		this.bindingGasLl = ((LinearLayout) bindings[10]);
		this.connectStatusLayout = ((HyPartialServiceConnectStatusLayoutBinding) bindings[4]);
		// Makes this binding the container of the included connect-status binding, and likewise
		// for the two others below.
		this.setContainedBinding(this.connectStatusLayout);
		this.deviceNameTv = ((TextView) bindings[7]);
		this.iconIv = ((ImageView) bindings[6]);
		this.mboundView0 = ((LinearLayout) bindings[0]);
		// The slot 0 and slot 1 views lose their tags once they are stored in fields.
		this.mboundView0.setTag(null);
		this.mboundView1 = ((RelativeLayout) bindings[1]);
		this.mboundView1.setTag(null);
		this.nameLl = ((LinearLayout) bindings[5]);
		this.netWorkLayout = ((HyPartialCommonNoNetworkLayoutBinding) bindings[3]);
		this.setContainedBinding(this.netWorkLayout);
		this.roomNameLl = ((LinearLayout) bindings[8]);
		this.roomNameTv = ((TextView) bindings[9]);
		this.titleBar = ((HyPartialCommonTitleBar2Binding) bindings[2]);
		this.setContainedBinding(this.titleBar);
		// This binding is stored on the root view so the binding can be retrieved from it.
		this.setRootTag(view);
		// Forces the first executeBindings to cover every included binding.
		this.invalidateAll();
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding bind(View view,
			DataBindingComponent component) {
		// The tag must be this layout's marker. Otherwise construction is refused with a
		// RuntimeException that names the tag it found.
		if ("layout/hy_activity_gas_arm_device_add_0".equals(view.getTag())) {
			return new com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding(component, view);
		} else {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		}
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding inflate(LayoutInflater inflater,
			DataBindingComponent component) {
		// Inflates detached with a null parent, then binds through the same checked path as bind.
		return bind(inflater.inflate(R.layout.hy_activity_gas_arm_device_add, null, false), component);
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
		// Inflation is delegated to DataBindingUtil with the given root and attach choice.
		return (com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding) DataBindingUtil.inflate(inflater,
				R.layout.hy_activity_gas_arm_device_add, root, attachToRoot, component);
	}

	public void invalidateAll() {
		synchronized (this) {
			// The mask becomes exactly 8, which drops the per-child bits.
			this.mDirtyFlags = 8L;
		}

		this.titleBar.invalidateAll();
		this.netWorkLayout.invalidateAll();
		this.connectStatusLayout.invalidateAll();
		// requestRebind queues a call to executeBindings after all four invalidations.
		this.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			// A nonzero mask means pending. A zero mask passes the question to the three children
			// in turn.
			if (this.mDirtyFlags == 0L) {
				return this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings()
						|| this.connectStatusLayout.hasPendingBindings();
			}
		}

		return true;
	}

	protected void executeBindings() {
		synchronized (this) {
			long dirtyFlags = this.mDirtyFlags;
			// Clearing the mask inside the lock lets a change reported during the child pass mark
			// the binding dirty again.
			this.mDirtyFlags = 0L;
		}

		// The included bindings execute in the order title bar, network layout, connect-status
		// layout.
		executeBindingsOn(this.titleBar);
		executeBindingsOn(this.netWorkLayout);
		executeBindingsOn(this.connectStatusLayout);
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Maps a local field index to its include: 0 is connect status, 1 is network, 2 is the
		// title bar.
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
		// For fieldId 0, bit 1 is ORed in. A mask of 2 becomes 3, and true is returned. Other ids
		// change nothing.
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
			// The network include's change sets bit 2.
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
				// The title-bar include's change sets bit 4.
				this.mDirtyFlags |= 4L;
			}
			return true;
		default:
			return false;
		}
	}

	/**
	 * The layout has no variables, so no variable can be set.
	 */
	public boolean setVariable(int variableId, Object value) {
		return false;
	}
}
