/*
 * Binds the activity_recharge layout to a RechargeActivity kept in mView and wires two click
 * listeners. The constructor maps sixteen view slots, passes thirteen to the superclass, clears
 * the tags of the three it keeps, builds the listeners and calls invalidateAll. The first rebind
 * after that sees bit 0x2 and attaches listener 1 to the ImageView and listener 2 to the
 * RelativeLayout. A tap reaches _internalCallbackOnClick, which calls onBackPressed or toPay on
 * the current mView, or does nothing when mView is null.
 */
package com.mirilin.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirilin.document.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding implements com.mirilin.document.generated.callback.OnClickListener.Listener {

    /**
     * Slots 3 to 15 come from the ids listed here. Slots 0 to 2 are the root, the ImageView and
     * the RelativeLayout that the constructor keeps as mboundView fields.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rechage_rec_view, 3);
        sViewsWithIds.put(R.id.wechat_pay_view, 4);
        sViewsWithIds.put(R.id.paybtn_wechat, 5);
        sViewsWithIds.put(R.id.alipay_view, 6);
        sViewsWithIds.put(R.id.paybtn_alipay, 7);
        sViewsWithIds.put(R.id.read_tip, 8);
        sViewsWithIds.put(R.id.xieyi, 9);
        sViewsWithIds.put(R.id.yinsi, 10);
        sViewsWithIds.put(R.id.zidong, 11);
        sViewsWithIds.put(R.id.huiyuan, 12);
        sViewsWithIds.put(R.id.pro_tip_txt, 13);
        sViewsWithIds.put(R.id.pay_confirm_btn, 14);
        sViewsWithIds.put(R.id.pay_price, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot index, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example, slot
        // 6 (alipay_view) comes first and slot 3 (rechage_rec_view) comes ninth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.mirilin.document.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.mirilin.document.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2 pending, which is the bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted, and the cast throws ClassCastException for a value that is not
        // a RechargeActivity. Any other id returns false and changes nothing.
        if (com.mirilin.document.BR.view == variableId) {
            setView((com.mirilin.document.ui.activity.RechargeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.mirilin.document.ui.activity.RechargeActivity View) {
        // Sets only bit 0x1, which executeBindings never tests, so the listeners stay as they are
        // but read the new mView on the next tap.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mirilin.document.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor tracks 0 observable fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setView that arrives mid-rebind leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirilin.document.ui.activity.RechargeActivity view = mView;
        // Only invalidateAll sets 0x2, so this runs on the first pass after construction and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the ImageView and leads to onBackPressed, and source 2 comes from
        // the RelativeLayout and leads to toPay. When mView is null, neither is called.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirilin.document.ui.activity.RechargeActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirilin.document.ui.activity.RechargeActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
