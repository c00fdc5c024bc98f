/*
 * Lists leakage points with a leaking or normal status, an icon that animates while leaking, and
 * delete and edit buttons whose clicks go to listeners set by the caller. The leaking branch posts
 * a Runnable to the icon view and stores that same Runnable as the view's tag. The normal branch
 * clears the tag, stops any running animation and shows a static icon. The posted work first
 * checks that the tag is still itself, so a recycled row that was rebound before the post ran is
 * left alone.
 */
package com.valrerix.smarthome.ui.devices.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemHydrovalveActivityLeakNodeLayoutBinding;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.List;

public class LeakPointAdapter extends RecyclerView.Adapter {
  /**
   * Holds the caller's list, whose size drives getItemCount; a null list throws there.
   */
  private List<LeakagePointEntity> leakPoints;
  private OnItemClickListener deleteListener;
  private OnItemClickListener editListener;

  public LeakPointAdapter(List<LeakagePointEntity> leakPoints) {
    this.leakPoints = leakPoints;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
    return createBindingHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    bindItem((BindingViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    return leakPoints.size();
  }

  public BindingViewHolder createBindingHolder(ViewGroup parent, final int viewType) {
    final HyItemHydrovalveActivityLeakNodeLayoutBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.hy_item_hydrovalve_activity_leak_node_layout, parent, false);
    final BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
    holder.setBinding(binding);
    return holder;
  }

  public void bindItem(final BindingViewHolder holder, final int position) {
    final HyItemHydrovalveActivityLeakNodeLayoutBinding binding =
        (HyItemHydrovalveActivityLeakNodeLayoutBinding) holder.binding;
    final LeakagePointEntity linkNode = leakPoints.get(position);
    binding.nameTv.setText(linkNode.getName());
    // Any nonzero leaked value is treated as leaking, and zero as normal.
    if (linkNode.leaked != 0) {
      binding.statusTv.setText("漏水");
      // Starting the animation is deferred to the icon view's message queue instead of being done
      // during binding.
      Runnable startLeakAnimation = new Runnable() {
        @Override
        public void run() {
          // The holder may have been rebound since this was posted; only the latest leaking bind
          // may change the icon.
          if (binding.iconIv.getTag() != this) {
            return;
          }
          // If the row already shows an AnimationDrawable, it is only started when not running.
          // Otherwise the leak icon is set and started if that resource turns out to be an
          // AnimationDrawable.
          Drawable drawable = binding.iconIv.getDrawable();
          if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animatedImageDrawable = (AnimationDrawable) drawable;
            if (!animatedImageDrawable.isRunning()) {
              animatedImageDrawable.start();
            }
          } else {
            binding.iconIv.setImageResource(R.drawable.hy_leak_water_icon);
            drawable = binding.iconIv.getDrawable();
            if (drawable instanceof AnimationDrawable) {
              AnimationDrawable animatedImageDrawable = (AnimationDrawable) drawable;
              if (!animatedImageDrawable.isRunning()) {
                animatedImageDrawable.start();
              }
            }
          }
        }
      };
      // The tag must be set before posting so that the identity check in run matches this
      // instance. A later leaking bind replaces the tag, so only the newest posted start acts.
      binding.iconIv.setTag(startLeakAnimation);
      binding.iconIv.post(startLeakAnimation);
    } else {
      binding.statusTv.setText("正常");
      // Clearing the tag makes any start still pending from an earlier leaking bind of this row
      // return without acting.
      binding.iconIv.setTag(null);
      Drawable drawable = binding.iconIv.getDrawable();
      if (drawable instanceof AnimationDrawable) {
        AnimationDrawable animatedImageDrawable = (AnimationDrawable) drawable;
        // The animation is stopped before the static icon replaces its drawable.
        animatedImageDrawable.stop();
      }
      binding.iconIv.setImageResource(R.drawable.hy_leak_water_normal_icon);
    }
    binding.tvDel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(deleteListener!=null){
          // The position is read at click time, not captured at bind, so it reflects moves since
          // binding. It can be RecyclerView.NO_POSITION (-1) while the item is being removed.
          deleteListener.onItemClick(LeakPointAdapter.this,holder,holder.getAdapterPosition());
        }
      }
    });
    binding.tvEditor.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if(editListener!=null){
          editListener.onItemClick(LeakPointAdapter.this,holder,holder.getAdapterPosition());
        }
      }
    });
  }

  /**
   * Either listener may stay unset, in which case that button's clicks are ignored.
   */
  public void setDeleteListener(OnItemClickListener deleteListener) {
    this.deleteListener = deleteListener;
  }

  public void setEditListener(OnItemClickListener editListener) {
    this.editListener = editListener;
  }
}
