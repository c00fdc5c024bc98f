/*
 * Bottom dialog, two thirds of the screen tall, that lists families and reports the tapped
 * family's id to the host through FamilySelectListener. onCreateDialog builds the presenter, the
 * binding, the dialog window and the adapter. onActivityCreated then asks the presenter to load,
 * and showFamilies or showLoadFailure update the view with the result. familyList is the one list
 * shared with the adapter, so those methods change it in place. The sheet closes on cancel, on an
 * outside or back tap, on a long enough downward swipe, or after a selection.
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
import com.valrerix.smarthome.databinding.HyFragmentFamilyChangeListBinding;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.FamilyChangeListAdapter;
import com.valrerix.smarthome.ui.presenter.FamilyChangeListPresenter;
import com.valrerix.smarthome.ui.widget.ScrollFinishListRelativeLayout;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration3;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link FamilyChangeListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FamilyChangeListFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    private HyFragmentFamilyChangeListBinding binding;
    private FamilyChangeListPresenter presenter;
    /**
     * Handed to the adapter by reference, so callers must change it in place and notify; assigning
     * a new list would leave the adapter showing the old one.
     */
    private List<FamilyInfoDto> familyList = new ArrayList<>();
    private FamilyChangeListAdapter adapter;
    private FamilySelectListener listener;

    public FamilyChangeListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FamilyChangeListFragment.
     */
    public static FamilyChangeListFragment newInstance(String param1, String param2) {
        FamilyChangeListFragment fragment = new FamilyChangeListFragment();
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
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onCreateDialog having run first, since presenter is created there.
        presenter.loadFamilyList();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        presenter = new FamilyChangeListPresenter(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hy_fragment_family_change_list,
                null, false);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses once a drag passes a quarter of the container height, computed with integer
        // division: a 900 px container gives 225, so a 226 px drag closes the sheet.
        binding.rootLl.setFinishListener(new ScrollFinishListRelativeLayout.FinishListener() {
            @Override
            public boolean shouldFinish(float distance) {
                return distance > (binding.containerView.getHeight() / 4);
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
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Height is two thirds of the display height, e.g. 1920 px gives 1280 px; the width still
        // spans the screen.
        lp.height = (int) (2 * ((float) dm.heightPixels / 3));

        window.setAttributes(lp);
        dialog.setContentView(binding.getRoot());

        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        ((Dialog) dialog).show();

        // showFamilies and showLoadFailure depend on the adapter and binding created in this
        // method.
        adapter = new FamilyChangeListAdapter(familyList);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Negative positions are ignored, and the sheet is dismissed before the host
                // receives the chosen familyId.
                if (position >= 0) {
                    dismiss();
                    FamilyInfoDto familyInfoDto = familyList.get(position);
                    listener.onFamilySelected(familyInfoDto.familyInfo.familyId);
                }
            }
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new ListDividerDecoration3(getContext()));
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without FamilySelectListener fails at attach time with a RuntimeException.
        if (context instanceof FamilySelectListener) {
            listener = (FamilySelectListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Shows the list, hides the tip view and replaces the shared list contents; an empty families
     * list leaves an empty list visible instead of the tip.
     */
    public void showFamilies(List<FamilyInfoDto> families) {
        binding.listView.setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        familyList.clear();
        familyList.addAll(families);
        adapter.notifyDataSetChanged();
    }

    /**
     * Empties the list and turns the tip view into a retry control: failure text in gray, a
     * black-tinted icon, and a click that calls loadFamilyList again. Each call replaces the
     * previous click listener, so repeated failures never stack retries.
     */
    public void showLoadFailure() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        familyList.clear();
        adapter.notifyDataSetChanged();
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
        binding.tipLayout.tipTv.setTextColor(Color.parseColor("#bebebe"));
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipIv.setColorFilter(Color.parseColor("#000000"));
        binding.tipLayout.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadFamilyList();
            }
        });
    }


    /**
     * Implemented by the host activity and called once per row tap with familyInfo.familyId of the
     * tapped entry.
     */
    public interface FamilySelectListener {
        /**
         * 家庭列表选中回调函数
         *
         * @param familyId 选中家庭的id
         */
        void onFamilySelected(int familyId);
    }
}
