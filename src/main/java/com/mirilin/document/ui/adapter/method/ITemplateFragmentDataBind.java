/*
 * Single action for the template screen: open a category given a numeric type and a title.
 */
package com.mirilin.document.ui.adapter.method;

public interface ITemplateFragmentDataBind {
    void toCategory(Integer type, String title);
}
