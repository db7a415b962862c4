/*
 * Holds typed references to the twelve named child views of the activity_writing layout, whose
 * root is a LinearLayout. A caller either inflates the layout through one of the inflate overloads
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each child by
 * its resource ID and throws on the first one that is absent. Once constructed, every public field
 * is final and non-null, so callers can use the views without further null checks.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirilin.document.R;
import com.mirilin.document.view.RichEditor;

public final class ActivityWritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linCopyTxt;

  @NonNull
  public final LinearLayout linExportFile;

  @NonNull
  public final LinearLayout linNextPage;

  @NonNull
  public final LinearLayout linPreviousPage;

  /**
   * The lookup in bind is typed as RichEditor, so if the layout puts a different view class under
   * this ID, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final TextView temTitle;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewAll;

  private ActivityWritingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout linCopyTxt, @NonNull LinearLayout linExportFile,
      @NonNull LinearLayout linNextPage, @NonNull LinearLayout linPreviousPage,
      @NonNull RichEditor richEditor, @NonNull TextView temTitle, @NonNull View topBar,
      @NonNull TextView tvEdit, @NonNull TextView txtNumber, @NonNull TextView txtTitle,
      @NonNull TextView txtViewAll) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.linCopyTxt = linCopyTxt;
    this.linExportFile = linExportFile;
    this.linNextPage = linNextPage;
    this.linPreviousPage = linPreviousPage;
    this.richEditor = richEditor;
    this.temTitle = temTitle;
    this.topBar = topBar;
    this.tvEdit = tvEdit;
    this.txtNumber = txtNumber;
    this.txtTitle = txtTitle;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root rather than the parent. The root is then
    // added by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // first child that was not found.
    int id;
    // Each lookup below assigns id before searching. A null result breaks out of the block, which
    // skips all later lookups and the constructor.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.linCopyTxt;
      LinearLayout linCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (linCopyTxt == null) {
        break missingId;
      }

      id = R.id.linExportFile;
      LinearLayout linExportFile = ViewBindings.findChildViewById(rootView, id);
      if (linExportFile == null) {
        break missingId;
      }

      id = R.id.linNextPage;
      LinearLayout linNextPage = ViewBindings.findChildViewById(rootView, id);
      if (linNextPage == null) {
        break missingId;
      }

      id = R.id.linPreviousPage;
      LinearLayout linPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (linPreviousPage == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.temTitle;
      TextView temTitle = ViewBindings.findChildViewById(rootView, id);
      if (temTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWritingBinding((LinearLayout) rootView, imageBack, linCopyTxt,
          linExportFile, linNextPage, linPreviousPage, richEditor, temTitle, topBar, tvEdit,
          txtNumber, txtTitle, txtViewAll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so if txtTitle were the first view missing, the exception message
    // would end in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
