/*
 * Fills the fields of FragmentHomeBinding from a single pass over the inflated tree and keeps a
 * single pending-rebind flag. The static table gives each id a slot from 1 to 14. mapBindings
 * fills a 15-slot array in which slot 0 is the root, and the private constructor casts each slot
 * into the superclass argument list. The layout has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear the flag, each
 * under a lock on this object.
 */
package com.belneno.xuande.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because no sub-layout with a binding of its own is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is left for the root, which is found by its tag; the highest slot, 14, sets the array
     * size of 15 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home_top, 1);
        sViewsWithIds.put(R.id.banner_school, 2);
        sViewsWithIds.put(R.id.tv_home_title, 3);
        sViewsWithIds.put(R.id.tv_home_day, 4);
        sViewsWithIds.put(R.id.tv_home_week, 5);
        sViewsWithIds.put(R.id.tv_home_years, 6);
        sViewsWithIds.put(R.id.mcv_pager, 7);
        sViewsWithIds.put(R.id.iv_calendar_mode, 8);
        sViewsWithIds.put(R.id.iv_no_data, 9);
        sViewsWithIds.put(R.id.xrv_calendar, 10);
        sViewsWithIds.put(R.id.rl_recommend_title, 11);
        sViewsWithIds.put(R.id.tv_home_recommend, 12);
        sViewsWithIds.put(R.id.tv_recommend_all, 13);
        sViewsWithIds.put(R.id.xrv_recommend, 14);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id R.id.xrv_recommend lands in slot 14 and is passed last as an
        // XRecyclerView. Adding a view requires a new entry, a larger count and an argument in the
        // superclass's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is cast to NestedScrollView. This cast and the others throw
        // ClassCastException if a view type changes in the layout without a matching change here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[14]
            );
        // Drops the root's mapping tag, then setRootTag records this binding on the root for later
        // lookup.
        this.nsvHome.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, with nothing stored, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no case can match and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flag under the lock; no views depend on variables, so nothing else changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
