/*
 * Holds the views of a live-playback screen whose root is a FrameLayout. The screen binds no
 * variables and no expressions. A static table gives each of 36 view ids a slot from 1 to 36.
 * mapBindings fills a 37-slot array from the inflated tree, with slot 0 holding the root. The
 * private constructor then casts each slot into the abstract parent's fields. After that, the
 * dirty-flag methods only record and clear a pending rebind, and no view is ever updated.
 */
package com.belneno.xuande.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public class ActivityPlayLiveBindingImpl extends ActivityPlayLiveBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings reserves no slots for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array, not a count. For example,
        // R.id.gsvideoview maps to 9, so bindings[9] is cast to GSVideoView and passed as the
        // seventh view to the parent. The order of the put calls does not matter. Each index must
        // be unique and below the 37 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_live_play_base, 1);
        sViewsWithIds.put(R.id.rl_top_title, 2);
        sViewsWithIds.put(R.id.mLeftIv, 3);
        sViewsWithIds.put(R.id.mTitleTv, 4);
        sViewsWithIds.put(R.id.mRightTv, 5);
        sViewsWithIds.put(R.id.palylist, 6);
        sViewsWithIds.put(R.id.fl_live_top, 7);
        sViewsWithIds.put(R.id.rl_gsv, 8);
        sViewsWithIds.put(R.id.gsvideoview, 9);
        sViewsWithIds.put(R.id.gsd_top, 10);
        sViewsWithIds.put(R.id.rl_video_control, 11);
        sViewsWithIds.put(R.id.iv_play_full, 12);
        sViewsWithIds.put(R.id.tv_good_web, 13);
        sViewsWithIds.put(R.id.tv_fault_repair, 14);
        sViewsWithIds.put(R.id.tv_window_live, 15);
        sViewsWithIds.put(R.id.tv_no_data, 16);
        sViewsWithIds.put(R.id.pauseresumeplay, 17);
        sViewsWithIds.put(R.id.palynowtime, 18);
        sViewsWithIds.put(R.id.seekbarpalyviedo, 19);
        sViewsWithIds.put(R.id.palyalltime, 20);
        sViewsWithIds.put(R.id.ib_option, 21);
        sViewsWithIds.put(R.id.stopveidoplay, 22);
        sViewsWithIds.put(R.id.replayvedioplay, 23);
        sViewsWithIds.put(R.id.ll_doc, 24);
        sViewsWithIds.put(R.id.tv_palydoc, 25);
        sViewsWithIds.put(R.id.tv_doc_chatHistory, 26);
        sViewsWithIds.put(R.id.tv_vote, 27);
        sViewsWithIds.put(R.id.rl_gsdvgx, 28);
        sViewsWithIds.put(R.id.vg_palydoc, 29);
        sViewsWithIds.put(R.id.cv_gsi, 30);
        sViewsWithIds.put(R.id.gsv_ivv, 31);
        sViewsWithIds.put(R.id.rv_history, 32);
        sViewsWithIds.put(R.id.ll_no_data, 33);
        sViewsWithIds.put(R.id.doc_lv, 34);
        sViewsWithIds.put(R.id.fv_vv, 35);
        sViewsWithIds.put(R.id.lvv, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPlayLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 must be one more than the highest index in sViewsWithIds (36), because slot 0 is
        // kept for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPlayLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[30] comes first and bindings[29] last. Changing the layout's ids means updating
        // both the table and these casts together. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.belneno.xuande.view.gensee.GSImplChatView) bindings[30]
            , (android.widget.ListView) bindings[34]
            , (android.widget.FrameLayout) bindings[7]
            , (com.lzf.easyfloat.widget.activityfloat.FloatingView) bindings[35]
            , (com.gensee.view.GSDocViewGx) bindings[10]
            , (com.belneno.xuande.view.gensee.GSImplVoteView) bindings[31]
            , (com.gensee.view.GSVideoView) bindings[9]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (com.gensee.view.LocalVideoViewEx) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.Button) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (com.gensee.view.GSDocViewGx) bindings[29]
            );
        // Slot 0 is the root FrameLayout. Its layout tag is cleared here, and setRootTag then
        // attaches this binding to the root so it can later be looked up from that view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is shared with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. Assigning it replaces any earlier
                // value, including the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which is where the flag is cleared again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never marks the binding dirty or triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so hasPendingBindings reports false
        // afterwards. No view updates follow because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
