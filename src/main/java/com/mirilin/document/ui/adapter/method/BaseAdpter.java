/*
 * Default methods that give every screen interface extending this one the user's login and VIP
 * status, read from ResponseUtils.
 */
package com.mirilin.document.ui.adapter.method;

import com.mirilin.document.util.ResponseUtils;

public interface BaseAdpter {
    default boolean isVip() {
        return ResponseUtils.isVipUser();
    }

    default boolean isLogin() {
        return ResponseUtils.isLogin();
    }
}
