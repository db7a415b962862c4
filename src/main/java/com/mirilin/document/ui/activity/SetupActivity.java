package com.mirilin.document.ui.activity;

import android.os.Bundle;

import com.mirilin.document.databinding.ActivitySetupBinding;

/**
 * 设置页
 */
public class SetupActivity extends BaseActivity {

    ActivitySetupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
