/*
 * Builds a page of four template grids, each fed from its own JSON file that
 * GetJsonDataUitls.getJson loads and Gson parses into ThoughtBean lists, and it acts as the click
 * target for those grids. The binding receives this fragment as its view variable, and every
 * TemplateDataAdapter receives it as the ITemplateFragmentDataBind callback, so taps come back to
 * getUserFunction or toCategory. getUserFunction requires a login and then shows a confirmation
 * dialog. After that it asks the server for the "article" usage quota and, depending on the reply
 * and a stored chat-mode setting, starts the chat flow, calls setThought or opens the recharge
 * screen.
 */
package com.mirilin.document.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v2.SelectDialog;
import com.mirilin.document.databinding.FragmentTemplateBinding;
import com.mirilin.document.gpt.MusicBeanUtils;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.mirilin.document.ui.activity.TemplateCategoryActivity;
import com.mirilin.document.ui.adapter.TemplateDataAdapter;
import com.mirilin.document.ui.adapter.method.ITemplateFragmentDataBind;
import com.mirilin.document.ui.bean.ThoughtBean;
import com.mirilin.document.util.FunctionCommon;
import com.mirilin.document.util.GetJsonDataUitls;
import com.mirilin.document.util.LoginUtils;
import com.mirilin.document.util.ResponseUtils;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.resp.RespReqUserFuctionBean;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class TemplateFragment extends Fragment implements ITemplateFragmentDataBind {

    /**
     * Log tag shared by every log call in this fragment.
     */
    private static final String TAG = "TemplateFragment";
    FragmentTemplateBinding binding;
    PromptDialog promptDialog;


    public TemplateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // The binding has to exist before initData runs, because each initData step attaches an
        // adapter to one of the binding's recycler views.
        binding = FragmentTemplateBinding.inflate(inflater,container,false);

        initData();
        binding.setView(this);

        // The dialog is built from the host activity, so the fragment must be attached when this
        // runs; requireActivity throws otherwise.
        promptDialog = new PromptDialog(requireActivity());

        promptDialog.setViewAnimDuration(1000);



        return binding.getRoot();
    }


    /**
     * Fills the four sections in a fixed order; each section differs only in its JSON file, the
     * adapter's type number (1 to 4) and the target recycler view.
     */
    private void initData() {
        initDataOne();
        initDataTwo();
        initDataThree();
        initDataFour();
    }

    private void initDataOne() {

        // With three columns, the six-item cap below fills at most two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(),3);

        String data = GetJsonDataUitls.getJson(this.getContext(), "thoughta.json");

        List<ThoughtBean> beanList = new Gson().fromJson(data,  new TypeToken<List<ThoughtBean>>(){}.getType());

        // Trims the list to six items. subList returns a view of the parsed list, so a file with
        // 10 entries shows only the first 6.
        if (beanList.size()>6){
            beanList = beanList.subList(0,6);
        }

        // Type 1 tells the adapter which section it serves, and the adapter reports taps back
        // through this fragment.
        TemplateDataAdapter adapter = new TemplateDataAdapter(beanList,1,this);


        binding.themeView.setLayoutManager(layoutManager);
        binding.themeView.setAdapter(adapter);

    }

    private void initDataTwo() {

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(),3);

        String data = GetJsonDataUitls.getJson(this.getContext(), "thoughtb.json");

        List<ThoughtBean> beanList = new Gson().fromJson(data,  new TypeToken<List<ThoughtBean>>(){}.getType());

        if (beanList.size()>6){
            beanList = beanList.subList(0,6);
        }

        TemplateDataAdapter adapter = new TemplateDataAdapter(beanList,2,this);


        binding.themeView1.setLayoutManager(layoutManager);
        binding.themeView1.setAdapter(adapter);

    }


    private void initDataThree() {

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(),3);

        String data = GetJsonDataUitls.getJson(this.getContext(), "thoughtc.json");

        List<ThoughtBean> beanList = new Gson().fromJson(data,  new TypeToken<List<ThoughtBean>>(){}.getType());

        if (beanList.size()>6){
            beanList = beanList.subList(0,6);
        }

        TemplateDataAdapter adapter = new TemplateDataAdapter(beanList,3,this);


        binding.themeView2.setLayoutManager(layoutManager);
        binding.themeView2.setAdapter(adapter);

    }

    private void initDataFour() {

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(),3);

        String data = GetJsonDataUitls.getJson(this.getContext(), "thoughtd.json");

        // Unlike the first three sections, this list is not trimmed, so every parsed entry is
        // shown.
        List<ThoughtBean> beanList = new Gson().fromJson(data,  new TypeToken<List<ThoughtBean>>(){}.getType());


        TemplateDataAdapter adapter = new TemplateDataAdapter(beanList,4,this);


        binding.themeView3.setLayoutManager(layoutManager);
        binding.themeView3.setAdapter(adapter);



    }


    /**
     * Holds the theme from the last getUserFunction call that passed the login check.
     */
    private String key = "";

    /**
     * Entry point for a theme tap. A user who is not logged in is sent to LoginUtils.authLogin and
     * nothing else happens. Otherwise the server query runs only after the dialog's confirm button
     * is pressed, and the query's callback decides where the user goes next.
     */
    public void getUserFunction(String id, String theme) {

        if (!ResponseUtils.isLogin()) {
            LoginUtils loginUtils = new LoginUtils(requireActivity());
            loginUtils.authLogin();
            return;
        }
        key = theme;

        SelectDialog.show(requireActivity(),"主题",theme,"确定",
                (dialog, which) -> {


                 // 获取功能id
                    FunctionCommon.getUserFunction("article", response -> {

                        // The raw response is unwrapped first; both the code check and the quota
                        // bean below are parsed from this unwrapped string.
                        String realResponse = ResponseBaseUtils.getRealResponse(response);

                        if (ResponseUtils.isSuccess(realResponse)) {
                            RespCommon respCommon = new Gson().fromJson(realResponse, RespCommon.class);
                            if ("0".equals(respCommon.getCode())) {
                                Log.d(TAG, "onResponse: " + realResponse);
                                RespReqUserFuctionBean responseUtils = new Gson().fromJson(realResponse, RespReqUserFuctionBean.class);
                                Log.e(TAG, "MaxNum: " + responseUtils.getData().getMaxNum() + "UseNum" + responseUtils.getData().getUseNum());
                                // Remaining uses are the maximum minus the uses so far. For
                                // example, maxNum 10 and useNum 3 give 7, so the request goes
                                // ahead, while 10 and 10 give 0 and open the recharge screen.
                                long count = responseUtils.getData().getMaxNum() - responseUtils.getData().getUseNum();

                                long functionId = responseUtils.getData().getId();

                                long use = responseUtils.getData().getUseNum();


                                // The function id is stored before any branch, so it is already
                                // set when the chat or thought path runs.
                                MusicBeanUtils.setFuncId(functionId);


                                Log.e(TAG, "标识: " + "article" +"次数"+ count);


                                if (count != 0) {

                                    // The chat mode comes from SPUtils key "app.chat.cpt". When
                                    // the key is missing it defaults to "0", which takes the
                                    // initChatGPT path with the theme text; any other stored value
                                    // takes setThought with the item id.
                                    String chatMode = SPUtils.getInstance().getString("app.chat.cpt", "0");

                                    if ("0".equals(chatMode)) {

                                        FunctionCommon.initChatGPT(functionId,theme,requireActivity());

                                    } else {
                                        setThought(functionId, id);
                                    }
                                } else {
                                    Intent intent = new Intent(requireActivity(), RechargeActivity.class);
                                    startActivity(intent);
                                }
                            } else if ("1".equals(respCommon.getCode())) {
                                Intent intent = new Intent(requireActivity(), RechargeActivity.class);
                                startActivity(intent);

                            }
                        } else {
                            // A response that fails ResponseUtils.isSuccess sends the user to
                            // recharge as well.
                            Intent intent = new Intent(requireActivity(), RechargeActivity.class);
                            startActivity(intent);
                        }

                    });

                });





    }

    private void setThought(long functionId, String type){




    }


    @Override
    public void toCategory(Integer type, String title) {

        if (!ResponseUtils.isLogin()) {
            LoginUtils loginUtils = new LoginUtils(requireActivity());
            loginUtils.authLogin();
            return;
        }

        Intent intent = new Intent(requireActivity(), TemplateCategoryActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("title",title);

        startActivity(intent);
    }
}
