/*
 * Declares the typed view fields and the bindable ISummaryAdpter variable for the activity_summary
 * layout, leaving setView to a subclass that applies the variable. Every inflate and bind method
 * funnels into the ViewDataBinding helpers with the activity_summary layout. Each uses the default
 * binding component unless one is passed in. The eight view fields are set once in the constructor
 * and never change; mView alone varies, through setView.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirilin.document.R;
import com.mirilin.document.ui.adapter.method.ISummaryAdpter;

public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText evArticleTitle;

  @NonNull
  public final EditText evKeyContent;

  @NonNull
  public final EditText evWritingSence;

  @NonNull
  public final GridLayout gdFileType;

  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView tvTimesShow;

  @NonNull
  public final TextView tvTypeOutline;

  @NonNull
  public final TextView tvTypeSummary;

  /**
   * Current handler for the layout's events; getView returns it as is, and it stays null until
   * setView is called.
   */
  @Bindable
  protected ISummaryAdpter mView;

  /**
   * Receives views the subclass has already located and stores them; the component, root and field
   * count go to ViewDataBinding.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText evArticleTitle, EditText evKeyContent, EditText evWritingSence,
      GridLayout gdFileType, View myTopbar, TextView tvTimesShow, TextView tvTypeOutline,
      TextView tvTypeSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evArticleTitle = evArticleTitle;
    this.evKeyContent = evKeyContent;
    this.evWritingSence = evWritingSence;
    this.gdFileType = gdFileType;
    this.myTopbar = myTopbar;
    this.tvTimesShow = tvTimesShow;
    this.tvTypeOutline = tvTypeOutline;
    this.tvTypeSummary = tvTypeSummary;
  }

  /**
   * Implementations store the value and schedule a rebind; passing null is allowed.
   */
  public abstract void setView(@Nullable ISummaryAdpter view);

  @Nullable
  public ISummaryAdpter getView() {
    return mView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so attaching to root is left to inflateInternal.
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_summary layout.
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
