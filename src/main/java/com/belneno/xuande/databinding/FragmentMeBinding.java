/*
 * Gives typed access to the nine views of the fragment_me layout, among them a CircleImageView, a
 * CardView, three LinearLayouts, two TextViews and an XRecyclerView list, and builds that binding
 * via the data binding library. Control runs from the short inflate and bind overloads, which add
 * DataBindingUtil.getDefaultComponent(), into the full overloads. Those pass R.layout.fragment_me
 * to DataBindingUtil.inflate or ViewDataBinding.bind and cast the result. The views are fixed at
 * construction, so each instance refers to exactly one inflated tree.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.belneno.xuande.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final CardView cvMeFragment;

  @NonNull
  public final ImageView ivMeFragmentTop;

  @NonNull
  public final LinearLayout llAnnouncementCenter;

  @NonNull
  public final LinearLayout llMyInfo;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final XRecyclerView rvFragmentMe;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUserName;

  protected FragmentMeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHead, CardView cvMeFragment,
      ImageView ivMeFragmentTop, LinearLayout llAnnouncementCenter, LinearLayout llMyInfo,
      LinearLayout llMyOrder, XRecyclerView rvFragmentMe, TextView tvLoginOut,
      TextView tvUserName) {
    // The nine view arguments arrive in parameter-list order and each lands in the field of the
    // same name; swapping two arguments of the same type, such as the three LinearLayouts, would
    // silently misroute them.
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.cvMeFragment = cvMeFragment;
    this.ivMeFragmentTop = ivMeFragmentTop;
    this.llAnnouncementCenter = llAnnouncementCenter;
    this.llMyInfo = llMyInfo;
    this.llMyOrder = llMyOrder;
    this.rvFragmentMe = rvFragmentMe;
    this.tvLoginOut = tvLoginOut;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null, the layout parameters of the layout's top view are resolved against
    // it even if attachToRoot is false.
    return (FragmentMeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parentless form returns a detached tree whose top-level layout attributes are not yet
    // applied to any container.
    return (FragmentMeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_me without inflating it again; the cast relies
    // on the layout id matching that view.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
