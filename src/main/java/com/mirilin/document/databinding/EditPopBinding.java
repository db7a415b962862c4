/*
 * Binds the edit_pop layout, a LinearLayout root holding a single required TextView under
 * tv_tip_msg, which bind looks up and guarantees non-null before returning the binding.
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

public final class EditPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipMsg;

  private EditPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The view is added to parent afterwards only when attachToParent is
    // true, and with that flag set, parent must not be null.
    View root = inflater.inflate(R.layout.edit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      return new EditPopBinding((LinearLayout) rootView, tvTipMsg);
    }
    // With only one lookup, reaching this line means tv_tip_msg is absent, and the exception
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
