/*
 * Connects PublishActivity's fields to the views in its layout and sends clicks on the editor
 * toolbar and other buttons to the activity's onClick. The constructor looks up each view by id
 * and stores the typed view on the target. For each clickable view it also keeps the raw View in a
 * private field and attaches a DebouncingOnClickListener that forwards the clicked view. unbind
 * reverses this once: it nulls the target's fields and then detaches each stored listener, so it
 * belongs after a completed construction and may run only one time.
 */
package com.mirilin.document.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilin.document.R;
import com.mirilin.document.view.RichEditor;

/**
 * The only link back to the activity; unbind sets it to null so a second unbind can be detected.
 */
public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * These fields keep every view that received a listener, including views with no target field,
   * so unbind can detach every listener.
   */
  private View txtPublishView;
  private View buttonBoldView;
  private View buttonUnderlineView;
  private View buttonListUlView;
  private View buttonListOlView;
  private View buttonImageView;
  private View buttonFontSizeView;
  private View buttonItalicView;
  private View buttonJustifyLeftView;
  private View buttonJustifyCenterView;
  private View buttonJustifyRightView;
  private View ivBackView;
  private View buttonRichDoView;
  private View buttonRichUndoView;
  private View colorButtonConfirmView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the given description when the id is missing from the layout,
    // so a renamed id fails at bind time rather than later.
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_Editor, "field 'richEditor'", RichEditor.class);
    // Reused as scratch for each clickable view: it is looked up once, cast for the target field
    // and then kept for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_publish, "field 'txtPublish' and method 'onClick'");
    // castView checks the found view against the given class, so a layout element of a different
    // type fails here with the field named in the error.
    target.txtPublish = Utils.castView(view, R.id.txt_publish, "field 'txtPublish'", TextView.class);
    txtPublishView = view;
    // A click that arrives before the re-enable step from the previous click has run on the main
    // thread is ignored across all these listeners, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, so onClick must branch on the view's id to
        // tell the buttons apart.
        target.onClick(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // loading_item is bound as a field only; clicks on it are not routed anywhere.
    target.loading_item = Utils.findRequiredViewAsType(source, R.id.loading_item, "field 'loading_item'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_bold, "field 'buttonBold' and method 'onClick'");
    target.buttonBold = Utils.castView(view, R.id.button_bold, "field 'buttonBold'", ImageView.class);
    buttonBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_underline, "field 'buttonUnderline' and method 'onClick'");
    target.buttonUnderline = Utils.castView(view, R.id.button_underline, "field 'buttonUnderline'", ImageView.class);
    buttonUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ul, "field 'buttonListUl' and method 'onClick'");
    target.buttonListUl = Utils.castView(view, R.id.button_list_ul, "field 'buttonListUl'", ImageView.class);
    buttonListUlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ol, "field 'buttonListOl' and method 'onClick'");
    target.buttonListOl = Utils.castView(view, R.id.button_list_ol, "field 'buttonListOl'", ImageView.class);
    buttonListOlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_image, "field 'button_image' and method 'onClick'");
    target.button_image = Utils.castView(view, R.id.button_image, "field 'button_image'", ImageView.class);
    buttonImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sub_button_item and edit_title are likewise bound as fields without listeners.
    target.sub_button_item = Utils.findRequiredViewAsType(source, R.id.sub_button_item, "field 'sub_button_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_font_size, "field 'buttonFontSize' and method 'onClick'");
    target.buttonFontSize = Utils.castView(view, R.id.button_font_size, "field 'buttonFontSize'", ImageView.class);
    buttonFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_italic, "field 'buttonItalic' and method 'onClick'");
    target.buttonItalic = Utils.castView(view, R.id.button_italic, "field 'buttonItalic'", ImageView.class);
    buttonItalicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_justify_left, "field 'buttonJustifyLeft' and method 'onClick'");
    target.buttonJustifyLeft = Utils.castView(view, R.id.button_justify_left, "field 'buttonJustifyLeft'", ImageView.class);
    buttonJustifyLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_justify_center, "field 'buttonJustifyCenter' and method 'onClick'");
    target.buttonJustifyCenter = Utils.castView(view, R.id.button_justify_center, "field 'buttonJustifyCenter'", ImageView.class);
    buttonJustifyCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_justify_right, "field 'buttonJustifyRight' and method 'onClick'");
    target.buttonJustifyRight = Utils.castView(view, R.id.button_justify_right, "field 'buttonJustifyRight'", ImageView.class);
    buttonJustifyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'edit_title'", TextView.class);
    // This view and the next three get listeners but no target field, so the private View field is
    // the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rich_do, "method 'onClick'");
    buttonRichDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rich_undo, "method 'onClick'");
    buttonRichUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_button_confirm, "method 'onClick'");
    colorButtonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Detaches listeners only after clearing the activity's fields, and uses a local copy of target
   * because the field is nulled first.
   */
  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any activity code that runs after unbind must not touch these fields.
    target.topBar = null;
    target.richEditor = null;
    target.txtPublish = null;
    target.editName = null;
    target.loading_item = null;
    target.buttonBold = null;
    target.buttonUnderline = null;
    target.buttonListUl = null;
    target.buttonListOl = null;
    target.button_image = null;
    target.sub_button_item = null;
    target.buttonFontSize = null;
    target.buttonItalic = null;
    target.buttonJustifyLeft = null;
    target.buttonJustifyCenter = null;
    target.buttonJustifyRight = null;
    target.edit_title = null;

    // Each listener holds target, so removing it cuts the link from the view back to the activity
    // before the stored View is dropped.
    txtPublishView.setOnClickListener(null);
    txtPublishView = null;
    buttonBoldView.setOnClickListener(null);
    buttonBoldView = null;
    buttonUnderlineView.setOnClickListener(null);
    buttonUnderlineView = null;
    buttonListUlView.setOnClickListener(null);
    buttonListUlView = null;
    buttonListOlView.setOnClickListener(null);
    buttonListOlView = null;
    buttonImageView.setOnClickListener(null);
    buttonImageView = null;
    buttonFontSizeView.setOnClickListener(null);
    buttonFontSizeView = null;
    buttonItalicView.setOnClickListener(null);
    buttonItalicView = null;
    buttonJustifyLeftView.setOnClickListener(null);
    buttonJustifyLeftView = null;
    buttonJustifyCenterView.setOnClickListener(null);
    buttonJustifyCenterView = null;
    buttonJustifyRightView.setOnClickListener(null);
    buttonJustifyRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    buttonRichDoView.setOnClickListener(null);
    buttonRichDoView = null;
    buttonRichUndoView.setOnClickListener(null);
    buttonRichUndoView = null;
    colorButtonConfirmView.setOnClickListener(null);
    colorButtonConfirmView = null;
  }
}
