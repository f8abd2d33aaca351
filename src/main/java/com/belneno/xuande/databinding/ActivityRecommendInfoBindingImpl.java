/*
 * Maps the twelve id'd views of the recommend-info layout into the parent binding under a
 * RelativeLayout root; they include a header, an app bar, a tab strip, a pager and several text
 * views. Nothing is bound by expression, so the class only carries the dirty-flag cycle. The field
 * starts at all ones, the constructor's invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings resets it to 0, all under the object's lock.
 */
package com.belneno.xuande.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public class ActivityRecommendInfoBindingImpl extends ActivityRecommendInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each id below maps a view to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hb_recommend_info, 1);
        sViewsWithIds.put(R.id.abl_recommend, 2);
        sViewsWithIds.put(R.id.iv_recommend_info, 3);
        sViewsWithIds.put(R.id.rl_recommend_info_title, 4);
        sViewsWithIds.put(R.id.tv_recommend_info_title, 5);
        sViewsWithIds.put(R.id.tv_recommend_info_title_down, 6);
        sViewsWithIds.put(R.id.tl_recommend_info, 7);
        sViewsWithIds.put(R.id.vp_recommend_info, 8);
        sViewsWithIds.put(R.id.rl_activity_recommend_info, 9);
        sViewsWithIds.put(R.id.tv_activity_recommend_info_money, 10);
        sViewsWithIds.put(R.id.tv_activity_recommend_info_time, 11);
        sViewsWithIds.put(R.id.tv_activity_recommend_info_enroll, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRecommendInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus ids 1 to 12. Adding an id to the map means raising this
        // count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 2, the app bar, is
        // passed before slot 1, the header, and slot 9 comes fourth, ahead of slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.belneno.xuande.witgets.HeaderBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The root is not in the id map, so it is kept only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an invalidateAll from another
        // thread is never lost. If it lands before, it is consumed here; if it lands after, it
        // triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
