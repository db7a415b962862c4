/*
 * Holds the back icon, the templates RecyclerView and a top-bar view for
 * activity_template_category, plus the activity as its bindable variable; a subclass fills the
 * fields and implements setView. inflate builds the tree from the layout, and bind wraps a tree
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.R;
import com.mirilin.document.ui.activity.TemplateCategoryActivity;

/**
 * Base for activity_template_category. The view variable is the activity itself, whose title the
 * layout shows.
 */
public abstract class ActivityTemplateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  /**
   * This class sets no adapter or layout manager on the list, so its owner has to.
   */
  @NonNull
  public final RecyclerView moreTemplatesView;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View topBar;

  /**
   * A strong reference to the activity, held for as long as the binding lives or until setView
   * replaces it.
   */
  @Bindable
  protected TemplateCategoryActivity mView;

  /**
   * The three views arrive in field-name order; the subclass must cast its slots in that same
   * order.
   */
  protected ActivityTemplateCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, RecyclerView moreTemplatesView, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.moreTemplatesView = moreTemplatesView;
    this.topBar = topBar;
  }

  /**
   * The concrete version also schedules the title to be read again from the given activity.
   */
  public abstract void setView(@Nullable TemplateCategoryActivity view);

  @Nullable
  public TemplateCategoryActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateCategoryBinding>inflateInternal(inflater, R.layout.activity_template_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateCategoryBinding>inflateInternal(inflater, R.layout.activity_template_category, null, false, component);
  }

  @NonNull
  public static ActivityTemplateCategoryBinding bind(@NonNull View view) {
    // Uses the default component so a view bound here behaves the same as one built by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_template_category.
    return (ActivityTemplateCategoryBinding)bind(component, view, R.layout.activity_template_category);
  }
}
