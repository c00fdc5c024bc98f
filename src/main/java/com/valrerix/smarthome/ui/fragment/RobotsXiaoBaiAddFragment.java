/*
 * Form for adding an appliance by typing or scanning a serial number and naming it. The host
 * activity must implement `InteractionListener`: it supplies the appliance type and room, handles
 * the type, room and scan rows, and writes back a chosen room name or scanned serial through
 * `setRoomName` and `setSerial`. Save requires a non-blank serial and then a non-blank name. It
 * passes them, the room id (0 when none) and the constant type 16 to `onSave`. Input rules: the
 * name allows 32 characters with no emoji or special characters, and the serial allows 18
 * characters from a restricted set.
 */
package com.valrerix.smarthome.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentRobotsXiaoBaiAddBinding;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.ui.filter.BaseInputFilter;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;

import java.util.regex.Pattern;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link InteractionListener} interface
 * to handle interaction events.
 * Use the {@link RobotsXiaoBaiAddFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RobotsXiaoBaiAddFragment extends BaseFragment {
    /**
     * Keys under which `newInstance` stores its two values in the arguments bundle; `onCreate`
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    private InteractionListener listener;

    public RobotsXiaoBaiAddFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RobotsXiaoBaiAddFragment.
     */
    public static RobotsXiaoBaiAddFragment newInstance(String param1, String param2) {
        // Values passed through `setArguments` are restored by the framework when the fragment is
        // recreated.
        RobotsXiaoBaiAddFragment fragment = new RobotsXiaoBaiAddFragment();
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

    /**
     * Set in `onCreateView`. The setters below use it, so they only work once the view exists.
     */
    HyFragmentRobotsXiaoBaiAddBinding binding;

    /**
     * Writes the type's display name into both the type label and the editable name field, which
     * becomes the default name.
     */
    public void setApplianceType(int applianceType) {
        String applianceName = ApplianceType.getApplianceNameByType(applianceType);
        binding.applianceTypeNameTv.setText(applianceName);
        binding.applianceName.setText(applianceName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_robots_xiao_bai_add, container, false);
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The serial is checked before the name, and each failure returns at once, so only
                // one prompt toast shows per tap.
                String serialNumStr = binding.serialNumEt.getText().toString().trim();
                if(TextUtils.isEmpty(serialNumStr)){
                    showToast2("请输入序列号");
                    return;
                }
                String applianceNameStr = binding.applianceName.getText().toString().trim();
                if(TextUtils.isEmpty(applianceNameStr)){
                    showToast2("请输入家电名称");
                    return;
                }
                // Room id 0 means no room, which matches `setRoomName` showing the default-room
                // label for a null name.
                RoomInfoDto room = listener.getRoom();
                int roomId = 0;
                if(room != null){
                    roomId = room.getRoomId();
                }
                // The type sent is always 16, whatever `getApplianceType()` returned for the
                // label.
                listener.onSave(serialNumStr, applianceNameStr, roomId, 16);
            }
        });
        // The clear button shows only while the name field has focus and already holds text.
        binding.applianceName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean b_ = false;
                if(hasFocus){
                    if(binding.applianceName.getText().length()>0){
                        b_ = true;
                    }
                }
                binding.inputDeleteBtn.setVisibility(b_?View.VISIBLE:View.GONE);
            }
        });
        binding.applianceName.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Only reacts while focused, so the default name set in code does not reveal the
                // clear button.
                if(binding.applianceName.isFocused()){
                    boolean b = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(b?View.VISIBLE:View.GONE);
                }
            }
        });
        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the focused field runs the watcher above, which hides the clear button.
                binding.applianceName.setText("");
            }
        });
        // Replaces any filters the field already had. Each emoji filter shows the no-emoji toast
        // when it blocks input.
        binding.applianceName.setFilters(new InputFilter[]{new SpecialCharInputFilter()
                .addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToastResId(R.string.hy_no_support_emoji_char);
                    }
                }).addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToastResId(R.string.hy_no_support_emoji_char);
                    }
                })});
        // Caps the name at 32. A trimmed value is written back with the cursor at the end.
        binding.applianceName.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String original, String trimmed) {
                binding.applianceName.setText(trimmed);
                binding.applianceName.setSelection(binding.applianceName.length());
            }
        }));
        // The serial field gets its own filter built from a negated character class of letters,
        // digits and a few punctuation marks. It shows the unsupported-character toast when it
        // blocks input.
        binding.serialNumEt.setFilters(new InputFilter[]{new SpecialCharInputFilter()
                .addFilter(new BaseInputFilter(Pattern.compile("[^A-Za-z0-9-///.,;]")) {
                    @Override
                    public void onBlocked() {
                        showToastResId(R.string.hy_no_support_char);
                    }
                })});
        // Caps the serial at 18. A trimmed value is written back with the cursor at the end.
        binding.serialNumEt.addTextChangedListener(new LengthLimitWatcher(18, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String original, String trimmed) {
                binding.serialNumEt.setText(trimmed);
                binding.serialNumEt.setSelection(binding.serialNumEt.length());
            }
        }));
        // The type, room and scan rows do nothing themselves; each only calls the matching method
        // on the host.
        binding.applianceTypeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoteControlSelected();
            }
        });
        binding.roomSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRoomSelected();
            }
        });
        binding.scanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onScanClick();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity itself must implement `InteractionListener`, or attaching throws.
        if (context instanceof InteractionListener) {
            listener = (InteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the type is filled in here. The room label and serial stay as the layout gives them
        // until the host calls `setRoomName` or `setSerial`.
        setApplianceType(listener.getApplianceType());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, and `setRoomName` and `setSerial` test for it.
        listener = null;
    }

    /**
     * Does nothing while detached, since `listener` is null then. A null name shows the
     * default-room label.
     */
    public void setRoomName(String name) {
        if(listener != null) {
            if (name != null) {
                binding.roomNameTv.setText(name);
            } else {
                binding.roomNameTv.setText(getText(R.string.hy_default_room));
            }
        }
    }

    /**
     * Does nothing while detached. The text passes through the serial field's input filter.
     */
    public void setSerial(String serial) {
        if(listener != null) {
            binding.serialNumEt.setText(serial);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface InteractionListener {
        /**
         * `onSave` gets the final values. The `onX` callbacks report taps on the type, room and
         * scan rows, and `getApplianceType` and `getRoom` supply the form's data.
         */
        void onSave(String serial, String applianceName, int roomId, int applianceType);

        void onRemoteControlSelected();

        int getApplianceType();

        RoomInfoDto getRoom();

        void onRoomSelected();

        void onScanClick();
    }
}
