/*
 * Holds final references to an ImageView, a RelativeLayout and three TextViews from
 * item_recommendinfo_three, and provides inflate and bind factories. Overloads lacking a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and call the fuller overload.
 * That overload casts what DataBindingUtil returns for this layout id. The constructor passes the
 * root and local field count up to ViewDataBinding before storing the views, so the fields are set
 * once and never change.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Abstract so that DataBindingUtil can return the concrete class matched to
 * item_recommendinfo_three while callers keep this type.
 */
public abstract class ItemRecommendinfoThreeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFragmentRecommendInfoTeacher;
    @NonNull
    public final RelativeLayout rlFragmentRecommendInfoTeacher;
    @NonNull
    public final TextView tvFragmentRecommendInfoTeacherClass;
    @NonNull
    public final TextView tvFragmentRecommendInfoTeacherContent;
    @NonNull
    public final TextView tvFragmentRecommendInfoTeacherName;
    /**
     * The three TextViews share a type, so swapping their argument order compiles but wires the
     * wrong views.
     */
    protected ItemRecommendinfoThreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFragmentRecommendInfoTeacher, RelativeLayout rlFragmentRecommendInfoTeacher,
        TextView tvFragmentRecommendInfoTeacherClass,
        TextView tvFragmentRecommendInfoTeacherContent,
        TextView tvFragmentRecommendInfoTeacherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFragmentRecommendInfoTeacher = ivFragmentRecommendInfoTeacher;
        this.rlFragmentRecommendInfoTeacher = rlFragmentRecommendInfoTeacher;
        this.tvFragmentRecommendInfoTeacherClass = tvFragmentRecommendInfoTeacherClass;
        this.tvFragmentRecommendInfoTeacherContent = tvFragmentRecommendInfoTeacherContent;
        this.tvFragmentRecommendInfoTeacherName = tvFragmentRecommendInfoTeacherName;
    }
    @NonNull
    public static ItemRecommendinfoThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only to build layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendinfoThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemRecommendinfoThreeBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendinfo_three, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecommendinfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendinfoThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Unparented inflation drops the root's XML layout parameters and leaves the view
        // unattached.
        return (ItemRecommendinfoThreeBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendinfo_three, null, false, component);
    }
    public static ItemRecommendinfoThreeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommendinfoThreeBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Gives back any binding already on view; otherwise the cast needs a view from
        // item_recommendinfo_three.
        return (ItemRecommendinfoThreeBinding) bind(component, view, R.layout.item_recommendinfo_three);
    }

}
