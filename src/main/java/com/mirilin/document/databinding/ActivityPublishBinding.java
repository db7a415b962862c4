/*
 * Holds typed references to the views of the activity_publish layout, looked up once by id so that
 * callers reach them as fields. Callers either inflate the layout through an inflate method, and
 * both overloads end in bind, or pass an existing root straight to bind. bind looks up 29 child
 * views in a fixed order inside a labeled block. The first lookup that returns null leaves the
 * block, and its id becomes the message of a NullPointerException. When every lookup succeeds, the
 * root is cast to LinearLayout and all views go to the private constructor, which only stores
 * them.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.mirilin.document.R;
import com.mirilin.document.view.RichEditor;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * The root given to bind. It is private so callers reach it through getRoot, and its
   * LinearLayout type follows from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBold;

  @NonNull
  public final ImageView buttonFontSize;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView buttonItalic;

  @NonNull
  public final ImageView buttonJustifyCenter;

  @NonNull
  public final ImageView buttonJustifyLeft;

  @NonNull
  public final ImageView buttonJustifyRight;

  @NonNull
  public final ImageView buttonListOl;

  @NonNull
  public final ImageView buttonListUl;

  @NonNull
  public final ImageView buttonRichDo;

  @NonNull
  public final ImageView buttonRichUndo;

  @NonNull
  public final ImageView buttonUnderline;

  @NonNull
  public final TextView colorButtonConfirm;

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final LinearLayout fontColorButtonItem;

  @NonNull
  public final RecyclerView fontColorRec;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout loadingItem;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final LinearLayout subButtonItem;

  @NonNull
  public final RangeSeekBar textSizeBar;

  @NonNull
  public final RelativeLayout title;

  /**
   * Like dottedLine, typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView txtHine;

  @NonNull
  public final TextView txtPublish;

  /**
   * Private, so instances come only from bind after every view has been checked non-null. The
   * constructor does no lookups of its own.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonBold,
      @NonNull ImageView buttonFontSize, @NonNull ImageView buttonImage,
      @NonNull ImageView buttonItalic, @NonNull ImageView buttonJustifyCenter,
      @NonNull ImageView buttonJustifyLeft, @NonNull ImageView buttonJustifyRight,
      @NonNull ImageView buttonListOl, @NonNull ImageView buttonListUl,
      @NonNull ImageView buttonRichDo, @NonNull ImageView buttonRichUndo,
      @NonNull ImageView buttonUnderline, @NonNull TextView colorButtonConfirm,
      @NonNull RelativeLayout container, @NonNull View dottedLine, @NonNull EditText editName,
      @NonNull TextView editTitle, @NonNull LinearLayout fontColorButtonItem,
      @NonNull RecyclerView fontColorRec, @NonNull ImageView ivBack,
      @NonNull RelativeLayout loadingItem, @NonNull TextView loadingText,
      @NonNull RichEditor richEditor, @NonNull LinearLayout subButtonItem,
      @NonNull RangeSeekBar textSizeBar, @NonNull RelativeLayout title, @NonNull View topBar,
      @NonNull TextView txtHine, @NonNull TextView txtPublish) {
    this.rootView = rootView;
    this.buttonBold = buttonBold;
    this.buttonFontSize = buttonFontSize;
    this.buttonImage = buttonImage;
    this.buttonItalic = buttonItalic;
    this.buttonJustifyCenter = buttonJustifyCenter;
    this.buttonJustifyLeft = buttonJustifyLeft;
    this.buttonJustifyRight = buttonJustifyRight;
    this.buttonListOl = buttonListOl;
    this.buttonListUl = buttonListUl;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichUndo = buttonRichUndo;
    this.buttonUnderline = buttonUnderline;
    this.colorButtonConfirm = colorButtonConfirm;
    this.container = container;
    this.dottedLine = dottedLine;
    this.editName = editName;
    this.editTitle = editTitle;
    this.fontColorButtonItem = fontColorButtonItem;
    this.fontColorRec = fontColorRec;
    this.ivBack = ivBack;
    this.loadingItem = loadingItem;
    this.loadingText = loadingText;
    this.richEditor = richEditor;
    this.subButtonItem = subButtonItem;
    this.textSizeBar = textSizeBar;
    this.title = title;
    this.topBar = topBar;
    this.txtHine = txtHine;
    this.txtPublish = txtPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view bind was given, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand, while parent still supplies layout parameters. With attachToParent true and a null
    // parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out to the code after the block and skips the return. Because the
    // block ends in a return, a break is the only way to reach that code.
    missingId: {
      id = R.id.button_bold;
      // Lookups run in this order, and only the first missing view is reported. For example, if
      // both button_font_size and title are absent, the message names button_font_size.
      ImageView buttonBold = ViewBindings.findChildViewById(rootView, id);
      if (buttonBold == null) {
        break missingId;
      }

      id = R.id.button_font_size;
      ImageView buttonFontSize = ViewBindings.findChildViewById(rootView, id);
      if (buttonFontSize == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_italic;
      ImageView buttonItalic = ViewBindings.findChildViewById(rootView, id);
      if (buttonItalic == null) {
        break missingId;
      }

      id = R.id.button_justify_center;
      ImageView buttonJustifyCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonJustifyCenter == null) {
        break missingId;
      }

      id = R.id.button_justify_left;
      ImageView buttonJustifyLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonJustifyLeft == null) {
        break missingId;
      }

      id = R.id.button_justify_right;
      ImageView buttonJustifyRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonJustifyRight == null) {
        break missingId;
      }

      id = R.id.button_list_ol;
      ImageView buttonListOl = ViewBindings.findChildViewById(rootView, id);
      if (buttonListOl == null) {
        break missingId;
      }

      id = R.id.button_list_ul;
      ImageView buttonListUl = ViewBindings.findChildViewById(rootView, id);
      if (buttonListUl == null) {
        break missingId;
      }

      id = R.id.button_rich_do;
      ImageView buttonRichDo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichDo == null) {
        break missingId;
      }

      id = R.id.button_rich_undo;
      ImageView buttonRichUndo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichUndo == null) {
        break missingId;
      }

      id = R.id.button_underline;
      ImageView buttonUnderline = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderline == null) {
        break missingId;
      }

      id = R.id.color_button_confirm;
      TextView colorButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (colorButtonConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.font_color_button_item;
      LinearLayout fontColorButtonItem = ViewBindings.findChildViewById(rootView, id);
      if (fontColorButtonItem == null) {
        break missingId;
      }

      id = R.id.font_color_rec;
      RecyclerView fontColorRec = ViewBindings.findChildViewById(rootView, id);
      if (fontColorRec == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_item;
      RelativeLayout loadingItem = ViewBindings.findChildViewById(rootView, id);
      if (loadingItem == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.rich_Editor;
      // findChildViewById's return type is inferred from the variable, so a view of another class
      // under this id fails here with a ClassCastException instead of returning null.
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.sub_button_item;
      LinearLayout subButtonItem = ViewBindings.findChildViewById(rootView, id);
      if (subButtonItem == null) {
        break missingId;
      }

      id = R.id.text_size_bar;
      RangeSeekBar textSizeBar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeBar == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtHine;
      TextView txtHine = ViewBindings.findChildViewById(rootView, id);
      if (txtHine == null) {
        break missingId;
      }

      id = R.id.txt_publish;
      TextView txtPublish = ViewBindings.findChildViewById(rootView, id);
      if (txtPublish == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ActivityPublishBinding((LinearLayout) rootView, buttonBold, buttonFontSize,
          buttonImage, buttonItalic, buttonJustifyCenter, buttonJustifyLeft, buttonJustifyRight,
          buttonListOl, buttonListUl, buttonRichDo, buttonRichUndo, buttonUnderline,
          colorButtonConfirm, container, dottedLine, editName, editTitle, fontColorButtonItem,
          fontColorRec, ivBack, loadingItem, loadingText, richEditor, subButtonItem, textSizeBar,
          title, topBar, txtHine, txtPublish);
    }
    // Resolves the id to a full resource name such as "com.mirilin.document:id/button_bold" for
    // the message. An id with no resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so each call to bind either returns a binding whose fields are
    // all non-null or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
