/*
 * Tracks which adapter positions are checked in a SparseIntArray, where a stored value of 1 means
 * checked and an absent key means unchecked. Binding sets up a click that toggles the entry and
 * calls stateChange, then applies the current state straight away.
 */
package com.belneno.xuande.view.recyclerView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MultiCheckHelper extends CheckHelper {
    private SparseIntArray checkedArrays = new SparseIntArray();

    public MultiCheckHelper(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    void bindViewHolder(final RecyclerView.ViewHolder viewHolder, View clickView) {
        // The listener keeps the position read at bind time, not the holder's current position.
        final int position = viewHolder.getAdapterPosition();
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean contain = isCheckedPosition(position);
                if (contain) {
                    checkedArrays.delete(position);

                } else {
                    checkedArrays.put(position, 1);

                }
                // The new state is the opposite of the one read before the toggle.
                stateChange(viewHolder, !contain);


            }
        });

        // 初始化状态
        stateChange(viewHolder, isCheckedPosition(position));
    }

    public SparseIntArray getCheckedArrays() {
        return checkedArrays;
    }

    /**
     * The new array is used from the next bind or click on; views already bound are not refreshed
     * here.
     */
    public void setCheckedArrays(SparseIntArray checkedArrays) {
        this.checkedArrays = checkedArrays;
    }

    @Override
    boolean isCheckedPosition(int position) {
        // get returns 0 for a missing key, so any nonzero value, always 1 here, marks a position
        // as checked.
        return !(checkedArrays.size() == 0 || checkedArrays.get(position) == 0);
    }


}
