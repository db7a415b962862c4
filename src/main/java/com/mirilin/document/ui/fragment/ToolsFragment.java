/*
 * Shows the tools page and opens the writing screen for a chosen tool. The binding receives this
 * fragment as its view variable, so the layout can call toWrite.
 */
package com.mirilin.document.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mirilin.document.databinding.FragmentToolsBinding;
import com.mirilin.document.ui.activity.ToolsWriteActivity;
import com.mirilin.document.util.LoginUtils;
import com.mirilin.document.util.ResponseUtils;

public class ToolsFragment extends Fragment {


    FragmentToolsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        binding = FragmentToolsBinding.inflate(inflater,container,false);
        binding.setView(this);


        return binding.getRoot();
    }



    /**
     * If the user is not logged in, this starts LoginUtils.authLogin and stops there. Otherwise it
     * opens ToolsWriteActivity and passes the tool key under the extra name "videoId".
     */
    public void toWrite(String key) {

        if (!ResponseUtils.isLogin()) {
            LoginUtils loginUtils = new LoginUtils(requireActivity());
            loginUtils.authLogin();
            return;
        }

        Intent intent = new Intent(getActivity(), ToolsWriteActivity.class);
        intent.putExtra("videoId",key);

        startActivity(intent);
    }
}
