/*
 * Maps seven views, passes the four id-found ones to the base class and keeps the root, an
 * ImageView and a TextView, then creates two click wrappers with source ids 1 and 2. invalidateAll
 * sets flag 1, and the executeBindings pass that requestRebind schedules attaches the wrappers to
 * those two views. Each click reaches _internalCallbackOnClick, which reads the current activity
 * and dispatches by id. setView only records the activity and sets flag 0, which no binding step
 * acts on.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirilin.document.R;

/**
 * Concrete binding for activity_tools_write. The back icon calls the activity's onBackPressed and
 * the generate button calls write().
 */
public class ActivityToolsWriteBindingImpl extends ActivityToolsWriteBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by id, and slots 0 to 2 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.tv_type_title, 4);
        sViewsWithIds.put(R.id.tv_title_desc, 5);
        sViewsWithIds.put(R.id.ev_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public ActivityToolsWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and two tagged click views (0 to 2), then four views found by id (3 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityToolsWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, evContent, topBar, tvTitleDesc,
        // tvTypeTitle, so slot 6 is the input and slot 3 the spacer.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root to this binding so DataBindingUtil can find this instance from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        // Runs after both wrappers exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough here, since only flag 1 leads to any
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.view returns false; a value that is not a ToolsWriteActivity throws
        // ClassCastException at the cast.
        if (com.mirilin.document.BR.view == variableId) {
            setView((com.mirilin.document.ui.activity.ToolsWriteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.mirilin.document.ui.activity.ToolsWriteActivity View) {
        // Used from the next click on with no rebind needed, since each click reads mView when it
        // happens.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the view property are told first; the pass scheduled next finds only flag 0
        // and attaches nothing.
        notifyPropertyChanged(com.mirilin.document.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change during the pass sets a fresh bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.activity.ToolsWriteActivity view = mView;
        // Listeners are attached once, on full invalidation. Each click reads mView afresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirilin.document.ui.activity.ToolsWriteActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                // A null activity, before setView or after setView(null), turns the click into a
                // no-op.
                if (viewJavaLangObjectNull) {

                    view.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirilin.document.ui.activity.ToolsWriteActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // write() checks the prompt and starts the job.
                    view.write();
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
