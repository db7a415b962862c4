// Stand-in for XPopup 2.x's OnInputConfirmListener (com.lxj.xpopup), not served by any registry.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
