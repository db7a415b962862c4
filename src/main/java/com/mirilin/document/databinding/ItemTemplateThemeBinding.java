/*
 * Gives typed access to the item_template_theme layout: a LinearLayout root containing a
 * RelativeLayout, an ImageView and a TextView. The inflate overloads produce a root view and pass
 * it to bind. bind resolves the three children by ID and hands them to the private constructor, or
 * throws a NullPointerException with the resource name of the first one it cannot find.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirilin.document.R;

public final class ItemTemplateThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this container is a RelativeLayout found by ID below the root.
   */
  @NonNull
  public final RelativeLayout linThemeItem;

  @NonNull
  public final ImageView templateLogo;

  @NonNull
  public final TextView templateName;

  private ItemTemplateThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linThemeItem, @NonNull ImageView templateLogo,
      @NonNull TextView templateName) {
    this.rootView = rootView;
    this.linThemeItem = linThemeItem;
    this.templateLogo = templateLogo;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true value
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_template_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and id is set first, so the thrown message names the earliest
      // missing view. For example, it names template_logo when linThemeItem exists but the logo
      // does not.
      id = R.id.linThemeItem;
      RelativeLayout linThemeItem = ViewBindings.findChildViewById(rootView, id);
      if (linThemeItem == null) {
        break missingId;
      }

      id = R.id.template_logo;
      ImageView templateLogo = ViewBindings.findChildViewById(rootView, id);
      if (templateLogo == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      return new ItemTemplateThemeBinding((LinearLayout) rootView, linThemeItem, templateLogo,
          templateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
