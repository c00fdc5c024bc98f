/*
 * Bottom-sheet dialog fragment that lists robots for one device type and reports the tapped robot
 * to the host. newInstance stores the device type and a category string in the arguments, and
 * onCreate reads them back. onCreateDialog builds the dialog, presenter, adapter and list.
 * onActivityCreated then starts loading through the presenter, or dismisses the dialog when no
 * type was given. showRobots, showEmptyTip and showLoadError switch the dialog between the list
 * and a tip layout, and the host must implement RobotSelectListener.
 */
package com.valrerix.smarthome.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyDialogAddTmallElvesSelectListBinding;
import com.valrerix.smarthome.model.response.GetRobotsResult;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.RobotListAdapter;
import com.valrerix.smarthome.ui.presenter.RobotListPresenter;
import com.valrerix.smarthome.ui.widget.ScrollFinishListRelativeLayout;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration3;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TmallElvesXiaoWeiAddListFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RobotSelectListener listener;
    /**
     * -1 means no type was supplied in the arguments, and onActivityCreated dismisses the dialog
     * in that case.
     */
    private int deviceType = -1;
    private String category;
    /**
     * The show methods clear and refill this same list rather than replacing it, and click
     * positions index straight into it.
     */
    private List<GetRobotsResult.RobotsBean> robots = new ArrayList<>();
    private RobotListAdapter adapter;
    private RobotListPresenter presenter;
    private HyDialogAddTmallElvesSelectListBinding binding;

    /**
     * param1 becomes deviceType and param2 becomes category, read back in onCreate.
     */
    public static TmallElvesXiaoWeiAddListFragment newInstance(int param1, String param2) {
        TmallElvesXiaoWeiAddListFragment fragment = new TmallElvesXiaoWeiAddListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceType = getArguments().getInt(ARG_PARAM1);
            category = getArguments().getString(ARG_PARAM2);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Created here rather than in onCreate, so onActivityCreated, the retry click and onDetach
        // all depend on onCreateDialog having run first.
        presenter = new RobotListPresenter(this);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.hy_dialog_add_tmall_elves_select_list, null, false);

        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.rootLl.setFinishListener(new ScrollFinishListRelativeLayout.FinishListener() {
            @Override
            public boolean shouldFinish(float y) {
                // Dismisses once the drag passes a quarter of the container height, using integer
                // division. For a height of 900 the limit is 225, so y 230 finishes the dialog and
                // y 200 does not.
                return y > binding.containerView.getHeight() / 4;
            }

            @Override
            public void onFlingFinish() {
                dismiss();
            }
        });

        Dialog dialog = new Dialog(getContext(), R.style.hy_bottom_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 底部占屏幕高度的2/3
        lp.height = (int) (dm.heightPixels * 1.0f / 3 * 2);
        window.setAttributes(lp);

        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        adapter = new RobotListAdapter(robots);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Negative positions are ignored. Any other position reads the robot from robots
                // and sends it, with deviceType, to the host listener.
                if (position >= 0) {
                    GetRobotsResult.RobotsBean result = robots.get(position);
                    listener.onRobotSelected(result, deviceType);
                }
            }
        });

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new ListDividerDecoration3(getContext()));
        return dialog;
    }

    /**
     * Shows the list and hides the tip and loading views, then replaces the list contents and
     * refreshes the adapter.
     */
    public void showRobots(List<GetRobotsResult.RobotsBean> robotList) {
        binding.listView.setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.loadingTv.setVisibility(View.GONE);
        robots.clear();
        robots.addAll(robotList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Types 17 and 19 each get a three-line checklist in multiTv. Every other type gets the single
     * no-data string in tipTv. The root click listener is cleared, so tapping an empty result does
     * not reload.
     */
    public void showEmptyTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.loadingTv.setVisibility(View.GONE);
        robots.clear();
        adapter.notifyDataSetChanged();
        binding.tipLayout.multiTv.setVisibility(View.VISIBLE);
        binding.tipLayout.tipTv.setVisibility(View.GONE);
        if (deviceType == 17) {
            binding.tipLayout.firstTv.setText("当前设备列表为空,请检查");
            binding.tipLayout.secondTv.setText("1.是否在\"天猫精灵APP\"中已关联设备");
            binding.tipLayout.threeTv.setText("2.是否在\"天猫精灵APP\"中已关联青禾账号");
        } else if (deviceType == 19) {
            binding.tipLayout.firstTv.setText("当前设备列表为空,请检查");
            binding.tipLayout.secondTv.setText("1.是否在\"腾讯云小微APP\"中已添加设备");
            binding.tipLayout.threeTv.setText("2.是否在\"腾讯云小微APP\"中已关联青禾账号");
        } else {
            binding.tipLayout.multiTv.setVisibility(View.GONE);
            binding.tipLayout.tipTv.setVisibility(View.VISIBLE);
            binding.tipLayout.tipTv.setText(R.string.hy_no_data);
        }

        binding.tipLayout.tipIv.setColorFilter(Color.parseColor("#000000"));
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.rootLl.setOnClickListener(null);

    }


    /**
     * Unlike the empty state, tapping the tip here retries loadRobots with the same deviceType.
     */
    public void showLoadError() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.loadingTv.setVisibility(View.GONE);
        robots.clear();
        adapter.notifyDataSetChanged();
        binding.tipLayout.multiTv.setVisibility(View.GONE);
        binding.tipLayout.tipTv.setVisibility(View.VISIBLE);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipIv.setColorFilter(Color.parseColor("#000000"));
        binding.tipLayout.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRobots(deviceType);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a device type there is nothing to load, so the dialog closes immediately.
        if (deviceType == -1) {
            dismiss();
        } else {
            presenter.loadRobots(deviceType);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RobotSelectListener, or attaching throws a RuntimeException. The
        // listener is needed for item clicks.
        if (context instanceof RobotSelectListener) {
            listener = (RobotSelectListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // The presenter is destroyed before the listener is cleared, and this relies on
        // onCreateDialog having created it.
        presenter.destroy();
        listener = null;
        super.onDetach();
    }

    public interface RobotSelectListener {
        void onRobotSelected(GetRobotsResult.RobotsBean robot, int deviceType);

    }
}
