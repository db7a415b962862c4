/*
 * Exposes typed references to the optimize-edit screen's views and the entry points for creating
 * its binding. inflate builds the tree from R.layout.activity_optimize_edit and bind wraps a tree
 * already inflated; both go through the data-binding mapper, which returns
 * ActivityOptimizeEditBindingImpl, where setView is implemented. The view fields are set once in
 * the constructor and never reassigned.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirilin.document.R;
import com.mirilin.document.ui.adapter.method.IOptimizeEdit;

/**
 * Base for activity_optimize_edit: the editable title and body, the status-bar spacer and the two
 * remaining-use labels, plus an IOptimizeEdit variable named view.
 */
public abstract class ActivityOptimizeEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText evContent;

  @NonNull
  public final EditText evTitle;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvTimesShow;

  @NonNull
  public final TextView tvTimesShow1;

  /**
   * Null until setView is called; the Impl reads this field at click time, and getView returns it
   * unchanged.
   */
  @Bindable
  protected IOptimizeEdit mView;

  /**
   * The Impl passes 0 for _localFieldCount, as no observable fields are tracked, and supplies the
   * five views already located in the layout.
   */
  protected ActivityOptimizeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText evContent, EditText evTitle, View topBar, TextView tvTimesShow,
      TextView tvTimesShow1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evContent = evContent;
    this.evTitle = evTitle;
    this.topBar = topBar;
    this.tvTimesShow = tvTimesShow;
    this.tvTimesShow1 = tvTimesShow1;
  }

  public abstract void setView(@Nullable IOptimizeEdit view);

  @Nullable
  public IOptimizeEdit getView() {
    return mView;
  }

  @NonNull
  public static ActivityOptimizeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptimizeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies the
    // layout parameters for the tree's top view.
    return ViewDataBinding.<ActivityOptimizeEditBinding>inflateInternal(inflater, R.layout.activity_optimize_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptimizeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptimizeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityOptimizeEditBinding>inflateInternal(inflater, R.layout.activity_optimize_edit, null, false, component);
  }

  @NonNull
  public static ActivityOptimizeEditBinding bind(@NonNull View view) {
    // The view must be a root from this layout still carrying its layout tag, or the mapper
    // throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptimizeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_optimize_edit.
    return (ActivityOptimizeEditBinding)bind(component, view, R.layout.activity_optimize_edit);
  }
}
