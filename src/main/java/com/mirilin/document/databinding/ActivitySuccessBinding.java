/*
 * Holds typed references to the five required views of the activity_success layout, reached
 * through inflate or bind. Both inflate methods end in bind, which checks each ID in turn and
 * throws NullPointerException naming the first missing one. The layout's top view must be a
 * LinearLayout.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirilin.document.R;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreate;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView sTitle;

  @NonNull
  public final TextView ssTitle;

  @NonNull
  public final TextView toIndex;

  /**
   * Only bind calls this, once all five lookups have returned views.
   */
  private ActivitySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreate,
      @NonNull View myTopbar, @NonNull TextView sTitle, @NonNull TextView ssTitle,
      @NonNull TextView toIndex) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.myTopbar = myTopbar;
    this.sTitle = sTitle;
    this.ssTitle = ssTitle;
    this.toIndex = toIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attachment is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.s_title;
      TextView sTitle = ViewBindings.findChildViewById(rootView, id);
      if (sTitle == null) {
        break missingId;
      }

      id = R.id.ss_title;
      TextView ssTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssTitle == null) {
        break missingId;
      }

      id = R.id.to_index;
      TextView toIndex = ViewBindings.findChildViewById(rootView, id);
      if (toIndex == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySuccessBinding((LinearLayout) rootView, btnCreate, myTopbar, sTitle,
          ssTitle, toIndex);
    }
    // If to_index were absent, every earlier lookup would pass and the message would end in
    // id/to_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
