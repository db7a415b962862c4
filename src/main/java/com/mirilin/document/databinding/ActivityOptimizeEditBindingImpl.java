/*
 * Captures the screen's views once and turns four clicks into calls on whatever IOptimizeEdit
 * setView last stored. The constructor fills a ten-slot array from tags and ids, keeps the tagged
 * views, creates four OnClickListener objects numbered 1 to 4 and schedules a full pass;
 * executeBindings attaches those listeners on that pass only. mDirtyFlags, guarded by
 * synchronized(this), is the one piece of state that the setters and the binding pass share.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirilin.document.R;

/**
 * Concrete binding for activity_optimize_edit. The back icon, the export text and the two AI
 * buttons each carry a fixed source id and call the matching IOptimizeEdit method on the current
 * view. While no view is set, clicks do nothing.
 */
public class ActivityOptimizeEditBindingImpl extends ActivityOptimizeEditBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves views from tags and the id table only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are found by id, and slots 0 to 4 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.ev_title, 6);
        sViewsWithIds.put(R.id.ev_content, 7);
        sViewsWithIds.put(R.id.tv_times_show, 8);
        sViewsWithIds.put(R.id.tv_times_show1, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the click targets for source ids 1 to 4, in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;

    public ActivityOptimizeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root and four tagged click views (0 to 4), then five views found by id (5 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOptimizeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the parent constructor's order, which is alphabetical by field name.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each tag is cleared once its view is captured; for the root this removes the tag the
        // mapper matched, so passing the same root to the mapper again meets a null tag and
        // throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root back to this binding, so a later lookup from the view finds this object.
        setRootTag(root);
        // listeners
        mCallback13 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.mirilin.document.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.mirilin.document.generated.callback.OnClickListener(this, 4);
        // Sets flag 0x2 and schedules the first pass, which is the one that attaches the four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than merges pending bits, so a 0x1 from setView is dropped; 0x1
                // alone drives no work in executeBindings anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass has run, and again after each setView
            // until the next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.view, such as BR._all (0), returns false and changes nothing; a
        // value that is not an IOptimizeEdit fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.mirilin.document.BR.view == variableId) {
            setView((com.mirilin.document.ui.adapter.method.IOptimizeEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.mirilin.document.ui.adapter.method.IOptimizeEdit View) {
        // Clicks read this field directly, so the new view answers the next click even before a
        // pass runs.
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view variable as changed; bit 0x2 marks the full pass that wires
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that BR.view changed.
        notifyPropertyChanged(com.mirilin.document.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a setView that arrives during the pass for the
        // next one rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.adapter.method.IOptimizeEdit view = mView;
        // Listeners are attached once, on full invalidation. Each click reads mView afresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping mboundView3 arrives as source id 3, which reads mView once and calls
        // rewrite only if that is not null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IOptimizeEdit view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IOptimizeEdit view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.exportWord();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IOptimizeEdit view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Rewrites the current selection of evContent.
                    view.rewrite();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IOptimizeEdit view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // Continues from the end of the current selection.
                    view.continueWrite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
