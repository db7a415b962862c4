/*
 * Binds the item_more_templates layout, whose root LinearLayout holds a CardView, an ImageView and
 * two TextViews. Both inflate methods end in bind, which checks the four child IDs in order and
 * throws a NullPointerException naming the first one not found. The field linMoreTemplates is not
 * looked up: it is the root view itself, so it and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirilin.document.R;

public final class ItemMoreTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageOther;

  @NonNull
  public final LinearLayout linMoreTemplates;

  @NonNull
  public final TextView nameOther;

  @NonNull
  public final TextView otherTouch;

  private ItemMoreTemplatesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageOther, @NonNull LinearLayout linMoreTemplates,
      @NonNull TextView nameOther, @NonNull TextView otherTouch) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageOther = imageOther;
    this.linMoreTemplates = linMoreTemplates;
    this.nameOther = nameOther;
    this.otherTouch = otherTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built from the root's XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching; attachment happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreTemplatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // After a break, id still holds the ID of the failed lookup. If nameOther is absent,
      // cardView and imageOther pass and the message names nameOther.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageOther;
      ImageView imageOther = ViewBindings.findChildViewById(rootView, id);
      if (imageOther == null) {
        break missingId;
      }

      // No search is done here because this view is the root. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      LinearLayout linMoreTemplates = (LinearLayout) rootView;

      id = R.id.nameOther;
      TextView nameOther = ViewBindings.findChildViewById(rootView, id);
      if (nameOther == null) {
        break missingId;
      }

      id = R.id.otherTouch;
      TextView otherTouch = ViewBindings.findChildViewById(rootView, id);
      if (otherTouch == null) {
        break missingId;
      }

      return new ItemMoreTemplatesBinding((LinearLayout) rootView, cardView, imageOther,
          linMoreTemplates, nameOther, otherTouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
