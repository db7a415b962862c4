package com.mirilin.document.ui.bean;

import com.mirilin.document.gpt.AdjJobBean;

/**
 * 智搜灵思提交任务的返回, 与 AdjJobBean 相同: {code, msg, data:{taskId}}
 */
public class GiisoCarjobBean extends AdjJobBean {
}
