/*
 * Actions for the second summary step: going back, save-and-copy, and continuing the job.
 */
package com.mirilin.document.ui.adapter.method;

public interface ISummaryStepTow {
    void toBack();
    void saveAndCopy();
    void continuationJob();
}
