/*
 * Exposes the single XRecyclerView of my_course_drawer as xrvMyCourseDrawer. Its inflate and bind
 * factories end in DataBindingUtil with that layout id, using the default component when none is
 * passed.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.belneno.xuande.R;

public abstract class MyCourseDrawerBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView xrvMyCourseDrawer;
    protected MyCourseDrawerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        XRecyclerView xrvMyCourseDrawer) {
        // The root and local field count go to ViewDataBinding before the view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.xrvMyCourseDrawer = xrvMyCourseDrawer;
    }
    @NonNull
    public static MyCourseDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters; attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCourseDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyCourseDrawerBinding) DataBindingUtil.inflate(inflater, R.layout.my_course_drawer, root, attachToRoot, component);
    }
    @NonNull
    public static MyCourseDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the component overload below with no parent, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyCourseDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (MyCourseDrawerBinding) DataBindingUtil.inflate(inflater, R.layout.my_course_drawer, null, false, component);
    }
    public static MyCourseDrawerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyCourseDrawerBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Reuses the binding already on view if any; the cast assumes view was inflated from
        // my_course_drawer.
        return (MyCourseDrawerBinding) bind(component, view, R.layout.my_course_drawer);
    }

}
