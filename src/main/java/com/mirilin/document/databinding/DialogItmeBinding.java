/*
 * Wraps the dialog_itme layout and exposes its eight named children as final fields, including an
 * AnimCheckBox from an external library. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves the children in a fixed order and throws on the first missing ID, so
 * a caller either gets a fully populated binding or an exception.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lguipeng.library.animcheckbox.AnimCheckBox;
import com.mirilin.document.R;

/**
 * Binding for R.layout.dialog_itme, whose root is a RelativeLayout. All eight child
 * fields are guaranteed non-null once bind returns.
 */
public final class DialogItmeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView evTitle;

  @NonNull
  public final LinearLayout linter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  /**
   * The layout must declare the AnimCheckBox class under yszcBox, or the typed lookup in bind
   * fails with a cast error.
   */
  @NonNull
  public final AnimCheckBox yszcBox;

  private DialogItmeBinding(@NonNull RelativeLayout rootView, @NonNull TextView evTitle,
      @NonNull LinearLayout linter, @NonNull TextView tvClose, @NonNull TextView tvDesc,
      @NonNull TextView tvFinish, @NonNull TextView tvYh, @NonNull TextView tvYs,
      @NonNull AnimCheckBox yszcBox) {
    this.rootView = rootView;
    this.evTitle = evTitle;
    this.linter = linter;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvFinish = tvFinish;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
    this.yszcBox = yszcBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment is done by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItmeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: ev_title, linter, tv_close and so on. If both tv_desc and
    // tv_ys are absent, the error names tv_desc because it is checked first.
    missingId: {
      id = R.id.ev_title;
      TextView evTitle = ViewBindings.findChildViewById(rootView, id);
      if (evTitle == null) {
        break missingId;
      }

      id = R.id.linter;
      LinearLayout linter = ViewBindings.findChildViewById(rootView, id);
      if (linter == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.yszcBox;
      AnimCheckBox yszcBox = ViewBindings.findChildViewById(rootView, id);
      if (yszcBox == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if this bind is handed a view whose
      // root is another type.
      return new DialogItmeBinding((RelativeLayout) rootView, evTitle, linter, tvClose, tvDesc,
          tvFinish, tvYh, tvYs, yszcBox);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
