/*
 * Collects a remote-control name and an infrared forwarder for a new appliance and passes them to
 * the hosting activity through IrAddListener. onAttach stores the host, onCreateView wires the
 * name field and the selection and next buttons, and onActivityCreated fills the type label and
 * the name from the host's appliance type. The host can report the chosen forwarder back through
 * showIrName, and next checks the name and the selected device before calling onSave2.
 */
package com.valrerix.smarthome.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentApplianceIrAddBinding;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;

public class ApplianceIrAddFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Host activity; null outside attach, which is what showIrName and showApplianceType check
     * before touching views.
     */
    private IrAddListener listener;

    private HyFragmentApplianceIrAddBinding binding;

    private String param1;
    private String param2;

    public ApplianceIrAddFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ApplianceIrAddFragment.
     */
    public static ApplianceIrAddFragment newInstance(String param1, String param2) {
        // The factory keeps both strings in the arguments Bundle, which the framework restores on
        // recreation.
        ApplianceIrAddFragment fragment = new ApplianceIrAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null arguments mean the fragment came from the bare constructor; both params then stay
        // null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_appliance_ir_add, container, false);

        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field triggers the text watcher, which then hides this button.
                binding.remoteControlName.setText("");
            }
        });

        binding.remoteControlName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The button needs both focus and text; any focus loss hides it.
                boolean visible = hasFocus ? binding.remoteControlName.getText().length() > 0 : false;
                binding.inputDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        binding.remoteControlName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Skipped when unfocused, so the prefill in showApplianceType does not reveal the
                // button.
                if (binding.remoteControlName.isFocused()) {
                    boolean visible = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        });

        // The special-character filter carries both emoji filters and is the field's sole
        // InputFilter; either emoji filter blocking shows the unsupported-emoji toast.
        binding.remoteControlName.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new Emoji2InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToastResId(R.string.hy_no_support_emoji_char);
                            }
                        })
                        .addFilter(new Emoji1InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToastResId(R.string.hy_no_support_emoji_char);
                            }
                        })
        });
        // Caps the name at 32 via the watcher; a trim rewrites the field with dest and puts the
        // cursor at the end, re-running all text watchers.
        binding.remoteControlName.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String src, String dest) {
                binding.remoteControlName.setText(dest);
                binding.remoteControlName.setSelection(binding.remoteControlName.length());
            }
        }));

        // Remote-control and IR selection are both delegated to the host.
        binding.remoteControlSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoteControlSelected();
            }
        });

        binding.irSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIrSelected();
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String applianceName = binding.remoteControlName.getText().toString();
                // Whitespace-only input like "  " fails the check with the enter-name toast; a
                // valid name is passed on untrimmed.
                if (applianceName.trim().length() == 0) {
                    showToast2("请输入家电名称");
                    return;
                }
                // The host must already hold a selected IR forwarder; null shows the select-one
                // toast and stops here.
                DeviceInfoEntity selectedDevice = listener.getSelectedDevice2();
                if (selectedDevice == null) {
                    showToast2("请选择一个红外转发");
                    return;
                }
                listener.onSave2(applianceName);
            }
        });

        return binding.getRoot();
    }

    public void showIrName(String irName) {
        // Ignored while detached; a null name shows as empty.
        if (listener != null) {
            binding.irName.setText(irName == null ? "" : irName);
        }
    }

    public void showApplianceType(int applianceType) {
        // Does nothing while detached; otherwise it needs the binding and a non-null type name,
        // whose length puts the cursor at the end.
        if (listener != null) {
            String applianceName = ApplianceType.getApplianceNameByType(applianceType);
            // The same name fills the type label and prefills the editable name.
            binding.panelCtrlType.setText(applianceName);

            binding.remoteControlName.setText(applianceName);
            binding.remoteControlName.setSelection(applianceName.length());
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IrAddListener, or attaching throws immediately.
        if (context instanceof IrAddListener) {
            listener = (IrAddListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By now onAttach and onCreateView have run, so listener and binding are both set.
        showApplianceType(listener.getApplianceType());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host turns showIrName and showApplianceType into no-ops.
        listener = null;
    }

    /**
     * Host contract: two selection callbacks, the save request and the selected-device query used
     * by next, and the appliance type for the prefill.
     */
    public interface IrAddListener {
        void onRemoteControlSelected();
        void onIrSelected();
        void onSave2(String applianceName);
        DeviceInfoEntity getSelectedDevice2();
        int getApplianceType();
    }
}
