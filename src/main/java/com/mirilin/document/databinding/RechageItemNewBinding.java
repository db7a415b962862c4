/*
 * Binds the rechage_item_new layout, a LinearLayout root with two LinearLayout containers and four
 * TextViews, into public final fields. Both inflate overloads inflate the layout without attaching
 * during inflation, optionally add the root to the parent, and then call bind. bind looks the six
 * children up by ID in field order. The first lookup that returns null ends the labelled block and
 * becomes a NullPointerException naming that ID, so no partial binding is returned.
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

public final class RechageItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rechageItemContainer is a child found by ID, separate from rootView, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout rechageItemContainer;

  @NonNull
  public final TextView rechageItemSalePrice;

  @NonNull
  public final TextView rechageItemTitle;

  @NonNull
  public final LinearLayout tagLine;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView tvDayPrice;

  private RechageItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rechageItemContainer, @NonNull TextView rechageItemSalePrice,
      @NonNull TextView rechageItemTitle, @NonNull LinearLayout tagLine,
      @NonNull TextView tagTxt, @NonNull TextView tvDayPrice) {
    this.rootView = rootView;
    this.rechageItemContainer = rechageItemContainer;
    this.rechageItemSalePrice = rechageItemSalePrice;
    this.rechageItemTitle = rechageItemTitle;
    this.tagLine = tagLine;
    this.tagTxt = tagTxt;
    this.tvDayPrice = tvDayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // adding getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rechage_item_new, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechageItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup and read after the block. If tag_line is missing, the
      // first three views bind and the error text ends with the resource name of tag_line.
      id = R.id.rechage_item_container;
      LinearLayout rechageItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechageItemContainer == null) {
        break missingId;
      }

      id = R.id.rechage_item_sale_price;
      TextView rechageItemSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (rechageItemSalePrice == null) {
        break missingId;
      }

      id = R.id.rechage_item_title;
      TextView rechageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechageItemTitle == null) {
        break missingId;
      }

      id = R.id.tag_line;
      LinearLayout tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = ViewBindings.findChildViewById(rootView, id);
      if (tagTxt == null) {
        break missingId;
      }

      id = R.id.tv_day_price;
      TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrice == null) {
        break missingId;
      }

      return new RechageItemNewBinding((LinearLayout) rootView, rechageItemContainer,
          rechageItemSalePrice, rechageItemTitle, tagLine, tagTxt, tvDayPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
