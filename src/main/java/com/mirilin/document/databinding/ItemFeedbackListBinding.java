/*
 * Holds typed references to the views of the item_feedback_list layout, whose root is a
 * LinearLayout. Both inflate methods produce a root view and pass it to bind, as does a caller
 * that already has an inflated view. bind looks up seven child views by ID and hands them to the
 * private constructor. A missing view stops binding with a NullPointerException naming its
 * resource, so a returned binding has every field set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mirilin.document.R;

public final class ItemFeedbackListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTimeTxt;

  @NonNull
  public final RoundedImageView myUserHead;

  @NonNull
  public final LinearLayout opinionContainer;

  @NonNull
  public final TextView opinionTxt;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyTxt;

  /**
   * Private, so instances come only from bind, and the final fields are never reassigned after
   * this point.
   */
  private ItemFeedbackListBinding(@NonNull LinearLayout rootView, @NonNull TextView createTimeTxt,
      @NonNull RoundedImageView myUserHead, @NonNull LinearLayout opinionContainer,
      @NonNull TextView opinionTxt, @NonNull TextView phoneTxt,
      @NonNull LinearLayout replyContainer, @NonNull TextView replyTxt) {
    this.rootView = rootView;
    this.createTimeTxt = createTimeTxt;
    this.myUserHead = myUserHead;
    this.opinionContainer = opinionContainer;
    this.opinionTxt = opinionTxt;
    this.phoneTxt = phoneTxt;
    this.replyContainer = replyContainer;
    this.replyTxt = replyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not build LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams, but attachment stays false and
    // the addView below does the attaching. parent must be non-null whenever attachToParent is
    // true, or addView fails.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. For
      // example, if opinion_txt is absent, the first three lookups succeed and the exception
      // reports opinion_txt.
      id = R.id.create_time_txt;
      TextView createTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTxt == null) {
        break missingId;
      }

      id = R.id.my_user_head;
      RoundedImageView myUserHead = ViewBindings.findChildViewById(rootView, id);
      if (myUserHead == null) {
        break missingId;
      }

      id = R.id.opinion_container;
      LinearLayout opinionContainer = ViewBindings.findChildViewById(rootView, id);
      if (opinionContainer == null) {
        break missingId;
      }

      id = R.id.opinion_txt;
      TextView opinionTxt = ViewBindings.findChildViewById(rootView, id);
      if (opinionTxt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.reply_container;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.reply_txt;
      TextView replyTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyTxt == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFeedbackListBinding((LinearLayout) rootView, createTimeTxt, myUserHead,
          opinionContainer, opinionTxt, phoneTxt, replyContainer, replyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
