/*
 * Abstract binding for the fragment_tools layout, with one bindable ToolsFragment variable and no
 * view fields exposed. Every inflate and bind factory passes R.layout.fragment_tools to
 * ViewDataBinding. FragmentToolsBindingImpl provides setView and the click handling, and setView
 * must be called before clicks reach the fragment.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirilin.document.R;
import com.mirilin.document.ui.fragment.ToolsFragment;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  /**
   * Read by the subclass click handler on each click; it stays null until setView, and clicks are
   * ignored while it is null.
   */
  @Bindable
  protected ToolsFragment mView;

  /**
   * No view references are passed upward; the subclass keeps the layout's views to itself.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation marks the binding dirty and schedules a rebind as well as storing
   * the fragment.
   */
  public abstract void setView(@Nullable ToolsFragment view);

  @Nullable
  public ToolsFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_tools.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
