/*
 * Implements the activity_vod_play binding by finding all of its views in one pass and tracking
 * whether a rebind is pending. A static table maps each view id to a slot in a 37-element array.
 * The public constructor has mapBindings fill that array from the inflated tree, and the private
 * constructor casts each slot into the superclass fields. The layout has no variables and no
 * observed fields, so a rebind only clears the dirty flag. invalidateAll sets the flag and
 * schedules executeBindings, hasPendingBindings reads it, and executeBindings resets it under the
 * same lock.
 */
package com.belneno.xuande.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public class ActivityVodPlayBindingImpl extends ActivityVodPlayBinding  {

    /**
     * Null because this layout includes no sub-layouts that carry bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers start at 1 because slot 0 is taken by the root view, which is matched by its
     * tag instead of an id entry. The largest slot, 36, sets the array size of 37 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_title, 1);
        sViewsWithIds.put(R.id.mLeftIv, 2);
        sViewsWithIds.put(R.id.mTitleTv, 3);
        sViewsWithIds.put(R.id.mRightTv, 4);
        sViewsWithIds.put(R.id.palylist, 5);
        sViewsWithIds.put(R.id.fl_top, 6);
        sViewsWithIds.put(R.id.rl_gsv, 7);
        sViewsWithIds.put(R.id.gsvideoview, 8);
        sViewsWithIds.put(R.id.gsd_top, 9);
        sViewsWithIds.put(R.id.rl_no_data, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
        sViewsWithIds.put(R.id.ll_speed, 12);
        sViewsWithIds.put(R.id.tv_speed1, 13);
        sViewsWithIds.put(R.id.tv_speed2, 14);
        sViewsWithIds.put(R.id.tv_speed3, 15);
        sViewsWithIds.put(R.id.tv_speed4, 16);
        sViewsWithIds.put(R.id.tv_speed5, 17);
        sViewsWithIds.put(R.id.rl_video_control, 18);
        sViewsWithIds.put(R.id.ll_video_control, 19);
        sViewsWithIds.put(R.id.pauseresumeplay, 20);
        sViewsWithIds.put(R.id.palynowtime, 21);
        sViewsWithIds.put(R.id.seekbarpalyviedo, 22);
        sViewsWithIds.put(R.id.palyalltime, 23);
        sViewsWithIds.put(R.id.tv_speed, 24);
        sViewsWithIds.put(R.id.iv_play_full, 25);
        sViewsWithIds.put(R.id.stopveidoplay, 26);
        sViewsWithIds.put(R.id.replayvedioplay, 27);
        sViewsWithIds.put(R.id.ll_doc, 28);
        sViewsWithIds.put(R.id.tv_palydoc, 29);
        sViewsWithIds.put(R.id.tv_doc_list, 30);
        sViewsWithIds.put(R.id.tv_doc_chatHistory, 31);
        sViewsWithIds.put(R.id.rl_gsdvgx, 32);
        sViewsWithIds.put(R.id.palydoc, 33);
        sViewsWithIds.put(R.id.rv_history, 34);
        sViewsWithIds.put(R.id.ll_no_data, 35);
        sViewsWithIds.put(R.id.doc_lv, 36);
    }

    public ActivityVodPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: mapBindings stores the view with id R.id.doc_lv in slot 36, and the private
        // constructor passes bindings[36] as docLv. Adding a view needs a new id entry, a count
        // one larger and a matching argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, so the slot numbers jump around.
     * bindings[0], the root LinearLayout, becomes llPlayBase. Each cast throws ClassCastException
     * if a view's type in the layout no longer matches.
     */
    private ActivityVodPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[36]
            , (android.widget.FrameLayout) bindings[6]
            , (com.gensee.view.GSDocViewGx) bindings[9]
            , (com.gensee.view.GSVideoView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.gensee.view.GSDocViewGx) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the marker tag on the root that mapping read, then setRootTag stores this binding
        // on the root so DataBindingUtil.getBinding can find it from that view.
        this.llPlayBase.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flag with 1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the ones in hasPendingBindings and executeBindings, so the 64-bit flag
        // is never read part-written across threads.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no case to
        // match; false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flag and zeroes it under the lock. With no variables there are no views to
        // update, so hasPendingBindings returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
