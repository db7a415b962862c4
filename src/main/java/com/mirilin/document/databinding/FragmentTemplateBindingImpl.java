/*
 * Concrete binding for fragment_template that turns clicks on the three moreTemplate text views
 * into toCategory calls on the bound ITemplateFragmentDataBind. The constructor maps the layout's
 * views into a nine-slot array and hands them to the parent. It builds three click listeners, each
 * with this binding and an id from 1 to 3, and then marks everything dirty. executeBindings
 * attaches those listeners on the full-rebind pass. _internalCallbackOnClick switches on the id
 * and reads mView at click time, so a later setView takes effect without touching the listeners.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirilin.document.R;

public class FragmentTemplateBindingImpl extends FragmentTemplateBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding role, each mapped to its slot in the bindings
        // array. Slots 0 to 3 are not listed; they hold the root and the three clickable text
        // views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baceousTitle, 4);
        sViewsWithIds.put(R.id.themeView, 5);
        sViewsWithIds.put(R.id.themeView1, 6);
        sViewsWithIds.put(R.id.themeView2, 7);
        sViewsWithIds.put(R.id.themeView3, 8);
    }
    // flag 0x1: view variable changed, flag 0x2: bind everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each listener is created once in the constructor and attached only when executeBindings sees
     * the full-rebind flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ScrollView, 1 to 3 are the moreTemplate views and 4 to 8
        // are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent constructor. For example, slot 4 becomes baceousTitle and slots
        // 5 to 8 become themeView to themeView3. A local field count of zero means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tags once the views have been mapped, leaving the tags free.
        this.mboundView0.setTag(null);
        this.moreTemplate1.setTag(null);
        this.moreTemplate2.setTag(null);
        this.moreTemplate3.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.mirilin.document.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag, so the first executeBindings pass attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 is replaced by 0x2, and that
                // pass does everything 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false so the caller knows the variable is
        // not used by this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (com.mirilin.document.BR.view == variableId) {
            setView((com.mirilin.document.ui.adapter.method.ITemplateFragmentDataBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mirilin.document.ui.adapter.method.ITemplateFragmentDataBind View) {
        this.mView = View;
        synchronized(this) {
            // Sets only 0x1, and executeBindings acts only on 0x2, so a new variable leaves the
            // listeners as they are; the click handler picks up the new mView on its own.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(com.mirilin.document.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a flag set while this
        // pass runs schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.adapter.method.ITemplateFragmentDataBind view = mView;

        // Example: right after construction dirtyFlags is 0x2 and the three listeners are set;
        // after only a setView call it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.moreTemplate1.setOnClickListener(mCallback1);
            this.moreTemplate2.setOnClickListener(mCallback2);
            this.moreTemplate3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from moreTemplate1, 2 from moreTemplate2 and 3 from moreTemplate3. Each id
        // calls toCategory with that same number and a fixed label. A click before setView, or
        // after setView(null), does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.adapter.method.ITemplateFragmentDataBind view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toCategory(3, "入党积极分子");
                }
                break;
            }
            // Example: tapping moreTemplate1 fires mCallback1, which was built with id 1, so this
            // case passes 1 and its label.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.adapter.method.ITemplateFragmentDataBind view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toCategory(1, "正式党员");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.adapter.method.ITemplateFragmentDataBind view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toCategory(2, "预备党员");
                }
                break;
            }
        }
    }
}
