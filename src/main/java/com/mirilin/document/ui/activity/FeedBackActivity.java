package com.mirilin.document.ui.activity;

import android.os.Bundle;

import com.mirilin.document.R;

/**
 * 意见反馈页
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }
}
