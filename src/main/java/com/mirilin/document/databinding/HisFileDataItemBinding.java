/*
 * View binding for the his_file_data_item layout. bind looks up each required child view by id
 * under the given root and returns a holder of final references, or throws naming the first id it
 * cannot find. inflate always inflates without attaching, adds the root to parent itself only when
 * asked, then binds. The root view also serves as itemContainer.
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

public final class HisFileDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileTime;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout makeRecordContent;

  @NonNull
  public final ImageView makeRecordIv;

  @NonNull
  public final ImageView recordsMore;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private HisFileDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fileTime,
      @NonNull TextView fileTitle, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayout makeRecordContent, @NonNull ImageView makeRecordIv,
      @NonNull ImageView recordsMore) {
    this.rootView = rootView;
    this.fileTime = fileTime;
    this.fileTitle = fileTitle;
    this.itemContainer = itemContainer;
    this.makeRecordContent = makeRecordContent;
    this.makeRecordIv = makeRecordIv;
    this.recordsMore = recordsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisFileDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisFileDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the item root rather than the parent, which
    // is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.his_file_data_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisFileDataItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports which one is absent
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw below.
    // Finding every view returns from inside the block.
    missingId: {
      id = R.id.file_time;
      TextView fileTime = ViewBindings.findChildViewById(rootView, id);
      if (fileTime == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.make_record_content;
      LinearLayout makeRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (makeRecordContent == null) {
        break missingId;
      }

      id = R.id.make_record_iv;
      ImageView makeRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (makeRecordIv == null) {
        break missingId;
      }

      id = R.id.records_more;
      ImageView recordsMore = ViewBindings.findChildViewById(rootView, id);
      if (recordsMore == null) {
        break missingId;
      }

      return new HisFileDataItemBinding((LinearLayout) rootView, fileTime, fileTitle, itemContainer,
          makeRecordContent, makeRecordIv, recordsMore);
    }
    // Example: if make_record_iv is absent, the first three checks pass, id holds
    // R.id.make_record_iv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
