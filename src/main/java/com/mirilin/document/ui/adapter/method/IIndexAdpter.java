/*
 * Click actions for the home screen: opening the summary, original-writing and optimized-edit
 * tools, hiding the complaint panel, and opening feedback.
 */
package com.mirilin.document.ui.adapter.method;

public interface IIndexAdpter {

    /**
     * 总结归纳
     */
    void toSummary();
    /**
     * 写原创作文
     */
    void toOriginalContent();
    /**
     * 优化编辑
     */
    void toOptimizedEdit();
    /**
     * 关闭投粹
     */
    void hideComplaint();
    /**
     * 意见反馈
     */
    void toFeekBack();
}
