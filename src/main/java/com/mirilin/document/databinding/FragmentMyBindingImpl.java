/*
 * Binds fragment_my to an IMyFragmentDataBind handler. mapBindings fills sixteen slots, fifteen of
 * which go to the base class, and the constructor creates seven click wrappers with source ids 1
 * to 7 before calling invalidateAll. The first executeBindings pass attaches the wrappers and
 * writes the two texts. After that, setView (flag 0) rewrites only the texts, while invalidateAll
 * (flag 1) rewrites the texts and attaches the same listeners again. Clicks arrive at
 * _internalCallbackOnClick, which calls the matching method on whatever mView holds at that
 * moment.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirilin.document.R;

/**
 * Concrete binding for fragment_my. The user name and the VIP line are read from the view
 * variable (nickName() and vipEnd()) on every full rebind, so MyFragment refreshes them with
 * invalidateAll(). Seven rows forward their clicks to the view. The QQ-group row is wired by
 * MyFragment itself.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 15 are found by id, and slots 0 to 9 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // An id missing from the inflated layout leaves its slot null, while the base fields for
        // these slots are passed on unchecked, so the layout has to contain every id listed.
        sViewsWithIds.put(R.id.my_topbar, 10);
        sViewsWithIds.put(R.id.my_user_head, 11);
        sViewsWithIds.put(R.id.ll_line_qqgroup, 12);
        sViewsWithIds.put(R.id.ll_about_contact_qq, 13);
        sViewsWithIds.put(R.id.tv_qq_val, 14);
        sViewsWithIds.put(R.id.about_contact_email, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    @NonNull
    private final android.view.View.OnClickListener mCallback49;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root and nine tagged views (0 to 9), then six views found by id (10 to 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the parent constructor's order, which is alphabetical by field name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the root and the nine tagged rows and texts, removing the markers
        // mapBindings matched on.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.customerSer.setTag(null);
        this.ivVip.setTag(null);
        this.llLogin.setTag(null);
        this.myLineFeedback.setTag(null);
        this.myLineSetting.setTag(null);
        this.myLineVipcenter.setTag(null);
        this.myUserDesc.setTag(null);
        this.myUserName.setTag(null);
        this.questions.setTag(null);
        // Links the root to this binding so DataBindingUtil can find this instance from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.mirilin.document.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.mirilin.document.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.mirilin.document.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.mirilin.document.generated.callback.OnClickListener(this, 6);
        mCallback49 = new com.mirilin.document.generated.callback.OnClickListener(this, 7);
        // Runs last, once every field and wrapper exists, because the pass it schedules uses them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 drops a pending flag 0, but flag 1 alone redoes both texts
                // and the listeners, which covers everything flag 0 would do.
                mDirtyFlags = 0x2L;
        }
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
        if (com.mirilin.document.BR.view == variableId) {
            // Any id other than BR.view returns false; a value that is not an IMyFragmentDataBind
            // throws ClassCastException at the cast.
            setView((com.mirilin.document.ui.adapter.method.IMyFragmentDataBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.mirilin.document.ui.adapter.method.IMyFragmentDataBind View) {
        // Stored before the flag is set, so the pass the flag triggers reads this handler.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable view property before scheduling the pass that rereads
        // the texts.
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
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both start null, so with no handler the pass clears both texts: flags 0x3 with mView
        // null call setText(null) twice.
        java.lang.String viewNickName = null;
        java.lang.String viewVipEnd = null;
        com.mirilin.document.ui.adapter.method.IMyFragmentDataBind view = mView;
        // Both texts depend on the view variable (flag 0) and are also redone on invalidateAll
        // (flag 1).

        if ((dirtyFlags & 0x3L) != 0) {



                // nickName() runs before vipEnd(), and neither result is kept between passes.
                // Example: setView(h) after the first pass leaves the flags at 0x1; 0x1 & 0x3 is
                // nonzero, so both methods are called, while 0x1 & 0x2 is zero, so the listeners
                // are left alone.
                if (view != null) {
                    // read view.nickName()
                    viewNickName = view.nickName();
                    // read view.vipEnd()
                    viewVipEnd = view.vipEnd();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on flag 1; setting the same wrapper objects again replaces each row's
            // listener with itself, so no row ends up with two.
            this.customerSer.setOnClickListener(mCallback46);
            this.ivVip.setOnClickListener(mCallback44);
            this.llLogin.setOnClickListener(mCallback43);
            this.myLineFeedback.setOnClickListener(mCallback48);
            this.myLineSetting.setOnClickListener(mCallback49);
            this.myLineVipcenter.setOnClickListener(mCallback45);
            this.questions.setOnClickListener(mCallback47);
        }
        // Uses the same mask as the read above, so the texts are written in exactly the passes
        // that fetched them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.myUserDesc.setText(viewVipEnd);
            this.myUserName.setText(viewNickName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mView once and does nothing when it is null; an id outside 1 to 7
        // matches no case.
        switch(sourceId) {
            // Id 1 comes from the llLogin row.
            case 1: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IMyFragmentDataBind view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toLogin();
                }
                break;
            }
            // Ids 2 and 3, from ivVip and myLineVipcenter, both call toVip, so the icon and that
            // row trigger the same action.
            case 2: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IMyFragmentDataBind view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toVip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IMyFragmentDataBind view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toVip();
                }
                break;
            }
            // Id 4 comes from the customerSer row.
            case 4: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IMyFragmentDataBind view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toVipCustomer();
                }
                break;
            }
            // Id 5 comes from the questions row.
            case 5: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IMyFragmentDataBind view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toQustions();
                }
                break;
            }
            // Id 6 comes from the myLineFeedback row.
            case 6: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IMyFragmentDataBind view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toFeedBack();
                }
                break;
            }
            // Id 7 comes from the myLineSetting row.
            case 7: {
                // localize variables for thread safety
                com.mirilin.document.ui.adapter.method.IMyFragmentDataBind view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toSetting();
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
