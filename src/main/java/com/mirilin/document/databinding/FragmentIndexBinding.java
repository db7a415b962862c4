/*
 * Declares the data-binding contract for the fragment_index layout: three views with IDs held as
 * final fields, plus a bindable IIndexAdpter variable that the layout's click handlers call into.
 * The class is abstract, and setView is left to the implementation. The inflate and bind factories
 * go through ViewDataBinding, which creates the concrete binding for R.layout.fragment_index and
 * returns it as this type.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.R;
import com.mirilin.document.ui.adapter.method.IIndexAdpter;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llComplaintView;

  /**
   * Read by the click callbacks at click time. It stays null until setView stores a value, and
   * while it is null, clicks do nothing.
   */
  @Bindable
  protected IIndexAdpter mView;

  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fileView, ImageView ivNoData, LinearLayout llComplaintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileView = fileView;
    this.ivNoData = ivNoData;
    this.llComplaintView = llComplaintView;
  }

  public abstract void setView(@Nullable IIndexAdpter view);

  @Nullable
  public IIndexAdpter getView() {
    return mView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is passed through unchanged. attachToRoot decides whether the inflated layout is added
    // to it.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with the fragment_index layout ID, then casts
    // the result down to this abstract type.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
