/*
 * Declares the data-binding base for the activity_recharge layout: public references to thirteen
 * views, plus a bindable RechargeActivity in mView that the concrete subclass sets and reads. The
 * static inflate and bind methods go through ViewDataBinding using R.layout.activity_recharge and
 * cast the binding they get back to this type. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.mirilin.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.R;

/**
 * base class for Android' data binding.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout alipayView;
    @NonNull
    public final TextView huiyuan;
    @NonNull
    public final TextView payConfirmBtn;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final RadioButton paybtnAlipay;
    @NonNull
    public final RadioButton paybtnWechat;
    @NonNull
    public final TextView proTipTxt;
    @NonNull
    public final RadioButton readTip;
    @NonNull
    public final RecyclerView rechageRecView;
    @NonNull
    public final LinearLayout wechatPayView;
    @NonNull
    public final TextView xieyi;
    @NonNull
    public final TextView yinsi;
    @NonNull
    public final TextView zidong;
    @Nullable
    @Bindable
    protected com.mirilin.document.ui.activity.RechargeActivity mView;
    protected ActivityRechargeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull LinearLayout alipayView, @NonNull TextView huiyuan,
            @NonNull TextView payConfirmBtn, @NonNull TextView payPrice,
            @NonNull RadioButton paybtnAlipay, @NonNull RadioButton paybtnWechat,
            @NonNull TextView proTipTxt, @NonNull RadioButton readTip,
            @NonNull RecyclerView rechageRecView, @NonNull LinearLayout wechatPayView,
            @NonNull TextView xieyi, @NonNull TextView yinsi, @NonNull TextView zidong) {
        // _localFieldCount tells the base class how many observable fields to track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayView = alipayView;
        this.huiyuan = huiyuan;
        this.payConfirmBtn = payConfirmBtn;
        this.payPrice = payPrice;
        this.paybtnAlipay = paybtnAlipay;
        this.paybtnWechat = paybtnWechat;
        this.proTipTxt = proTipTxt;
        this.readTip = readTip;
        this.rechageRecView = rechageRecView;
        this.wechatPayView = wechatPayView;
        this.xieyi = xieyi;
        this.yinsi = yinsi;
        this.zidong = zidong;
    }
    /**
     * The subclass stores the value, marks bit 0x1 dirty, notifies BR.view and requests a rebind.
     */
    public abstract void setView(@Nullable com.mirilin.document.ui.activity.RechargeActivity view);
    @Nullable
    public com.mirilin.document.ui.activity.RechargeActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_recharge under root, attaching only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false for attach, so the binding's root comes back detached.
        return inflateInternal(inflater, R.layout.activity_recharge, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view keyed by R.layout.activity_recharge, then casts
        // the result to this type.
        return (ActivityRechargeBinding)bind(bindingComponent, view, R.layout.activity_recharge);
    }
}
