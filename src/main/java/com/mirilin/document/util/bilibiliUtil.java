/*
 * Resolves playable URLs for video entries whose author is "bilibili", asking RequestBilibili
 * about each entry's source link. Each resolved URL is stored in a map the caller owns, keyed by
 * the source link. Other entries play directly from their link. upBiliDate can also start playback
 * of one entry. The time of the last successful resolution lets upDateTime tell whether more than
 * 90 minutes have passed. Results arrive through callbacks that write into the shared map and
 * fields.
 */
package com.mirilin.document.util;

import android.app.Activity;
import android.util.Log;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.bilibili.BilibiliCallBackListener;
import com.zsxf.framework.request.bilibili.RequestBilibili;
import com.zsxf.framework.util.EmptyUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class bilibiliUtil {
    private VideoView mVideoView;
    private String TAG = "bilibiliUtil";
    private Activity mActivity;
    private long time;

    private String new_url;
    private List<String> List_SourceLink = new ArrayList<>();
    /**
     * This is replaced by the caller's map on each upBiliDate or addMapDate call, so resolved URLs
     * land in the caller's own map object.
     */
    Map<String, String> urlMap = new HashMap<>();

    /**
     * @param bean
     * @param urlMap
     * @param play true：获取当前视频的二级地址并播放，同时获取所有数据的地址；false：只获取数据
     * @param mVideoView
     */
    public void upBiliDate(Activity activity, List<VideoInfoBean> bean, Map<String, String> urlMap,boolean play, VideoView mVideoView, int postion) {
        // 1.获取二级，并且增加进入map集合
        this.mVideoView = mVideoView;
        this.urlMap = urlMap;
        this.mActivity = activity;
        // With play set, the bilibili entry at postion is requested twice: once to start playback
        // and again inside initBLData.
        if (play) {
            //1.播放当前位置的视频
            String sourceLink = bean.get(postion).getSourceLink();
            if ("bilibili".equals(bean.get(postion).getAuthor()) && !EmptyUtils.isEmpty(sourceLink)) {
                UpDateUrl(sourceLink, "first");

            } else {//非bilibili
                // Non-bilibili entries, and bilibili ones with an empty source link, play straight
                // from getLink.
                String link = bean.get(postion).getLink();
                mVideoView.setUrl(link);
                mVideoView.start();
            }
            //2.所有数据共同获取
            initBLData(bean);
        } else {//2.1.不需要播放
            initBLData(bean);
        }
    }

    /**
     * 2-1.新增数据时，获取二级地址并加入集合
     */
    public void addMapDate(List<VideoInfoBean> bean, Map<String, String> urlMap) {
        this.urlMap = urlMap;
        initBLData(bean);
    }

    /**
     * B站链接，时间是否大于90分钟
     */
    public boolean upDateTime() {//时间是否超过90分钟
        long timeNew = new Date().getTime();
        // This is the absolute gap from the last success; before any success, time is 0, so the
        // method returns true.
        long differTime = timeNew > time ? (timeNew - time) : (time - timeNew);
        // 90 minutes = 90 * 60 * 1000 = 5,400,000 ms; a gap of exactly that much still counts as
        // not expired.
        return 90 * 60 * 1000 < differTime;
    }

    /**
     * 2.所有数据获取二级播放地址，并且增加进入map集合
     */
    private void initBLData(List<VideoInfoBean> bean) {//初始化所有的数据，读取二级地址
        for (int i = 0; i < bean.size(); i++) {
            String sourceLink = bean.get(i).getSourceLink();
            if ("bilibili".equals(bean.get(i).getAuthor()) && !EmptyUtils.isEmpty(sourceLink)) {
                // Each qualifying link is appended on every call and the list is never cleared, so
                // repeated calls add duplicates.
                List_SourceLink.add(sourceLink);
                UpDateUrl(sourceLink, "1");
            }
        }
    }

    /**
     * @param sourceLink:资源链接
     */
    private String UpDateUrl(String sourceLink, String typeNumber) {
        // new_url is cleared before the request; it is shared, so whichever response arrives last
        // determines its value.
        new_url = null;
        RequestBilibili.getPlayUrl(sourceLink, new BilibiliCallBackListener() {
            private String string_data;

            @Override
            public void success(String response) {
                time = new Date().getTime();//获取时间
                Log.d(TAG, "success: " + response);
                RespLoginBean respLoginBean = new Gson().fromJson(response, RespLoginBean.class);
                String statusCode = respLoginBean.getCode();
                // Only code "0" stores a URL, taken from getData().toString(); other codes and
                // fail are only logged.
                if ("0".equals(statusCode)) {
                    string_data = respLoginBean.getData().toString();
                    new_url = string_data;
                    urlMap.put(sourceLink, new_url);
                    if ("1".equals(typeNumber)) {
                        urlMap.put(sourceLink, new_url);
                        Log.d(TAG, "new_url+success: " + new_url);
                    } else if ("first".equals(typeNumber)) {//初始化播放
                        mVideoView.setUrl(new_url);
                        Log.d(TAG, "new_url: " + new_url);
                        // start is posted to the UI thread, while setUrl above runs on the
                        // callback's thread.
                        mActivity.runOnUiThread(new Runnable() {//在主线程上开始播放
                            @Override
                            public void run() {
                                mVideoView.start();
                            }
                        });
                    }
                }
            }

            @Override
            public void fail(String response) {
                Log.d(TAG, "fail: " + response);
            }
        });
        return new_url;
    }

}
