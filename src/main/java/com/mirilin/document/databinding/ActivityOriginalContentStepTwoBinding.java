/*
 * Holds the views and the bindable handler for the activity_original_content_step_two layout; a
 * concrete subclass fills the fields and implements setView. Callers get an instance from inflate,
 * which builds the view tree from that layout, or from bind, which wraps a tree already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, so both routes end in the same library call.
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
import com.mirilin.document.ui.adapter.method.IOriginalContentStepTwo;

/**
 * Base for activity_original_content_step_two: the generated article, its title and the two
 * action texts, plus an IOriginalContentStepTwo variable named view.
 */
public abstract class ActivityOriginalContentStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText evSummaryContent;

  @NonNull
  public final TextView evTitle;

  @NonNull
  public final TextView tvContinuationJob;

  @NonNull
  public final TextView tvSaveCopy;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Holds the handler last passed to setView; it stays null until setView runs, and getView
   * returns it as it is.
   */
  @Bindable
  protected IOriginalContentStepTwo mView;

  /**
   * Only subclasses call this; the five views are stored as they come, and their order must match
   * the casts in the subclass, or fields end up pointing at the wrong views.
   */
  protected ActivityOriginalContentStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText evSummaryContent, TextView evTitle, TextView tvContinuationJob,
      TextView tvSaveCopy, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evSummaryContent = evSummaryContent;
    this.evTitle = evTitle;
    this.tvContinuationJob = tvContinuationJob;
    this.tvSaveCopy = tvSaveCopy;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Implementations store the handler and schedule a rebind; null is accepted and leaves the views
   * without a handler.
   */
  public abstract void setView(@Nullable IOriginalContentStepTwo view);

  @Nullable
  public IOriginalContentStepTwo getView() {
    return mView;
  }

  @NonNull
  public static ActivityOriginalContentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalContentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOriginalContentStepTwoBinding>inflateInternal(inflater, R.layout.activity_original_content_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOriginalContentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalContentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOriginalContentStepTwoBinding>inflateInternal(inflater, R.layout.activity_original_content_step_two, null, false, component);
  }

  @NonNull
  public static ActivityOriginalContentStepTwoBinding bind(@NonNull View view) {
    // Uses the default component so that a view bound here behaves the same as one built by
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalContentStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_original_content_step_two.
    return (ActivityOriginalContentStepTwoBinding)bind(component, view, R.layout.activity_original_content_step_two);
  }
}
