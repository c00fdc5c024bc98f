package com.valrerix.smarthome.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row of ChaosRecyclerView: the content that slides and the delete view it uncovers.
 */
public class ChaosViewHolder extends RecyclerView.ViewHolder {
    private final View contentView;
    private final View deleteView;

    public ChaosViewHolder(View itemView, View contentView, View deleteView) {
        super(itemView);
        this.contentView = contentView;
        this.deleteView = deleteView;
    }

    public View getContentView() {
        return contentView;
    }

    public View getDeleteView() {
        return deleteView;
    }
}
