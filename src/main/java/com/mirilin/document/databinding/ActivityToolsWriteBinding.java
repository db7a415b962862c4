/*
 * Declares the four id-found views of activity_tools_write and the ToolsWriteActivity variable;
 * the concrete subclass adds the root, the two click views and setView. Callers create it with
 * inflate, which builds the tree from the layout, or with bind, which wraps a tree already
 * inflated from it. The overloads without a component pass DataBindingUtil's default one on to the
 * deprecated ones.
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
import com.mirilin.document.ui.activity.ToolsWriteActivity;

/**
 * Base for activity_tools_write: the prompt input, the status-bar spacer, the tool's title and
 * description, plus the ToolsWriteActivity variable named view.
 */
public abstract class ActivityToolsWriteBinding extends ViewDataBinding {
  /**
   * The prompt input; this class sets no text or listener on it, so its owner reads it directly.
   */
  @NonNull
  public final EditText evContent;

  /**
   * Typed as plain View; this binding never changes it.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * A strong reference to the activity, held until setView replaces it.
   */
  @Bindable
  protected ToolsWriteActivity mView;

  /**
   * The four views arrive in field-name order, the order in which the subclass must cast its
   * slots.
   */
  protected ActivityToolsWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText evContent, View topBar, TextView tvTitleDesc, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evContent = evContent;
    this.topBar = topBar;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Implementations only need to store the activity, because clicks read it when they happen.
   */
  public abstract void setView(@Nullable ToolsWriteActivity view);

  @Nullable
  public ToolsWriteActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityToolsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsWriteBinding>inflateInternal(inflater, R.layout.activity_tools_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolsWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to the screen, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsWriteBinding>inflateInternal(inflater, R.layout.activity_tools_write, null, false, component);
  }

  @NonNull
  public static ActivityToolsWriteBinding bind(@NonNull View view) {
    // Uses the default component so a view bound here behaves the same as one built by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_tools_write.
    return (ActivityToolsWriteBinding)bind(component, view, R.layout.activity_tools_write);
  }
}
