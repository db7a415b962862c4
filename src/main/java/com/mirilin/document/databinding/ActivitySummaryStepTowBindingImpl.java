/*
 * Binds the summary result layout. mapBindings finds seven views; the constructor passes five of
 * them to the base class, keeps the root and a LinearLayout, wraps three click ids in listener
 * objects and then calls invalidateAll. The executeBindings pass that requestRebind schedules
 * attaches those listeners, and later clicks come back through _internalCallbackOnClick, which
 * calls toBack, saveAndCopy or continuationJob on the handler held at that moment. mDirtyFlags,
 * guarded by synchronized(this), is the only state shared between the setters and the binding
 * pass.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirilin.document.R;

/**
 * Connects the summary result layout to an ISummaryStepTow handler. Clicks are forwarded to the
 * handler by source id. While no handler is set, clicks do nothing.
 */
public class ActivitySummaryStepTowBindingImpl extends ActivitySummaryStepTowBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are found by id, and slots 0 to 3 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_title, 4);
        sViewsWithIds.put(R.id.ev_title, 5);
        sViewsWithIds.put(R.id.ev_summary_content, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;

    public ActivitySummaryStepTowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root and three tagged views (0 to 3), then three views found by id (4 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryStepTowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing these tags removes the markers that mapBindings matched on, so the layout's tag
        // strings do not stay on the live views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContinuationJob.setTag(null);
        this.tvSaveCopy.setTag(null);
        // Links the root view to this binding, so a later bind or DataBindingUtil.getBinding call
        // on the root finds this instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback38 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.mirilin.document.generated.callback.OnClickListener(this, 3);
        // Comes after the listeners are created, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending flag 0, which does no harm here
                // because flag 0 leads to no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several changes are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a change that executeBindings
            // has not yet used.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is handled; any other id returns false so the caller knows the variable was
        // not set here. A value of the wrong type throws ClassCastException at the cast.
        if (com.mirilin.document.BR.view == variableId) {
            setView((com.mirilin.document.ui.adapter.method.ISummaryStepTow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.mirilin.document.ui.adapter.method.ISummaryStepTow View) {
        // The field is written outside the lock; clicks read it when they happen, so a new handler
        // is used from the next click on, even before any rebind.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable view property first; the pass scheduled next finds only
        // flag 0 and so changes no view.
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
        synchronized(this) {
            // Copying and clearing under one lock means a setView that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.adapter.method.ISummaryStepTow view = mView;
        // Listeners are attached once, on full invalidation. Each click reads mView afresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback38);
            this.tvContinuationJob.setOnClickListener(mCallback40);
            this.tvSaveCopy.setOnClickListener(mCallback39);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.ISummaryStepTow view = mView;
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
                com.mirilin.document.ui.adapter.method.ISummaryStepTow view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.saveAndCopy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.ISummaryStepTow view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.continuationJob();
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
