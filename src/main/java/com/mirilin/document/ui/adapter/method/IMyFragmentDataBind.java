/*
 * Contract for the profile screen: navigation actions for login, settings, QQ group, VIP service,
 * common questions, feedback and VIP purchase, plus two text getters for the user's name and VIP
 * status.
 */
package com.mirilin.document.ui.adapter.method;

/**
 * My页面功能method
 **/
public interface IMyFragmentDataBind {

    /***
     * 登录
     */
    void toLogin();

    /**
     * 用户信息和vip信息
     */
    String vipEnd();

    String nickName();


    void toQQGroup();
    /**
     * 设置
     */
    void toSetting();

    /**
     * vip客服
     */
    void toVipCustomer();

    /**
     * 常见问题
     */
    void toQustions();

    /**
     * 意见反馈
     */
    void toFeedBack();
    /**
     * vip
     */
    void toVip();
}
