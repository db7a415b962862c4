/*
 * Abstract binding for the fragment_template layout. It holds four text views, four recycler views
 * and one bindable ITemplateFragmentDataBind variable. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_template, and the subclass
 * FragmentTemplateBindingImpl supplies setView and the click wiring. Callers inflate or bind
 * first, then call setView so that clicks have a target.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.R;
import com.mirilin.document.ui.adapter.method.ITemplateFragmentDataBind;

public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView baceousTitle;

  @NonNull
  public final TextView moreTemplate1;

  @NonNull
  public final TextView moreTemplate2;

  @NonNull
  public final TextView moreTemplate3;

  @NonNull
  public final RecyclerView themeView;

  @NonNull
  public final RecyclerView themeView1;

  @NonNull
  public final RecyclerView themeView2;

  @NonNull
  public final RecyclerView themeView3;

  /**
   * Target of the click callbacks in the subclass and the value getView returns; it stays null
   * until setView is called.
   */
  @Bindable
  protected ITemplateFragmentDataBind mView;

  /**
   * Takes the views already resolved by the subclass from its bindings array; no field here is
   * reassigned after construction.
   */
  protected FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baceousTitle, TextView moreTemplate1, TextView moreTemplate2,
      TextView moreTemplate3, RecyclerView themeView, RecyclerView themeView1,
      RecyclerView themeView2, RecyclerView themeView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baceousTitle = baceousTitle;
    this.moreTemplate1 = moreTemplate1;
    this.moreTemplate2 = moreTemplate2;
    this.moreTemplate3 = moreTemplate3;
    this.themeView = themeView;
    this.themeView1 = themeView1;
    this.themeView2 = themeView2;
    this.themeView3 = themeView3;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind, so callers
   * need nothing more than this call.
   */
  public abstract void setView(@Nullable ITemplateFragmentDataBind view);

  @Nullable
  public ITemplateFragmentDataBind getView() {
    return mView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to
    // it.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, null, false, component);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_template, the layout id
    // passed here.
    return (FragmentTemplateBinding)bind(component, view, R.layout.fragment_template);
  }
}
