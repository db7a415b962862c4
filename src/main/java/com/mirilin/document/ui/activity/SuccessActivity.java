/*
 * Post-export screen with two exits, a fresh PublishActivity or MainActivity; both finish this
 * screen, so pressing back never returns here.
 */
package com.mirilin.document.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.mirilin.document.databinding.ActivitySuccessBinding;
import com.mirilin.document.util.StatusBarUtil;

/**
 * 导出成功页: 继续创作打开新的编辑页, 返回首页回到 MainActivity
 */
public class SuccessActivity extends BaseActivity {

    ActivitySuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        binding.btnCreate.setOnClickListener(v -> {
            startActivity(new Intent(this, PublishActivity.class));
            finish();
        });
        binding.toIndex.setOnClickListener(v -> {
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity, delivering the
            // intent to its onNewIntent and removing the activities above it, instead of creating
            // a second copy.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
    }
}
