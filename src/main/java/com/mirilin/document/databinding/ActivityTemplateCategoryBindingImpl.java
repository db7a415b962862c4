/*
 * Fills the base class's three id-found views from mapBindings and keeps the root LinearLayout and
 * the title TextView. setView stores the activity and sets flag 0, and invalidateAll sets flag 1;
 * either one schedules executeBindings, which reads getTitleStr() and writes it into the title. No
 * observable is registered, so a later change to the activity's title only appears after setView
 * or invalidateAll runs again.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirilin.document.R;

/**
 * Concrete binding for activity_template_category. Its only expression shows the activity's
 * titleStr in the header. The back icon's listener is set by the activity.
 */
public class ActivityTemplateCategoryBindingImpl extends ActivityTemplateCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id, and slots 0 and 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.imageBack, 3);
        sViewsWithIds.put(R.id.more_templates_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTemplateCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the title (0 and 1), then three views found by id (2 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: imageBack from slot 3, moreTemplatesView
        // from slot 4, topBar from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root to this binding so DataBindingUtil can find this instance from the root
        // view.
        setRootTag(root);
        // Runs last so that the first pass starts only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending flag 0, but flag 1 alone already makes the title
                // be read again, so nothing is lost.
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
        if (com.mirilin.document.BR.view == variableId) {
            // Any id other than BR.view returns false; a value that is not a
            // TemplateCategoryActivity throws ClassCastException at the cast.
            setView((com.mirilin.document.ui.activity.TemplateCategoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.mirilin.document.ui.activity.TemplateCategoryActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the view property before the rebind, which then reads the title from
        // the new activity.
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
        // Copying and clearing under one lock means a setView during the pass sets a fresh bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts null so that a missing activity clears the title: with flags 0x3 and mView null,
        // setText(null) runs and the TextView shows empty text.
        java.lang.String viewTitleStr = null;
        com.mirilin.document.ui.activity.TemplateCategoryActivity view = mView;
        // The title is read when the activity is set (flag 0) and on invalidateAll (flag 1).

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setView(activity) after the first pass leaves the flags at 0x1; 0x1 &
                // 0x3 is nonzero, so getTitleStr is called again and the text is replaced.
                if (view != null) {
                    // read view.titleStr
                    viewTitleStr = view.getTitleStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read, so the text is written in exactly the passes that
            // fetched it.
            this.mboundView1.setText(viewTitleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
