/*
 * Actions for step two of original writing; inherits BaseAdpter's login and VIP checks.
 */
package com.mirilin.document.ui.adapter.method;

/**
 * @des 原创作文步骤2
 */
public interface IOriginalContentStepTwo extends BaseAdpter {

    void toBack();
    void toOptimizeEdit();
    void saveAndCopy();

}
