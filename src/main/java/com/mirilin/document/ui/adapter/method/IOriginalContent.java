/*
 * Actions for step one of original writing, with one fixed id constant.
 */
package com.mirilin.document.ui.adapter.method;

/**
 * @des 原创作文步骤一
 */
public interface IOriginalContent extends BaseAdpter {
    void toBack();
    void doCreate();
    void saveAndCopy();

    String VIDEO_ID = "531866";

}
