/*
 * Declares the data-binding base for the fragment_my layout: fifteen views with IDs exposed as
 * final fields, including a RoundedImageView from an external library, plus a bindable
 * IMyFragmentDataBind variable. setView is abstract. The static inflate overloads pass the layout
 * ID and a DataBindingComponent to ViewDataBinding.inflateInternal, and the bind overloads cast
 * the result of ViewDataBinding's bind to this type.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mirilin.document.R;
import com.mirilin.document.ui.adapter.method.IMyFragmentDataBind;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutContactEmail;

  @NonNull
  public final LinearLayout customerSer;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout llAboutContactQq;

  @NonNull
  public final LinearLayout llLineQqgroup;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout myLineFeedback;

  @NonNull
  public final LinearLayout myLineSetting;

  @NonNull
  public final LinearLayout myLineVipcenter;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView myUserDesc;

  @NonNull
  public final RoundedImageView myUserHead;

  @NonNull
  public final TextView myUserName;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final TextView tvQqVal;

  /**
   * getView returns this field as is, so it is null until an implementation of setView stores a
   * value.
   */
  @Bindable
  protected IMyFragmentDataBind mView;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor. The view arguments are
   * assigned by position, so a caller must pass them in exactly this parameter order.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutContactEmail, LinearLayout customerSer, ImageView ivVip,
      FrameLayout llAboutContactQq, LinearLayout llLineQqgroup, LinearLayout llLogin,
      LinearLayout myLineFeedback, LinearLayout myLineSetting, LinearLayout myLineVipcenter,
      View myTopbar, TextView myUserDesc, RoundedImageView myUserHead, TextView myUserName,
      LinearLayout questions, TextView tvQqVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContactEmail = aboutContactEmail;
    this.customerSer = customerSer;
    this.ivVip = ivVip;
    this.llAboutContactQq = llAboutContactQq;
    this.llLineQqgroup = llLineQqgroup;
    this.llLogin = llLogin;
    this.myLineFeedback = myLineFeedback;
    this.myLineSetting = myLineSetting;
    this.myLineVipcenter = myLineVipcenter;
    this.myTopbar = myTopbar;
    this.myUserDesc = myUserDesc;
    this.myUserHead = myUserHead;
    this.myUserName = myUserName;
    this.questions = questions;
    this.tvQqVal = tvQqVal;
  }

  public abstract void setView(@Nullable IMyFragmentDataBind view);

  @Nullable
  public IMyFragmentDataBind getView() {
    return mView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, inflating
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the single-argument form but with a parent. attachToRoot decides whether the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my through the data-binding machinery and returns the
    // binding created for that layout, typed as FragmentMyBinding.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_my view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first to ViewDataBinding's protected bind, together with the layout
    // ID that selects which binding to create. The result is then cast down to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
