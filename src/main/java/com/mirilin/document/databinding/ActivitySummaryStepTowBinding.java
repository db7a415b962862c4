/*
 * Declares the typed view fields and the bindable ISummaryStepTow variable for the
 * activity_summary_step_tow layout, with setView left to a subclass. Inflation and binding go
 * through the ViewDataBinding helpers with that layout. Each uses the default binding component
 * unless a caller supplies one. The five view fields never change after construction; only mView
 * varies.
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
import com.mirilin.document.ui.adapter.method.ISummaryStepTow;

public abstract class ActivitySummaryStepTowBinding extends ViewDataBinding {
  @NonNull
  public final EditText evSummaryContent;

  @NonNull
  public final EditText evTitle;

  @NonNull
  public final TextView tvContinuationJob;

  @NonNull
  public final TextView tvSaveCopy;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Handler for this layout; null until setView is called, and getView returns it unchanged.
   */
  @Bindable
  protected ISummaryStepTow mView;

  /**
   * Stores views the subclass has already located; the component, root and field count go to
   * ViewDataBinding.
   */
  protected ActivitySummaryStepTowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText evSummaryContent, EditText evTitle,
      TextView tvContinuationJob, TextView tvSaveCopy, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evSummaryContent = evSummaryContent;
    this.evTitle = evTitle;
    this.tvContinuationJob = tvContinuationJob;
    this.tvSaveCopy = tvSaveCopy;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setView(@Nullable ISummaryStepTow view);

  @Nullable
  public ISummaryStepTow getView() {
    return mView;
  }

  @NonNull
  public static ActivitySummaryStepTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryStepTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryStepTowBinding>inflateInternal(inflater, R.layout.activity_summary_step_tow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryStepTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryStepTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root has no parent.
    return ViewDataBinding.<ActivitySummaryStepTowBinding>inflateInternal(inflater, R.layout.activity_summary_step_tow, null, false, component);
  }

  @NonNull
  public static ActivitySummaryStepTowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryStepTowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_summary_step_tow layout.
    return (ActivitySummaryStepTowBinding)bind(component, view, R.layout.activity_summary_step_tow);
  }
}
