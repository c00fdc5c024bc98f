/*
 * Shows family membership messages in a ListView: either requests to join a family or invitations
 * to join one, chosen once by msgType for the whole list. getView reuses recycled rows through an
 * InviteViewHolder kept in the view's tag. It then sets the message text, the sender's mobile as
 * processed by Tools, the avatar and a status area. That area shows either a result label or an
 * accept button. Pressing accept reports the row position to the listener set with
 * setAcceptListener.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;
import com.valrerix.smarthome.ui.widget.MTextView;
import com.valrerix.smarthome.utils.Tools;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class FamilyInviteMsgAdapter extends BaseAdapter {

    private List<FamilyApplyInviteMsgEntity> entities;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private int avatarSize;
    private Activity activity;

    private ItemActionListener clickListener;
    private ItemActionListener acceptListener;

    /**
     * 消息类型
     * 1：申请加入家庭
     * 其他：邀请您加入家庭
     */
    private int msgType;

    /**
     * Label used when a message carries no family name; it is read once from resources in the
     * constructor.
     */
    String myFamilyName;

    /**
     * Text colour for every message line, resolved once in the constructor so getView does not
     * look it up per row.
     */
    int textColor = 0;

    public FamilyInviteMsgAdapter(Activity activity, List<FamilyApplyInviteMsgEntity> entities, int msgType) {
        this.activity = activity;
        this.entities = entities;
        avatarSize = this.activity.getResources().getDimensionPixelOffset(R.dimen.hy_x40);
        this.msgType = msgType;
        myFamilyName = this.activity.getString(R.string.hy_my_family);

        textColor = this.activity.getResources().getColor(R.color.hy_alpha_80_6f);
    }

    public void setClickListener(ItemActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAcceptListener(ItemActionListener acceptListener) {
        this.acceptListener = acceptListener;
    }

    public List<FamilyApplyInviteMsgEntity> getEntities() {
        return entities;
    }

    public FamilyApplyInviteMsgEntity getEntity(int pos) {
        return entities.get(pos);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int i) {
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they do not stay the same when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when ListView has none to recycle; its views are found once
        // and cached in the tag, and every later call reuses them.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hy_item_invite_join_layout,
                    parent, false);
            convertView.setTag(new InviteViewHolder(convertView));
        }
        InviteViewHolder holder = (InviteViewHolder) convertView.getTag();
        FamilyApplyInviteMsgEntity entity = entities.get(position);

        // msgType 1 builds the request text and any other value builds the invitation text. In
        // both, a null or empty family name falls back to myFamilyName, giving the sender name,
        // the fixed phrase and that label in parentheses.
        if (msgType == 1) {
            if (TextUtils.isEmpty(entity.getFamilyName())) {
                holder.nameText.setTextColor(textColor);
                holder.nameText.setMText(entity.getFromName() + "申请加入家庭" + "(" + myFamilyName + ")");
            } else {
                holder.nameText.setTextColor(textColor);
                holder.nameText.setMText(entity.getFromName() + "申请加入家庭" + "(" + entity.getFamilyName() + ")");
            }
            holder.nameText.invalidate();
        } else {
            if (TextUtils.isEmpty(entity.getFamilyName())) {
                holder.nameText.setTextColor(textColor);
                holder.nameText.setMText(entity.getFromName() + "邀请您加入家庭" + "(" + myFamilyName + ")");
            } else {
                holder.nameText.setTextColor(textColor);
                holder.nameText.setMText(entity.getFromName() + "邀请您加入家庭" + "(" + entity.getFamilyName() + ")");
            }
            holder.nameText.invalidate();
        }

        // The raw mobile is never shown directly: it goes through Tools.substringAfterDash and
        // then Tools.maskMiddle first.
        String mobile = Tools.substringAfterDash(entity.getFromMobile());
        mobile = Tools.maskMiddle(mobile);
        holder.mobileText.setText(mobile);

        loadAvatar(holder.userIcon, entity.getFromAvatar());
        // The status area is made visible first because a recycled row may have hidden it for an
        // unknown status.
        holder.procLayout.setVisibility(View.VISIBLE);
        // Statuses 4, 3 and 5 show a fixed result label and hide the accept button, while 1 and 2
        // show the accept button instead. Any other value hides the whole area. INVISIBLE keeps
        // the row's layout size unchanged.
        if (entity.status == 4) {
            holder.procText.setVisibility(View.VISIBLE);
            holder.procText.setText(R.string.hy_refused);
            holder.acceptText.setVisibility(View.INVISIBLE);
        } else if (entity.status == 3) {
            holder.procText.setVisibility(View.VISIBLE);
            holder.procText.setText(R.string.hy_agreed);
            holder.acceptText.setVisibility(View.INVISIBLE);
        } else if (entity.status == 5) {
            holder.procText.setVisibility(View.VISIBLE);
            holder.procText.setText("已过期");
            holder.acceptText.setVisibility(View.INVISIBLE);
        } else if (entity.status == 1) {
            holder.acceptText.setVisibility(View.VISIBLE);
            holder.procText.setVisibility(View.INVISIBLE);
        } else if (entity.status == 2) {
            holder.acceptText.setVisibility(View.VISIBLE);
            holder.procText.setVisibility(View.INVISIBLE);
        } else {
            holder.procLayout.setVisibility(View.INVISIBLE);
        }

        //同意按钮
        holder.acceptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (acceptListener != null) {
                    acceptListener.onAccept(position);
                }
            }
        });

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        FamilyApplyInviteMsgEntity entity = getEntity(position);
        if (entity.getMsgId() == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The stored avatar value is turned into a URL by Tools.getImageUrl and passed to
     * Tools.loadImage together with hy_user_icon.
     */
    public void loadAvatar(ImageView imageView, String avatar) {
        String avatarUrl = Tools.getImageUrl(avatar);
        Tools.loadImage(activity, imageView, avatarUrl, R.drawable.hy_user_icon);
    }

    public static class InviteViewHolder {
        public View itemView;
        public RoundedImageView userIcon;
        public FrameLayout procLayout;
        public TextView mobileText;
        public MTextView nameText;
        public TextView procText;
        public TextView acceptText;

        /**
         * Looks up each child view once per inflated row; the casts require the row layout's ids
         * to have these widget types.
         */
        public InviteViewHolder(View itemView) {
            this.itemView = itemView;
            userIcon = (RoundedImageView) itemView.findViewById(R.id.user_icon);
            procLayout = (FrameLayout) itemView.findViewById(R.id.proc_ll);
            mobileText = (TextView) itemView.findViewById(R.id.mobile_tv);
            nameText = (MTextView) itemView.findViewById(R.id.name_tv);
            procText = (TextView) itemView.findViewById(R.id.proc_tv);
            acceptText = (TextView) itemView.findViewById(R.id.accept_tv);
        }
    }

    /**
     * Callback for the accept button, receiving the row position from when getView last bound that
     * row.
     */
    public interface ItemActionListener {
        void onAccept(int position);
    }
}
