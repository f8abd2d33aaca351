package com.belneno.xuande.view.recyclerView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the RecyclerView check helpers: binds a row's click view and shows its checked state.
 */
public abstract class CheckHelper {
    protected RecyclerView recyclerView;

    public CheckHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, View clickView);

    abstract boolean isCheckedPosition(int position);

    /**
     * Marks the row's view as selected or not, so selector drawables follow the checked state.
     */
    void stateChange(RecyclerView.ViewHolder viewHolder, boolean checked) {
        viewHolder.itemView.setSelected(checked);
    }
}
