/*
 * Gives typed access to three named views inside font_color_item: a LinearLayout container, an
 * ImageView and a RelativeLayout item, all under a LinearLayout root. A binding is always created
 * through bind, either directly or after inflate. bind throws NullPointerException naming the
 * first ID it cannot find, so a returned binding never holds a null view.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirilin.document.R;

public final class FontColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fontColorContainer;

  @NonNull
  public final ImageView fontColorImg;

  @NonNull
  public final RelativeLayout fontColorItem;

  private FontColorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fontColorContainer, @NonNull ImageView fontColorImg,
      @NonNull RelativeLayout fontColorItem) {
    this.rootView = rootView;
    this.fontColorContainer = fontColorContainer;
    this.fontColorImg = fontColorImg;
    this.fontColorItem = fontColorItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true it is added to parent
    // explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.font_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, image, item. The first null stops the search and
      // leaves its ID in id for the error message below.
      id = R.id.font_color_container;
      LinearLayout fontColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fontColorContainer == null) {
        break missingId;
      }

      id = R.id.font_color_img;
      ImageView fontColorImg = ViewBindings.findChildViewById(rootView, id);
      if (fontColorImg == null) {
        break missingId;
      }

      id = R.id.font_color_item;
      RelativeLayout fontColorItem = ViewBindings.findChildViewById(rootView, id);
      if (fontColorItem == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast expects the layout's top-level
      // view to be a LinearLayout and throws ClassCastException otherwise.
      return new FontColorItemBinding((LinearLayout) rootView, fontColorContainer, fontColorImg,
          fontColorItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
