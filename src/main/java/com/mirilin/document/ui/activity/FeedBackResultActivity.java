/*
 * Shows the current device's feedback entries as a paged, single-column list. onCreate styles the
 * bars and builds the prompt dialog. initView binds the RecyclerView to FeedBackListAdapter and
 * requests page 1. A scroll listener requests the next page when the last loaded row comes into
 * view. getFeedBackListData sends the page request, and its callback works out totalPage from the
 * first reply, then replaces rows (page 1) or appends them (later pages). pageIndex, totalPage,
 * loadFlag and showMore are shared by the listener and the callbacks to keep paging in order.
 */
package com.mirilin.document.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mirilin.document.R;
import com.mirilin.document.ui.adapter.FeedBackListAdapter;
import com.mirilin.document.util.EmptyUtils;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.mirilin.document.widget.DeviceUuidFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBackList;
import com.zsxf.framework.bean.resp.RespFeedBackListBean;
import com.zsxf.framework.request.RequsetFeedBack;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

/**
 * @ Describe 建议反馈列表界面
 */
public class FeedBackResultActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = FeedBackResultActivity.class.getSimpleName();
    private ImageView ivBack;
    private RecyclerView feedback_list_rec_view;
    private LinearLayout data_message,no_message;
    private PromptDialog promptDialog;
    private FeedBackListAdapter fbAdapter;
    /**
     * Rows the scroll check measures against: the listener compares the last visible position with
     * its size, and the callback repoints it on page 1 and appends to it on later pages.
     */
    private List<FeedBackBean> dataList=new ArrayList<>();
    /**
     * 1-based page to request; the scroll listener raises it before each extra request, and the
     * failure paths step it back when a scroll-started request fails.
     */
    private int pageIndex=1;
    private int pageSize=10;
    private int total =0;
    /**
     * Page count on the server, computed from the first page's total; it starts at 1, so no
     * further page is requested until that reply arrives.
     */
    private int totalPage =1;
    private boolean loadFlag=true;
    /**
     * Limits the end-of-list prompt from the scroll listener to a single showing.
     */
    private boolean showMore=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this,R.color.white);
        promptDialog=new PromptDialog(this);
        promptDialog.setViewAnimDuration(1000);
        initView();
    }

    private void initView() {
        ivBack=findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar),this);
        feedback_list_rec_view=findViewById(R.id.feedback_list_rec_view);
        data_message=findViewById(R.id.data_message);
        no_message=findViewById(R.id.no_message);
        //创建GridLayoutManager的对象
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        //让rv指定gridLayoutManager来进行布局
        feedback_list_rec_view.setLayoutManager(gridLayoutManager);
        fbAdapter=new FeedBackListAdapter(this,dataList);
        //设置rv要默认展示的适配器
        feedback_list_rec_view.setAdapter(fbAdapter);
        feedback_list_rec_view.setFocusable(false);
        feedback_list_rec_view.setNestedScrollingEnabled(false);
        // Runs on scroll state changes rather than on every scrolled pixel, so paging is checked a
        // few times per gesture.
        feedback_list_rec_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //最后一项可见的时候请求分页数据
                int currentPos = gridLayoutManager.findLastVisibleItemPosition();
                Log.d(TAG, "currentPos = " + currentPos);
                Log.d(TAG, "videoInfoList = size " + dataList.size());
                // Position 0 and -1 (nothing visible) are excluded, so a list holding a single row
                // never triggers paging.
                if(currentPos>0) {
                    // Example: with 10 rows loaded, the next page is considered only when position
                    // 9 is the last visible one.
                    if ((currentPos + 1) == dataList.size()) {
                        // loadFlag blocks a second request while one is pending. It is cleared
                        // right after the call and set back to true when the reply comes; a page
                        // that fails to load is asked for again on the next scroll.
                        if (loadFlag &&totalPage > pageIndex) {
                            pageIndex=pageIndex+1;
                            getFeedBackListData();
                            loadFlag = false;
                        } else if (loadFlag && (pageIndex >= totalPage)&& showMore) {
                            promptDialog.showInfo("没有更多数据...");
                            showMore=false;
                        }
                    }
                }

            }
        });
        // First request, for page 1, made while loadFlag is still true.
        getFeedBackListData();
    }

    @Override
    public void onClick(View v) {
        // The toolbar icon and the back key both finish through supportFinishAfterTransition, so
        // an activity exit transition can run.
        if(v.getId()==R.id.iv_back){
            supportFinishAfterTransition();
        }
    }
    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }
    /**
     * 反馈列表
     */
    public void getFeedBackListData(){
        try {
            ReqFeedBackList request = new ReqFeedBackList();
            // The device UUID fills the imei field of the request.
            String deviceNo = String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid());
            request.setImei(deviceNo);
            request.setPageSize(String.valueOf(pageSize));
            request.setPageIndex(String.valueOf(pageIndex));
            request.setAppId("document");
            request.setToken(ResponseUtils.getUserToken());

            RequsetFeedBack.getData(request, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "网络错误:" + e.getMessage());
                    // A scroll-started request has already cleared loadFlag, so pageIndex steps
                    // back and the same page is asked for on the next scroll; the initial request
                    // leaves it at 1.
                    pageIndex = loadFlag ? pageIndex : pageIndex - 1;
                    loadFlag = true;
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, "返回:" + response);
                    String result_data = ResponseBaseUtils.getRealResponse(response);
                    boolean res = ResponseUtils.isSuccess(result_data);
                    if (res) {
                        RespFeedBackListBean data = new Gson().fromJson(result_data, RespFeedBackListBean.class);
                        if (data != null && "0".equals(data.getCode())) {

                            // Total is read only from page 1, so totalPage stays fixed while later
                            // pages load.
                            if (EmptyUtils.isNotEmpty(data.getTotal()) && pageIndex==1) {
                                total = Integer.valueOf(data.getTotal());
                                // Ceiling division: total 23 with pageSize 10 gives 2 + 1 = 3
                                // pages; total 20 gives exactly 2.
                                totalPage = total / pageSize + (total % pageSize > 0 ? 1 : 0);
                                Log.d(TAG, "返回 -total :" + total);
                                Log.d(TAG, "返回 -totalPage :" + totalPage);
                            }
                            loadFlag = true;
                            // A missing or empty rows list leaves both layouts unchanged.
                            if (data.getRows() != null && data.getRows().size() > 0) {
                                data_message.setVisibility(View.VISIBLE);
                                no_message.setVisibility(View.GONE);
                                if(pageIndex==1)
                                {
                                    // Page 1 replaces instead of appending, and dataList is
                                    // repointed at the returned list so later pages extend the
                                    // list the scroll check measures.
                                    dataList=data.getRows();
                                    fbAdapter.updateData(data.getRows());
                                }
                                else {
                                    dataList.addAll(data.getRows());
                                    fbAdapter.addData(data.getRows());
                                }
                            }
                        }else {
                            // A parsed reply with a code other than "0" only shows the prompt;
                            // pageIndex and loadFlag keep their values.
                            promptDialog.showInfo("没有更多数据...");
                        }
                    } else {
                        // Same rollback as onError, used when the server reply is not a success.
                        pageIndex = loadFlag ? pageIndex : pageIndex - 1;
                        loadFlag = true;
                    }
                }
            });
        }catch (Exception e){
        }
    }
}
