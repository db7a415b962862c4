package com.mirilin.document.ui.bean;

/**
 * 帮写范文中的一篇文章, 与 ResultList 相同: {title, content}
 */
public class resultBean extends ResultList {
}
