/*
 * Holds typed references to the views of the layout inflated from
 * R.layout.hy_activity_gas_add_gas_arm_device: an editable name field, a delete image, a room row
 * with its text, and three included partial layouts. The constructor turns the inflated tree into
 * a nine-slot array once and copies each slot into a field. The layout has no variables, so the
 * dirty bitmask here only records changes in the three included bindings. executeBindings clears
 * that mask and passes the work to the children. The static bind and inflate methods check the
 * root tag before they build an instance.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityGasAddGasArmDeviceBinding extends ViewDataBinding {
	/**
	 * Slot plan for included layouts: under the view in slot 1, the no-network and connect-status
	 * layouts get binding slots 3 and 4. Under the root in slot 0, the title bar gets slot 2.
	 */
	private static final IncludedLayouts sIncludes;
	/**
	 * Maps the resource ids of plain views to slots 5 to 8, so mapBindings can place views that
	 * carry no binding tag.
	 */
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 1 means the connect-status child changed, 2 the network child, and 4 the title bar;
	 * invalidateAll sets 8. The mask starts at all ones, so the binding reports pending work until
	 * the first executeBindings clears it.
	 */
	private long mDirtyFlags = -1L;
	public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
	public final EditText deviceNameTv;
	public final ImageView inputDeleteBtn;
	private final LinearLayout mboundView0;
	private final RelativeLayout mboundView1;
	public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
	public final LinearLayout roomNameLl;
	public final TextView roomNameTv;
	public final HyPartialCommonTitleBar2Binding titleBar;

	static {
		// The size 9 matches the slot count passed to mapBindings, which covers slots 0 through 8.
		IncludedLayouts includes = new IncludedLayouts(9);
		sIncludes = includes;
		includes.setIncludes(1,
				new String[] { "hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout" },
				new int[] { 3, 4 }, new int[] { R.layout.hy_partial_common_no_network_layout,
						R.layout.hy_partial_service_connect_status_layout });
		sIncludes.setIncludes(0, new String[] { "hy_partial_common_title_bar2" }, new int[] { 2 },
				new int[] { R.layout.hy_partial_common_title_bar2 });
		SparseIntArray viewsWithIds = new SparseIntArray();
		sViewsWithIds = viewsWithIds;
		viewsWithIds.put(R.id.device_name_tv, 5);
		sViewsWithIds.put(R.id.input_delete_btn, 6);
		sViewsWithIds.put(R.id.room_name_ll, 7);
		sViewsWithIds.put(R.id.room_name_tv, 8);
	}

	public HyActivityGasAddGasArmDeviceBinding(DataBindingComponent component, View view) {
		// The 3 is the number of observed local fields, which matches cases 0 to 2 in
		// onFieldChange.
		super(component, view, 3);
		// mapBindings walks the view tree once and fills the array by slot. Included layouts come
		// back as their binding objects, not as views.
		Object[] bindings = mapBindings(component, view, 9, sIncludes, sViewsWithIds);
		this.connectStatusLayout = ((HyPartialServiceConnectStatusLayoutBinding) bindings[4]);
		// Links the included binding to this one as its container. The same is done for the other
		// two includes.
		this.setContainedBinding(this.connectStatusLayout);
		this.deviceNameTv = ((EditText) bindings[5]);
		this.inputDeleteBtn = ((ImageView) bindings[6]);
		this.mboundView0 = ((LinearLayout) bindings[0]);
		// The tag was only needed while mapBindings located this view, so it is cleared once the
		// view is in its field.
		this.mboundView0.setTag(null);
		this.mboundView1 = ((RelativeLayout) bindings[1]);
		this.mboundView1.setTag(null);
		this.netWorkLayout = ((HyPartialCommonNoNetworkLayoutBinding) bindings[3]);
		this.setContainedBinding(this.netWorkLayout);
		this.roomNameLl = ((LinearLayout) bindings[7]);
		this.roomNameTv = ((TextView) bindings[8]);
		this.titleBar = ((HyPartialCommonTitleBar2Binding) bindings[2]);
		this.setContainedBinding(this.titleBar);
		// Stores this binding on the root view so it can be looked up again from that view.
		this.setRootTag(view);
		// Marks everything dirty so the first rebind also runs the child bindings.
		this.invalidateAll();
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding bind(View view,
			DataBindingComponent component) {
		// Only a root whose tag is this layout's marker is accepted. Any other tag, or a null tag,
		// throws, and the message shows that tag (or null).
		if ("layout/hy_activity_gas_add_gas_arm_device_0".equals(view.getTag())) {
			return new com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding(component, view);
		} else {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		}
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding inflate(LayoutInflater inflater,
			DataBindingComponent component) {
		// The layout is inflated with no parent and is not attached. The resulting tree then goes
		// through the same tag check as bind.
		return bind(inflater.inflate(R.layout.hy_activity_gas_add_gas_arm_device, null, false), component);
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
		// The work is done by DataBindingUtil, which inflates into root when attachToRoot is true;
		// its result is cast to this class.
		return (com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding) DataBindingUtil.inflate(inflater,
				R.layout.hy_activity_gas_add_gas_arm_device, root, attachToRoot, component);
	}

	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, so any pending child bits are replaced by the single
			// full-rebind bit.
			this.mDirtyFlags = 8L;
		}

		this.titleBar.invalidateAll();
		this.netWorkLayout.invalidateAll();
		this.connectStatusLayout.invalidateAll();
		// Schedules executeBindings instead of running it right away.
		this.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			// Only when this binding has no flags of its own does it ask the children. The OR
			// stops at the first child that reports pending work.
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
			// The mask is read and cleared under the lock. A change that arrives while the
			// children execute sets new bits for the next pass and is not lost.
			this.mDirtyFlags = 0L;
		}

		// The included bindings run in the order title bar, network layout, connect-status layout.
		executeBindingsOn(this.titleBar);
		executeBindingsOn(this.netWorkLayout);
		executeBindingsOn(this.connectStatusLayout);
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId picks which included binding reported the change: 0 is connect status, 1 is
		// the network layout, 2 is the title bar.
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
		// Only fieldId 0 marks this binding dirty. For example, mask 0 becomes 1, so
		// hasPendingBindings returns true. Any other fieldId returns false and changes nothing.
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
				this.mDirtyFlags |= 4L;
			}
			return true;
		default:
			return false;
		}
	}

	public boolean setVariable(int variableId, Object value) {
		// The layout declares no variables, so every variableId is rejected.
		return false;
	}
}
