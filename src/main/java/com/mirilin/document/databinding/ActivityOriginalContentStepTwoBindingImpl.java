/*
 * Binds the layout behind ActivityOriginalContentStepTwoBinding to an IOriginalContentStepTwo
 * object kept in mView, and wires three click listeners that pass taps on to that object. The
 * constructor maps the inflated views into a seven-slot array and hands the views that have ids to
 * the superclass. It then creates the listeners and calls invalidateAll, which sets bit 0x2 and
 * asks for a rebind. executeBindings attaches the listeners once it sees that bit. Each tap
 * reaches _internalCallbackOnClick with its source id, and the method reads mView at that moment,
 * calling the matching method only when it is non-null. Dirty flags are read and written under a
 * lock on this.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirilin.document.R;

public class ActivityOriginalContentStepTwoBindingImpl extends ActivityOriginalContentStepTwoBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so sIncludes stays null, and sViewsWithIds maps view ids to
     * slots in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 6 are listed here. The constructor reads slots 0 to 3 as the root, the
        // LinearLayout and the two TextViews whose tags it clears. The count of 7 passed to
        // mapBindings covers indices 0 to 6.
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
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    @NonNull
    private final android.view.View.OnClickListener mCallback51;

    public ActivityOriginalContentStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from root, and the private constructor then takes views
        // from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOriginalContentStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has anything to react
        // to. The slot 6, 5, 3, 2 and 4 views follow in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContinuationJob.setTag(null);
        this.tvSaveCopy.setTag(null);
        // The tags of the bound views are cleared once mapping is done, and setRootTag records
        // this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback52 = new com.mirilin.document.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only 0x2 is pending. That is the bit
                // executeBindings checks before attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is accepted. For any other id the method returns false and leaves the
        // state unchanged.
        if (com.mirilin.document.BR.view == variableId) {
            setView((com.mirilin.document.ui.adapter.method.IOriginalContentStepTwo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.mirilin.document.ui.adapter.method.IOriginalContentStepTwo View) {
        // Sets only bit 0x1, which executeBindings does not test, so the listeners are not
        // reattached. They still act on the new object because each click reads mView again.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mirilin.document.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setView that arrives during the rebind
        // then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.adapter.method.IOriginalContentStepTwo view = mView;
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass after
        // construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback50);
            this.tvContinuationJob.setOnClickListener(mCallback52);
            this.tvSaveCopy.setOnClickListener(mCallback51);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 comes from tvContinuationJob, 1 from mboundView1 and 2 from tvSaveCopy. When
        // mView is null, a tap does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IOriginalContentStepTwo view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toOptimizeEdit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IOriginalContentStepTwo view = mView;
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
                com.mirilin.document.ui.adapter.method.IOriginalContentStepTwo view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.saveAndCopy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
