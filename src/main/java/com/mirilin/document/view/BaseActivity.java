package com.mirilin.document.view;

/**
 * 与 ui.activity.BaseActivity 作用相同, 直接沿用
 */
public class BaseActivity extends com.mirilin.document.ui.activity.BaseActivity {
}
