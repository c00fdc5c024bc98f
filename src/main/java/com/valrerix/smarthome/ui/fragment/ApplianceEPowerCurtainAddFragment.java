/*
 * Presents a form for naming a new appliance and choosing the converter it attaches to, then hands
 * the result to the hosting activity. onAttach binds the host as EPowerCurtainAddListener,
 * onCreateView wires the name field and buttons, and onActivityCreated prefills the name from the
 * host's appliance type. The host receives clicks and the save request through the listener and
 * can push the chosen converter name back via showRsName.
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
import com.valrerix.smarthome.databinding.HyFragmentApplianceEpowerCurtainAddBinding;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ApplianceEPowerCurtainAddFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ApplianceEPowerCurtainAddFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach and cleared in onDetach; showRsName tests it to know whether the fragment is
     * attached.
     */
    private EPowerCurtainAddListener listener;

    private HyFragmentApplianceEpowerCurtainAddBinding binding;

    private String param1;
    private String param2;

    public ApplianceEPowerCurtainAddFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ApplianceEPowerCurtainAddFragment.
     */
    public static ApplianceEPowerCurtainAddFragment newInstance(String param1, String param2) {
        // Arguments travel in a Bundle so they are restored when the framework recreates the
        // fragment through the no-arg constructor.
        ApplianceEPowerCurtainAddFragment fragment = new ApplianceEPowerCurtainAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_appliance_epower_curtain_add, container, false);

        // Clearing the text runs the watcher below, which hides this button once the field is
        // empty.
        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.applianceName.setText("");
            }
        });

        binding.applianceName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Shown only when focused and non-empty, so losing focus always hides it.
                boolean visible = hasFocus ? binding.applianceName.getText().length() > 0 : false;
                binding.inputDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        binding.applianceName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The focus test keeps programmatic text changes, like the prefill done while
                // unfocused, from revealing the delete button.
                if (binding.applianceName.isFocused()) {
                    boolean visible = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        });

        // Both emoji filters are chained onto the special-character filter, which is installed as
        // the field's only InputFilter; each onBlocked override shows the same unsupported-emoji
        // toast.
        binding.applianceName.setFilters(new InputFilter[]{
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

        // The limit of 32 goes to the watcher; on a trim the field is overwritten with dest and
        // the cursor is sent to the end, and that setText runs every text watcher again.
        binding.applianceName.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String src, String dest) {
                binding.applianceName.setText(dest);
                binding.applianceName.setSelection(binding.applianceName.length());
            }
        }));

        // Converter choice is delegated to the host.
        binding.rs485SelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRs485Selected();
            }
        });

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String applianceName = binding.applianceName.getText().toString();
                // Trim is used only for the check: "  " gives length 0 and the enter-name toast,
                // while " Lamp " passes and is saved with its spaces.
                if (applianceName.trim().length() == 0) {
                    showToast2("请输入家电名称");
                    return;
                }
                // A converter must be selected on the host side; null shows the select-a-converter
                // toast and aborts the save.
                DeviceInfoEntity selectedDevice = listener.getSelectedDevice();
                if (selectedDevice == null) {
                    showToast2("请选择一个转换器");
                    return;
                }
                listener.onSave(applianceName);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach if the host lacks the callbacks, instead of failing on the first
        // click.
        if (context instanceof EPowerCurtainAddListener) {
            listener = (EPowerCurtainAddListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Needs the binding from onCreateView and a non-null name for the type, since its length
     * places the cursor at the end of the prefilled text.
     */
    public void showApplianceType(int applianceType) {
        String applianceName = ApplianceType.getApplianceNameByType(applianceType);
        binding.applianceName.setText(applianceName);
        binding.applianceName.setSelection(applianceName.length());
    }

    public void showRsName(String rs485Name) {
        // No-op once detached; a null name clears the label.
        if (listener != null) {
            binding.rsNameTv.setText(rs485Name == null ? "" : rs485Name);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onAttach and onCreateView, so both listener and binding are set for the
        // prefill.
        showApplianceType(listener.getApplianceType());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Without the host, showRsName does nothing.
        listener = null;
    }

    /**
     * Host contract: a selection callback, the appliance type for the prefill, the save request,
     * and the selected device checked before saving.
     */
    public interface EPowerCurtainAddListener {
        void onRs485Selected();
        int getApplianceType();
        void onSave(String applianceName);
        DeviceInfoEntity getSelectedDevice();
    }
}
