/*
 * Home screen fragment whose layout receives this instance through data binding and calls the
 * IIndexAdpter actions on it. Every onResume reloads all records from DB and shows them in a
 * single-column list, or shows the empty-state image when there are none. The three tool actions
 * first check login; when logged out they start LoginUtils' auth flow instead of opening the tool.
 * Whether the complaint panel is hidden lives in a static flag, so once hidden it stays hidden for
 * any instance of this fragment until the process restarts.
 */
package com.mirilin.document.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mirilin.document.databinding.FragmentIndexBinding;
import com.mirilin.document.entity.Records;
import com.mirilin.document.ui.activity.FeedBackActivity;
import com.mirilin.document.ui.activity.OptimizeEditActivity;
import com.mirilin.document.ui.activity.OriginalContentActivity;
import com.mirilin.document.ui.activity.SummaryActivity;
import com.mirilin.document.ui.adapter.HisFileAdapter;
import com.mirilin.document.ui.adapter.method.IIndexAdpter;
import com.mirilin.document.util.DB;
import com.mirilin.document.util.LoginUtils;
import com.mirilin.document.util.ResponseUtils;

import java.util.List;

public class IndexFragment extends Fragment implements IIndexAdpter {
    /**
     * Set in onCreateView; used by onResume and hideComplaint, which expect the view to exist.
     */
    FragmentIndexBinding binding;
    /**
     * Static so the hidden state outlives view and fragment recreation; it is never set back to
     * true.
     */
    private static Boolean showComplaint = true;
    private HisFileAdapter adapter;

    public IndexFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentIndexBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Gives the binding this fragment so the layout's expressions can call its action methods.
        binding.setView(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on every resume so records saved on other screens show up on return; a fresh
        // adapter replaces the old one each time.
        List<Records> records = DB.findAll();
        // Both null and an empty list lead to the empty-state branch.
        if (records != null && !records.isEmpty()) {
            binding.ivNoData.setVisibility(View.GONE);
            binding.fileView.setVisibility(View.VISIBLE);
            adapter = new HisFileAdapter(records);
            // A span count of 1 makes the grid behave as a single-column list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            binding.fileView.setLayoutManager(gridLayoutManager);
            binding.fileView.setAdapter(adapter);
        } else {
            binding.ivNoData.setVisibility(View.VISIBLE);
            binding.fileView.setVisibility(View.GONE);
        }
        // Needed because a newly inflated view starts with the panel as laid out, so the earlier
        // hide must be applied again.
        if (!showComplaint) {
            binding.llComplaintView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void toSummary() {
        // Logged-out users get the auth flow instead; once logged in they must tap again to open
        // the screen.
        if (!ResponseUtils.isLogin()) {
            LoginUtils loginUtils = new LoginUtils(requireActivity());
            loginUtils.authLogin();
        } else {
            Intent intent = new Intent(requireActivity(), SummaryActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void toOriginalContent() {
        if (!ResponseUtils.isLogin()) {
            LoginUtils loginUtils = new LoginUtils(requireActivity());
            loginUtils.authLogin();
        } else {
            startActivity(new Intent(requireActivity(), OriginalContentActivity.class));
        }
    }

    @Override
    public void toOptimizedEdit() {
        if (!ResponseUtils.isLogin()) {
            LoginUtils loginUtils = new LoginUtils(requireActivity());
            loginUtils.authLogin();
        } else {
            startActivity(new Intent(requireActivity(), OptimizeEditActivity.class));
        }
    }

    @Override
    public void hideComplaint() {
        // The static flag is set before hiding so later resumes and new instances keep the panel
        // hidden.
        showComplaint = false;
        binding.llComplaintView.setVisibility(View.GONE);
    }

    @Override
    public void toFeekBack() {
        // Unlike the tool actions, feedback opens without a login check.
        startActivity(new Intent(requireActivity(), FeedBackActivity.class));
    }


}
