/*
 * Concrete binding for fragment_tools that turns clicks on seventeen LinearLayout rows into
 * toWrite calls on the bound ToolsFragment, each with its own fixed numeric string. The
 * constructor maps eighteen views (the root plus rows 1 to 17), builds seventeen click listeners
 * with ids 1 to 17, and requests a full rebind. On that full pass, executeBindings attaches each
 * listener to its row. _internalCallbackOnClick switches on the listener id and reads mView at
 * click time. Callback field numbers run 20 above their ids, so mCallback21 carries id 1 and is
 * attached to mboundView1.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentToolsBindingImpl extends FragmentToolsBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone; all eighteen slots are filled from the views' layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // flag 0x1: view variable changed, flag 0x2: bind everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 17 are the click targets: row N receives the listener built with id N, and only
     * the root at slot 0 has no listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The fields are declared out of numeric order, but each mCallbackK is built with id K minus
     * 20. For example, mCallback27 uses id 7 and mCallback37 uses id 17.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: index 0 is the root LinearLayout, and 1 to 17 are the clickable rows,
        // numbered like the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, and no view
        // references are handed to the parent.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared right after it is taken from the array, leaving the tags
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.mirilin.document.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.mirilin.document.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.mirilin.document.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.mirilin.document.generated.callback.OnClickListener(this, 16);
        mCallback26 = new com.mirilin.document.generated.callback.OnClickListener(this, 6);
        mCallback37 = new com.mirilin.document.generated.callback.OnClickListener(this, 17);
        mCallback23 = new com.mirilin.document.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.mirilin.document.generated.callback.OnClickListener(this, 14);
        mCallback24 = new com.mirilin.document.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.mirilin.document.generated.callback.OnClickListener(this, 15);
        mCallback21 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.mirilin.document.generated.callback.OnClickListener(this, 12);
        mCallback22 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.mirilin.document.generated.callback.OnClickListener(this, 13);
        mCallback29 = new com.mirilin.document.generated.callback.OnClickListener(this, 9);
        mCallback30 = new com.mirilin.document.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.mirilin.document.generated.callback.OnClickListener(this, 11);
        // Sets the full-rebind flag, so the first executeBindings attaches all seventeen
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a pending 0x1 is replaced by 0x2, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false. A value that is not a
        // ToolsFragment fails the cast with ClassCastException.
        if (com.mirilin.document.BR.view == variableId) {
            setView((com.mirilin.document.ui.fragment.ToolsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.mirilin.document.ui.fragment.ToolsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets only 0x1, which executeBindings ignores, so the listeners are left in place;
            // each click reads the new mView itself.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(com.mirilin.document.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a flag set during this
        // pass schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.fragment.ToolsFragment view = mView;

        // Example: the first pass after construction sees 0x2 and sets all seventeen listeners; a
        // later setView alone leaves 0x1, and none are set again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Row N always gets the callback numbered N plus 20, which carries id N. For example,
            // mboundView10 gets mCallback30 with id 10, and that reaches case 10 on a click.
            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView10.setOnClickListener(mCallback30);
            this.mboundView11.setOnClickListener(mCallback31);
            this.mboundView12.setOnClickListener(mCallback32);
            this.mboundView13.setOnClickListener(mCallback33);
            this.mboundView14.setOnClickListener(mCallback34);
            this.mboundView15.setOnClickListener(mCallback35);
            this.mboundView16.setOnClickListener(mCallback36);
            this.mboundView17.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
            this.mboundView6.setOnClickListener(mCallback26);
            this.mboundView7.setOnClickListener(mCallback27);
            this.mboundView8.setOnClickListener(mCallback28);
            this.mboundView9.setOnClickListener(mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local and calls toWrite only if it is non-null, so clicks
        // before setView or after setView(null) are ignored. Cases appear in field order, not id
        // order, and each id passes one fixed string.
        switch(sourceId) {
            // A click on mboundView7 fires mCallback27, which has id 7, so toWrite receives
            // "531844".
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531844");
                }
                break;
            }
            // Id 8 comes from mboundView8 through mCallback28.
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531845");
                }
                break;
            }
            // Id 5 comes from mboundView5 through mCallback25.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531842");
                }
                break;
            }
            // Id 16 comes from mboundView16 through mCallback36, the second-to-last row.
            case 16: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531861");
                }
                break;
            }
            // Id 6 comes from mboundView6 through mCallback26.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531843");
                }
                break;
            }
            // Id 17 comes from mboundView17 through mCallback37, the last row in the bindings
            // array.
            case 17: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531862");
                }
                break;
            }
            // Id 3 comes from mboundView3 through mCallback23.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531839");
                }
                break;
            }
            // Id 14 comes from mboundView14 through mCallback34.
            case 14: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531858");
                }
                break;
            }
            // Id 4 comes from mboundView4 through mCallback24.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531841");
                }
                break;
            }
            // Id 15 comes from mboundView15 through mCallback35.
            case 15: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531860");
                }
                break;
            }
            // Id 1 comes from mboundView1 through mCallback21, the first clickable row after the
            // root.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531837");
                }
                break;
            }
            // Id 12 comes from mboundView12 through mCallback32.
            case 12: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531856");
                }
                break;
            }
            // Id 2 comes from mboundView2 through mCallback22.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531838");
                }
                break;
            }
            // Id 13 comes from mboundView13 through mCallback33.
            case 13: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531857");
                }
                break;
            }
            // Id 9 comes from mboundView9 through mCallback29.
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531846");
                }
                break;
            }
            // Id 10 comes from mboundView10 through mCallback30.
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531854");
                }
                break;
            }
            // Id 11 comes from mboundView11 through mCallback31. It is the last case, and an id
            // outside 1 to 17 matches no case and does nothing.
            case 11: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                com.mirilin.document.ui.fragment.ToolsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.toWrite("531855");
                }
                break;
            }
        }
    }
}
