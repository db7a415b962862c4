/*
 * Wires nine click handlers in the activity_summary layout to an ISummaryAdpter. The constructor
 * sorts the view tree into a sixteen-slot array and takes its views from fixed slots. It then
 * makes nine OnClickListener objects, each carrying a source number from 1 to 9, and marks
 * everything dirty. executeBindings, run after a rebind request, attaches those listeners. Clicks
 * then come back to _internalCallbackOnClick, which reads mView at click time and calls the
 * matching handler method. Setting the view variable only flags a change, since the listeners look
 * mView up on each click.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilin.document.R;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots 10 to 15, after slots 0 to 9 that the constructor reads by
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_topbar, 10);
        sViewsWithIds.put(R.id.gd_file_type, 11);
        sViewsWithIds.put(R.id.ev_writing_sence, 12);
        sViewsWithIds.put(R.id.ev_article_title, 13);
        sViewsWithIds.put(R.id.ev_key_content, 14);
        sViewsWithIds.put(R.id.tv_times_show, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives mCallback4, source 1, which calls onBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView4 to mboundView9 receive sources 4 to 9: the first five report a file-type choice
     * and mboundView9 triggers doCreate.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener names do not match source numbers: each mCallbackN carries source N minus 3, so
     * mCallback10 carries 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the highest index used, 15 for tvTimesShow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched; slots 13, 14 and 12 become evArticleTitle,
        // evKeyContent and evWritingSence, matching the ID map above.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.GridLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each indexed view once the array is built.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTypeOutline.setTag(null);
        this.tvTypeSummary.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback12 = new com.mirilin.document.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.mirilin.document.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.mirilin.document.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.mirilin.document.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.mirilin.document.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.mirilin.document.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.mirilin.document.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        // Flags the initial binding pass that attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view flag is dropped; that is harmless
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false instead of throwing.
        if (com.mirilin.document.BR.view == variableId) {
            // A value that is not an ISummaryAdpter throws ClassCastException here.
            setView((com.mirilin.document.ui.adapter.method.ISummaryAdpter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets flag 0x1; no listener is reattached because clicks read mView
     * directly.
     */
    public void setView(@Nullable com.mirilin.document.ui.adapter.method.ISummaryAdpter View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that the view variable changed.
        notifyPropertyChanged(com.mirilin.document.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass sets a fresh
        // flag and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.adapter.method.ISummaryAdpter view = mView;
        // Only the 0x2 flag from invalidateAll attaches listeners; the 0x1 flag set by setView
        // reaches this method but does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback11);
            this.mboundView9.setOnClickListener(mCallback12);
            this.tvTypeOutline.setOnClickListener(mCallback6);
            this.tvTypeSummary.setOnClickListener(mCallback5);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirilin.document.ui.adapter.method.ISummaryAdpter view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // If no handler is set, every click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // Sources 2 and 3 come from tvTypeSummary and tvTypeOutline and pick the summary or
            // outline type by constant.
            switch(sourceId) {
                case 1: {
                    view.onBack();
                    break;
                }
                case 2: {
                    view.changeType(com.mirilin.document.ui.adapter.method.ISummaryAdpter.SUMMARY_ID);
                    break;
                }
                case 3: {
                    view.changeType(com.mirilin.document.ui.adapter.method.ISummaryAdpter.OUTLINE_ID);
                    break;
                }
                case 4: {
                    // Sources 4 to 8 pass the clicked view so the handler can tell which of the
                    // five file-type views was tapped.
                    view.changeFileType(callbackArg_0);
                    break;
                }
                case 5: {
                    view.changeFileType(callbackArg_0);
                    break;
                }
                case 6: {
                    view.changeFileType(callbackArg_0);
                    break;
                }
                case 7: {
                    view.changeFileType(callbackArg_0);
                    break;
                }
                case 8: {
                    view.changeFileType(callbackArg_0);
                    break;
                }
                case 9: {
                    // Source 9 comes from mboundView9.
                    view.doCreate();
                    break;
                }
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
