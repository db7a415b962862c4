/*
 * Shows the activity_write_job layout with no further behaviour or state.
 */
package com.mirilin.document.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mirilin.document.R;

public class WriteJobActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_job);
    }

}
