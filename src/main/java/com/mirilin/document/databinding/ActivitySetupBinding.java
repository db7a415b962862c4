/*
 * Holds typed references to the views of the activity_setup layout so an activity can reach them
 * without repeated ID lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up twenty-one required children by ID in a fixed order. It throws NullPointerException
 * naming the first ID it cannot find, so an object exists only when every field is filled. The
 * root itself must be a RelativeLayout, because bind casts it to one.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirilin.document.R;

/**
 * Instances never change: every view field is final and set once by the private constructor.
 */
public final class ActivitySetupBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutAppBak;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final LinearLayout bakLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linkAuthor;

  @NonNull
  public final FrameLayout llListPrivacy;

  @NonNull
  public final FrameLayout llListSdk;

  @NonNull
  public final LinearLayout myLineAboutus;

  @NonNull
  public final LinearLayout myLineClear;

  @NonNull
  public final LinearLayout myLineEvaluate;

  @NonNull
  public final LinearLayout myLineLoginout;

  @NonNull
  public final LinearLayout myLineLogoff;

  @NonNull
  public final LinearLayout myLineUpdate;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final TextView payConfirmBtn;

  /**
   * The view found under this ID must be a framework Switch or a subclass of it, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Switch setSwitch;

  @NonNull
  public final LinearLayout setupXieyi;

  @NonNull
  public final FrameLayout setupYinsi;

  @NonNull
  public final TextView tvCalcName;

  @NonNull
  public final TextView tvCalcNum;

  @NonNull
  public final TextView tvTypeTitle;

  private ActivitySetupBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutAppBak,
      @NonNull TextView aboutAppVersion, @NonNull LinearLayout bakLine, @NonNull ImageView ivBack,
      @NonNull LinearLayout linkAuthor, @NonNull FrameLayout llListPrivacy,
      @NonNull FrameLayout llListSdk, @NonNull LinearLayout myLineAboutus,
      @NonNull LinearLayout myLineClear, @NonNull LinearLayout myLineEvaluate,
      @NonNull LinearLayout myLineLoginout, @NonNull LinearLayout myLineLogoff,
      @NonNull LinearLayout myLineUpdate, @NonNull View myTopbar,
      @NonNull TextView payConfirmBtn, @NonNull Switch setSwitch,
      @NonNull LinearLayout setupXieyi, @NonNull FrameLayout setupYinsi,
      @NonNull TextView tvCalcName, @NonNull TextView tvCalcNum, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.aboutAppBak = aboutAppBak;
    this.aboutAppVersion = aboutAppVersion;
    this.bakLine = bakLine;
    this.ivBack = ivBack;
    this.linkAuthor = linkAuthor;
    this.llListPrivacy = llListPrivacy;
    this.llListSdk = llListSdk;
    this.myLineAboutus = myLineAboutus;
    this.myLineClear = myLineClear;
    this.myLineEvaluate = myLineEvaluate;
    this.myLineLoginout = myLineLoginout;
    this.myLineLogoff = myLineLogoff;
    this.myLineUpdate = myLineUpdate;
    this.myTopbar = myTopbar;
    this.payConfirmBtn = payConfirmBtn;
    this.setSwitch = setSwitch;
    this.setupXieyi = setupXieyi;
    this.setupYinsi = setupYinsi;
    this.tvCalcName = tvCalcName;
    this.tvCalcNum = tvCalcNum;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams by a
    // container, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // here and the addView below does the attaching. The returned root is then the layout's own
    // top view rather than parent.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error message can name
    // exactly the view that was missing.
    int id;
    // Any missing view breaks out of this block, skipping the constructor and falling through to
    // the throw below.
    missingId: {
      id = R.id.about_app_bak;
      // A null result means no view with this ID was found; the remaining lookups then never run,
      // so only the first missing ID is reported.
      TextView aboutAppBak = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppBak == null) {
        break missingId;
      }

      id = R.id.about_app_version;
      TextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.bak_line;
      LinearLayout bakLine = ViewBindings.findChildViewById(rootView, id);
      if (bakLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.link_author;
      LinearLayout linkAuthor = ViewBindings.findChildViewById(rootView, id);
      if (linkAuthor == null) {
        break missingId;
      }

      id = R.id.ll_list_privacy;
      FrameLayout llListPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llListPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_list_sdk;
      FrameLayout llListSdk = ViewBindings.findChildViewById(rootView, id);
      if (llListSdk == null) {
        break missingId;
      }

      id = R.id.my_line_aboutus;
      LinearLayout myLineAboutus = ViewBindings.findChildViewById(rootView, id);
      if (myLineAboutus == null) {
        break missingId;
      }

      id = R.id.my_line_clear;
      LinearLayout myLineClear = ViewBindings.findChildViewById(rootView, id);
      if (myLineClear == null) {
        break missingId;
      }

      id = R.id.my_line_evaluate;
      LinearLayout myLineEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (myLineEvaluate == null) {
        break missingId;
      }

      id = R.id.my_line_loginout;
      LinearLayout myLineLoginout = ViewBindings.findChildViewById(rootView, id);
      if (myLineLoginout == null) {
        break missingId;
      }

      id = R.id.my_line_logoff;
      LinearLayout myLineLogoff = ViewBindings.findChildViewById(rootView, id);
      if (myLineLogoff == null) {
        break missingId;
      }

      id = R.id.my_line_update;
      LinearLayout myLineUpdate = ViewBindings.findChildViewById(rootView, id);
      if (myLineUpdate == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.pay_confirm_btn;
      TextView payConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmBtn == null) {
        break missingId;
      }

      id = R.id.set_switch;
      Switch setSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setSwitch == null) {
        break missingId;
      }

      id = R.id.setup_xieyi;
      LinearLayout setupXieyi = ViewBindings.findChildViewById(rootView, id);
      if (setupXieyi == null) {
        break missingId;
      }

      id = R.id.setup_yinsi;
      FrameLayout setupYinsi = ViewBindings.findChildViewById(rootView, id);
      if (setupYinsi == null) {
        break missingId;
      }

      id = R.id.tv_calc_name;
      TextView tvCalcName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcName == null) {
        break missingId;
      }

      id = R.id.tv_calc_num;
      TextView tvCalcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcNum == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivitySetupBinding((RelativeLayout) rootView, aboutAppBak, aboutAppVersion,
          bakLine, ivBack, linkAuthor, llListPrivacy, llListSdk, myLineAboutus, myLineClear,
          myLineEvaluate, myLineLoginout, myLineLogoff, myLineUpdate, myTopbar, payConfirmBtn,
          setSwitch, setupXieyi, setupYinsi, tvCalcName, tvCalcNum, tvTypeTitle);
    }
    // Turns the numeric ID back into its resource name, of the form package:id/entry; if bak_line
    // were missing, the message would end in id/bak_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
