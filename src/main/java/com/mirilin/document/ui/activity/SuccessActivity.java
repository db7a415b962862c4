package com.mirilin.document.ui.activity;

import android.os.Bundle;

import com.mirilin.document.databinding.ActivitySuccessBinding;

/**
 * 导出成功页
 */
public class SuccessActivity extends BaseActivity {

    ActivitySuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
