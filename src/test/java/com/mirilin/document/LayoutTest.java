package com.mirilin.document;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.mirilin.document.databinding.EditPopBinding;
import com.mirilin.document.ui.activity.WriteJobActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
    @Test
    public void editPopInflatesThroughItsBinding() {
        WriteJobActivity activity = Robolectric.buildActivity(WriteJobActivity.class).setup().get();
        EditPopBinding bind = EditPopBinding.inflate(LayoutInflater.from(activity));
        assertEquals(R.id.tv_tip_msg, bind.tvTipMsg.getId());
    }
}
