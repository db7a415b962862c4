/*
 * Binds a WritingActivity's views to its fields and sends clicks from seven of them to
 * target.onClick, using ButterKnife's helpers. The constructor finds each view by id under source,
 * casts it to its field type and stores it on the target. Clickable views are also kept here so
 * unbind() can detach their listeners. unbind() clears every field and listener and must run only
 * once.
 */
package com.mirilin.document.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilin.document.R;
import com.mirilin.document.view.RichEditor;

public class WritingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null means the bindings are already cleared.
   */
  private WritingActivity target;

  /**
   * Clickable views are held here as well, so their listeners can still be removed after the
   * target's fields are nulled.
   */
  private View imageBackView;

  private View richEditorView;

  private View linCopyTxtView;

  private View linNextPageView;

  private View linPreviousPageView;

  private View linExportFileView;

  private View txtViewAllView;

  public WritingActivity_ViewBinding(WritingActivity target) {
    // Searches the window's decor view, so target must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public WritingActivity_ViewBinding(final WritingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field from this description
    // string in the error.
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // Ignores rapid repeat clicks before forwarding; target.onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.richEditor, "field 'richEditor' and method 'onClick'");
    target.richEditor = Utils.castView(view, R.id.richEditor, "field 'richEditor'", RichEditor.class);
    richEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCopyTxt, "field 'linCopyTxt' and method 'onClick'");
    target.linCopyTxt = Utils.castView(view, R.id.linCopyTxt, "field 'linCopyTxt'", LinearLayout.class);
    linCopyTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linNextPage, "field 'linNextPage' and method 'onClick'");
    target.linNextPage = Utils.castView(view, R.id.linNextPage, "field 'linNextPage'", LinearLayout.class);
    linNextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPreviousPage, "field 'linPreviousPage' and method 'onClick'");
    target.linPreviousPage = Utils.castView(view, R.id.linPreviousPage, "field 'linPreviousPage'", LinearLayout.class);
    linPreviousPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linExportFile, "field 'linExportFile' and method 'onClick'");
    target.linExportFile = Utils.castView(view, R.id.linExportFile, "field 'linExportFile'", LinearLayout.class);
    linExportFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewAll, "field 'txtViewAll' and method 'onClick'");
    target.txtViewAll = Utils.castView(view, R.id.txtViewAll, "field 'txtViewAll'", TextView.class);
    txtViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are bound without click handling.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    WritingActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imageBack = null;
    target.richEditor = null;
    target.linCopyTxt = null;
    target.linNextPage = null;
    target.linPreviousPage = null;
    target.linExportFile = null;
    target.txtViewAll = null;
    target.txtTitle = null;
    target.txtNumber = null;

    // Removing listeners drops their captured reference to target, so the activity is no longer
    // held through these views.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    richEditorView.setOnClickListener(null);
    richEditorView = null;
    linCopyTxtView.setOnClickListener(null);
    linCopyTxtView = null;
    linNextPageView.setOnClickListener(null);
    linNextPageView = null;
    linPreviousPageView.setOnClickListener(null);
    linPreviousPageView = null;
    linExportFileView.setOnClickListener(null);
    linExportFileView = null;
    txtViewAllView.setOnClickListener(null);
    txtViewAllView = null;
  }
}
