/*
 * Form for naming an appliance that is added through a robot; the host activity supplies the
 * robot, the room and the appliance type. After the view exists, `onActivityCreated` fills the
 * name from the type's display name, the serial from the robot and the room label from the room.
 * Save requires a non-blank name, then passes the robot's serial and type to the host through
 * `onSave`, with room id 0 when no room is set. The name field allows up to 32 characters, rejects
 * emoji and special characters, and shows a clear button only while it is focused and not empty.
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
import com.valrerix.smarthome.databinding.HyFragmentRobotsTmallElvesAddBinding;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.response.GetRobotsResult.RobotsBean;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link InteractionListener} interface
 * to handle interaction events.
 * Use the {@link RobotsTmallElvesXiaoWeiAddFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RobotsTmallElvesXiaoWeiAddFragment extends BaseFragment {
    /**
     * Keys under which `newInstance` stores its two values in the arguments bundle; `onCreate`
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    private InteractionListener listener;

    public RobotsTmallElvesXiaoWeiAddFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RobotsTmallElvesXiaoWeiAddFragment.
     */
    public static RobotsTmallElvesXiaoWeiAddFragment newInstance(String param1, String param2) {
        // Values passed through `setArguments` are restored by the framework when the fragment is
        // recreated, which fields set directly on the instance would not be.
        RobotsTmallElvesXiaoWeiAddFragment fragment = new RobotsTmallElvesXiaoWeiAddFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getArguments()` is null when the fragment was built with the bare constructor rather
        // than `newInstance`.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Set in `onCreateView`. `setApplianceType`, `setRoomName` and `setSerial` all use it, so they
     * only work once the view exists.
     */
    HyFragmentRobotsTmallElvesAddBinding binding;

    /**
     * Uses the display name for the type as the default text of the editable name field.
     */
    public void setApplianceType(int applianceType) {
        String applianceName = ApplianceType.getApplianceNameByType(applianceType);
        binding.applianceName.setText(applianceName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_robots_tmall_elves_add, container, false);
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a name made only of spaces counts as empty and is rejected.
                String applianceNameStr = binding.applianceName.getText().toString().trim();
                if(TextUtils.isEmpty(applianceNameStr)){
                    showToast2("请输入家电名称");
                }else {
                    // Room id 0 means no room, which matches `setRoomName` showing the
                    // default-room label for a null room.
                    int roomId = 0;
                    RoomInfoDto room = listener.getRoom();
                    if(room != null){
                        roomId = room.getRoomId();
                    }
                    // The saved serial and type come from the host's robot, not from the text in
                    // `serialNumEt`.
                    RobotsBean robotsBean = listener.getRobot();
                    if(robotsBean != null){
                        String serial = robotsBean.getSerial();
                        int applianceType = robotsBean.getAppliance_type();
                        listener.onSave(serial, applianceNameStr, roomId, applianceType);
                    }else {
                        // With no robot the screen is closed, and an error toast is shown as it
                        // goes.
                        getActivity().finish();
                        showToast2("添加异常，请重试");
                    }
                }
            }
        });
        // The clear button shows only while the field has focus and already holds text; losing
        // focus always hides it.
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
                // Only reacts while focused, so text set in code while unfocused, such as the
                // default name, does not reveal the clear button.
                if(binding.applianceName.isFocused()){
                    boolean b = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(b?View.VISIBLE:View.GONE);
                }
            }
        });
        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the focused field runs the watcher above, which hides the clear button
                // again.
                binding.applianceName.setText("");
            }
        });
        // Replaces any filters the field already had with one combined special-character filter.
        // Each of the two emoji filters shows the no-emoji toast when it blocks input.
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
        // Caps the name at 32. When the text is trimmed it is written back and the cursor is moved
        // to the end.
        binding.applianceName.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String original, String trimmed) {
                binding.applianceName.setText(trimmed);
                binding.applianceName.setSelection(binding.applianceName.length());
            }
        }));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // `listener` is non-null here because `onAttach` throws for any host that does not
        // implement `InteractionListener`.
        setApplianceType(listener.getApplianceType());
        setSerial(listener.getRobot());
        setRoomName(listener.getRoom());
    }

    /**
     * The host activity itself must implement `InteractionListener`; there is no other way to
     * supply one.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InteractionListener) {
            listener = (InteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the host it was detached from.
        listener = null;
    }

    /**
     * A null room shows the default-room label, which matches the room id 0 used when saving.
     */
    public void setRoomName(RoomInfoDto room) {
        if(room != null){
            binding.roomNameTv.setText(room.getName());
        }else {
            binding.roomNameTv.setText(R.string.hy_default_room);
        }
    }

    /**
     * A null robot leaves the serial field empty.
     */
    public void setSerial(RobotsBean robotsBean) {
        if(robotsBean != null){
            binding.serialNumEt.setText(robotsBean.getSerial());
        }else {
            binding.serialNumEt.setText("");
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
         * `onSave` gets the final values. The three getters supply the robot, room and type used
         * both to prefill the form and to save.
         */
        void onSave(String serial, String applianceName, int roomId, int applianceType);
        RobotsBean getRobot();
        RoomInfoDto getRoom();
        int getApplianceType();
    }
}
