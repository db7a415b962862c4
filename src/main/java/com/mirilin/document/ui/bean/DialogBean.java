package com.mirilin.document.ui.bean;

/**
 * AmDialog 的数据(目前没有字段)
 */
public class DialogBean {
}
