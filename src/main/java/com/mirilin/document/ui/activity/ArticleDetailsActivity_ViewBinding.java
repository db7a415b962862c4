/*
 * Wires an activity's fields and click handlers to its layout and keeps what it needs to undo
 * that. The constructor fills six activity fields; imageBack is both a field and a click source,
 * while the five action buttons are click sources only. Each clicked view is also kept in a
 * private field here, because the activity has no reference to the buttons that unbind could use
 * to detach their listeners.
 */
package com.mirilin.document.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirilin.document.R;
import com.mirilin.document.view.RichEditor;

/**
 * Binds ArticleDetailsActivity's views by id and sends clicks on the five action buttons and the
 * back icon to target.onClick; unbind undoes both.
 */
public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private ArticleDetailsActivity target;

  private View imageBackView;

  private View btnWordView;

  private View btnEditView;

  private View btnCopyView;

  private View btnChangeView;

  private View btnSharedView;

  /**
   * Searches ids under the window's decor view, so the activity's content view must already be
   * set. findRequiredView fails when an id is absent.
   */
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets the views be found under any root view, not only the window's decor
   * view.
   */
  public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the failure message; findRequiredViewAsType also
    // checks that the found view is a RichEditor.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.richEditor, "field 'richEditor'", RichEditor.class);
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
    // The view is looked up once and reused for both the field cast and the listener, so the
    // imageBack field and the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again after the
    // last one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can branch on its id across all six click
        // sources.
        target.onClick(p0);
      }
    });
    target.artifactTitle = Utils.findRequiredViewAsType(source, R.id.artifactTitle, "field 'artifactTitle'", TextView.class);
    target.artifactKeyword = Utils.findRequiredViewAsType(source, R.id.artifactKeyword, "field 'artifactKeyword'", TextView.class);
    target.artifactGeneral = Utils.findRequiredViewAsType(source, R.id.artifactGeneral, "field 'artifactGeneral'", TextView.class);
    // The five buttons get a listener but no field, so unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.btn_word, "method 'onClick'");
    btnWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onClick'");
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shared, "method 'onClick'");
    btnSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Unbinding works once. target is cleared before anything else, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity stop holding its views; any use of them after unbind
    // sees null.
    target.richEditor = null;
    target.topBar = null;
    target.imageBack = null;
    target.artifactTitle = null;
    target.artifactKeyword = null;
    target.artifactGeneral = null;

    // Each anonymous listener holds target, so listeners are detached here; otherwise the views
    // would keep the activity reachable after unbind.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btnWordView.setOnClickListener(null);
    btnWordView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    btnSharedView.setOnClickListener(null);
    btnSharedView = null;
  }
}
