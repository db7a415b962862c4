/*
 * Actions for the summary screen: going back, switching the summary type by string or the file
 * type from a clicked view, and starting creation, plus two fixed string ids.
 */
package com.mirilin.document.ui.adapter.method;

import android.view.View;

/**
 * 总结归纳Mehtod
 **/
public interface ISummaryAdpter {

    void onBack();
    void changeType(String type);
    void changeFileType(View view);

    /**
     * 创建-开始总结
     */
    void doCreate();

    String OUTLINE_ID = "531867";
    String SUMMARY_ID = "531868";
}
