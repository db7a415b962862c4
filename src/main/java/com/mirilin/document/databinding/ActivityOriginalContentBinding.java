/*
 * Holds typed references to the original-content screen's inputs and header views, and creates or
 * attaches its binding. inflate expands R.layout.activity_original_content and bind wraps an
 * existing tree; the mapper answers both with ActivityOriginalContentBindingImpl, which supplies
 * setView. The variable is stored in mView and read by that class when a button is clicked.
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
import com.mirilin.document.ui.adapter.method.IOriginalContent;

/**
 * Base for activity_original_content: title and body inputs, the status-bar spacer and the
 * remaining-use label, plus an IOriginalContent variable named view.
 */
public abstract class ActivityOriginalContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText evContent;

  @NonNull
  public final EditText evTitle;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvTimesShow;

  /**
   * Starts null; getView returns it as stored, and the Impl's click handler skips its call while
   * it is null.
   */
  @Bindable
  protected IOriginalContent mView;

  /**
   * Views arrive in field-name order, evContent first and tvTimesShow last; the Impl must pass
   * them in that order or fields receive the wrong views.
   */
  protected ActivityOriginalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText evContent, EditText evTitle, View topBar,
      TextView tvTimesShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evContent = evContent;
    this.evTitle = evTitle;
    this.topBar = topBar;
    this.tvTimesShow = tvTimesShow;
  }

  public abstract void setView(@Nullable IOriginalContent view);

  @Nullable
  public IOriginalContent getView() {
    return mView;
  }

  @NonNull
  public static ActivityOriginalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityOriginalContentBinding>inflateInternal(inflater, R.layout.activity_original_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOriginalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityOriginalContentBinding>inflateInternal(inflater, R.layout.activity_original_content, null, false, component);
  }

  @NonNull
  public static ActivityOriginalContentBinding bind(@NonNull View view) {
    // The view has to be a root of this layout that is still tagged and not yet bound, or the
    // mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_original_content.
    return (ActivityOriginalContentBinding)bind(component, view, R.layout.activity_original_content);
  }
}
