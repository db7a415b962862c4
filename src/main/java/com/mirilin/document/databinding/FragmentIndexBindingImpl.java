/*
 * Implements the fragment_index binding by mapping the layout's views into an array and keeping
 * five clickable ImageViews, each wired to a numbered click callback. Construction marks the
 * listener flag dirty and requests a rebind, and executeBindings then attaches the listeners. Each
 * click goes through _internalCallbackOnClick, which reads mView at click time and calls the
 * IIndexAdpter method matching the callback's number. As a result, replacing the variable through
 * setView takes effect without rewiring any listener.
 */
package com.mirilin.document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilin.document.R;
import com.mirilin.document.generated.callback.OnClickListener;

public class FragmentIndexBindingImpl extends FragmentIndexBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have IDs to their slots in the bindings array: iv_no_data to 6,
        // file_view to 7 and ll_complaint_view to 8. Slots 0 to 5 hold the root and the five bound
        // image views, which makes the array size of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_data, 6);
        sViewsWithIds.put(R.id.file_view, 7);
        sViewsWithIds.put(R.id.ll_complaint_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 5);
        mCallback56 = new OnClickListener(this, 3);
        mCallback57 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 1);
        mCallback55 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 0x2 is set and the all-ones initial value
                // is replaced. executeBindings acts on that flag alone.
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
        // Only the view variable is accepted. Any other variable ID leaves the binding unchanged
        // and returns false.
        if (com.mirilin.document.BR.view == variableId) {
            setView((com.mirilin.document.ui.adapter.method.IIndexAdpter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mirilin.document.ui.adapter.method.IIndexAdpter View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 marks the variable as changed, but executeBindings does nothing for it,
            // because the callbacks read mView at click time.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setView that arrives during
            // execution sets fresh flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.adapter.method.IIndexAdpter view = mView;
        // Listeners are attached only when flag 0x2 is set, which happens in invalidateAll. A pass
        // triggered solely by setView, with flag 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView2.setOnClickListener(mCallback55);
            this.mboundView3.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView5.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.mirilin.document.ui.adapter.method.IIndexAdpter view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Clicks that arrive before setView is called, or after it is called with null, fall
        // through without calling anything.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            // Source IDs follow the callback construction. mboundView1, with ID 1, calls
            // toSummary, and mboundView2, with 2, calls toOriginalContent, continuing up to
            // mboundView5, with 5, which calls hideComplaint. An unmatched ID does nothing.
            switch (sourceId) {
                case 1:
                    view.toSummary();
                    break;
                case 2:
                    view.toOriginalContent();
                    break;
                case 3:
                    view.toOptimizedEdit();
                    break;
                case 4:
                    view.toFeekBack();
                    break;
                case 5:
                    view.hideComplaint();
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
