/*
 * Binds the replace_pop layout: a LinearLayout root holding two EditText fields and two TextViews,
 * reachable through public final fields. Callers get an instance from inflate, which inflates the
 * layout and optionally adds it to a parent, or from bind on an existing view. Both routes resolve
 * the four children by ID and throw a NullPointerException naming the first ID not found.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirilin.document.R;

public final class ReplacePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReplaceBtn;

  /**
   * Declared as EditText, so the view with this ID must be an EditText; otherwise the generic
   * lookup fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final EditText tvReplaceNew;

  @NonNull
  public final EditText tvReplaceOld;

  @NonNull
  public final TextView tvRewriteBtn;

  private ReplacePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReplaceBtn,
      @NonNull EditText tvReplaceNew, @NonNull EditText tvReplaceOld,
      @NonNull TextView tvRewriteBtn) {
    this.rootView = rootView;
    this.tvReplaceBtn = tvReplaceBtn;
    this.tvReplaceNew = tvReplaceNew;
    this.tvReplaceOld = tvReplaceOld;
    this.tvRewriteBtn = tvRewriteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplacePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplacePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while false leaves
    // attachment to the addView that follows.
    View root = inflater.inflate(R.layout.replace_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplacePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of checks decides which ID is reported. With both EditTexts missing,
      // tv_replace_new is the first found to be null and is the one named.
      id = R.id.tv_replace_btn;
      TextView tvReplaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceBtn == null) {
        break missingId;
      }

      id = R.id.tv_replace_new;
      EditText tvReplaceNew = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceNew == null) {
        break missingId;
      }

      id = R.id.tv_replace_old;
      EditText tvReplaceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceOld == null) {
        break missingId;
      }

      id = R.id.tv_rewrite_btn;
      TextView tvRewriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRewriteBtn == null) {
        break missingId;
      }

      return new ReplacePopBinding((LinearLayout) rootView, tvReplaceBtn, tvReplaceNew,
          tvReplaceOld, tvRewriteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
