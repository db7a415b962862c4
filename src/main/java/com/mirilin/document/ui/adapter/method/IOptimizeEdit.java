/*
 * Actions for the optimized-edit screen plus two fixed string ids, with BaseAdpter's login and VIP
 * checks.
 */
package com.mirilin.document.ui.adapter.method;

/**
 * @des 优化编辑
 */
public interface IOptimizeEdit extends BaseAdpter {
    void toBack();

    void continueWrite();

    void rewrite();

    void exportWord();

    String AI_REWRITE = "531865";
    String AI_CONTINUE_WRITE = "531864";


}
