package com.valrerix.smarthome.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Row of ChaosRecyclerView: the content that slides and the delete view (and optional edit view,
 * null for none) it uncovers.
 */
public class ChaosViewHolder extends RecyclerView.ViewHolder {
    private final View contentView;
    private final View deleteView;
    private final TextView editView;

    public ChaosViewHolder(View itemView, View contentView, View deleteView, TextView editView) {
        super(itemView);
        this.contentView = contentView;
        this.deleteView = deleteView;
        this.editView = editView;
    }

    public View getContentView() {
        return contentView;
    }

    public View getDeleteView() {
        return deleteView;
    }

    public TextView getEditView() {
        return editView;
    }
}
