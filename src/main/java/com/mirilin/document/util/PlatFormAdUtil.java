/*
 * Fetches ad settings from a remote adsense service and hands them to a shared ad SDK, which shows
 * screen, new-screen, banner, native, video and splash ads. Each ad method fills a ReqPlatAdBean
 * and sends it with RequestPlatAd.getAdsenseData. On a success response it unwraps the body with
 * ResponseBaseUtils, parses it with Gson into RespPlatAdBean and passes its data to
 * AdCommonUtils.sendAdRequest. Results are only logged, passed to an AdListener, or, for the
 * splash ad, end in goToMainActivity. No state is kept between calls apart from the constant log
 * tag.
 */
package com.mirilin.document.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.mirilin.document.App;
import com.mirilin.document.ui.activity.MainActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.ad.AdCallBackListener;
import com.zsxf.framework.ad.AdCommonUtils;
import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqPlatAdBean;
import com.zsxf.framework.bean.resp.RespPlatAdBean;
import com.zsxf.framework.request.RequestPlatAd;

import okhttp3.Call;

public class PlatFormAdUtil {
    private static final String TAG = "PlatFormAd";

    /**
     * Callback used by getNewScreenAd and getVideoAd. In both, a network failure or an SDK fail,
     * error or timeout becomes error(), a shown ad becomes success(), and the SDK's close becomes
     * close().
     */
    public interface AdListener {
        void success();

        void error();

        void close();
    }

    /**
     * 屏显广告
     *
     * @param activity 上下文
     * @param pos      位置编码
     */
    public static void getScreenAd(Activity activity, String pos,boolean bool) {
        // Nothing reports back to the caller here. A thrown exception is printed, a network error
        // is ignored, a bad response is dropped, and every SDK result goes only to show. bool is
        // passed unchanged as the last argument of sendAdRequest.
        try {
            ReqPlatAdBean bean = new ReqPlatAdBean();
            // App code and app id are the same in every ad method. Only the ad type and the
            // adsense code vary between them.
            bean.setAppCode("1.1.2");
            bean.setAppId("document");
            bean.setAdType("inscreen");
            // The channel is read from the app_channel_no value stored through SPUtils. The
            // literal is used only when nothing was stored under that key.
            bean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "umeng"));
            bean.setAdsenseCode("950342682675249152");
            // blankj StringUtils.isEmpty is true for null and for "", so either one leaves the ad
            // position unset on the bean.
            if (!StringUtils.isEmpty(pos)) {
                bean.setAdPosition(pos);
            }

            // The request is asynchronous, so this method returns before any response arrives.
            // Callers cannot assume an ad was shown, or even requested, when it returns.
            RequestPlatAd.getAdsenseData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {}

                @Override
                public void onResponse(String response, int i) {
                    // The unwrapped string is used twice: ResponseUtils.isSuccess checks it, then
                    // Gson parses it.
                    String data = ResponseBaseUtils.getRealResponse(response);
                    Log.e("聚合SDK ScreenAd", data);
                    // A response that is not a success is dropped without a log beyond the line
                    // above, and no SDK request is made.
                    if (ResponseUtils.isSuccess(data)) {
                        RespPlatAdBean respBean = new Gson().fromJson(data, RespPlatAdBean.class);
                        // Gson returns null for an empty body, and data may be missing even on
                        // success. Either case stops before sendAdRequest.
                        if (respBean == null || respBean.getData() == null) {
                            return;
                        }

                        ReqAdParamBean adParam = respBean.getData();
                        // The download-popup flag is set for the screen, new-screen and splash
                        // ads, but not for banner, native or video.
                        adParam.setDownloadPopup(true);
                        // The SDK gets the application context, the activity, and null where the
                        // banner and splash methods pass a container view.
                        AdCommonUtils.sendAdRequest(adParam, App.context, activity, null, new AdCallBackListener() {
                            @Override
                            public void success(String msg) {
                                show(msg);
                            }

                            @Override
                            public void fail(String msg) {
                                show(msg);
                            }

                            @Override
                            public void error(String msg) {
                                show(msg);
                            }

                            @Override
                            public void onTimeout(String msg) {
                                show(msg);
                            }

                            // Nothing is done on dismissal, which fits the fire-and-forget
                            // handling of the other results.
                            @Override
                            public void close(String msg) {
                            }
                        },bool);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the same request as getScreenAd but with the newinscreen type and its own adsense
     * code, and reports results to listener. listener is called without a null check, so it must
     * not be null. When the response is not a success, or has no data, no listener method is
     * called at all.
     */
    public static void getNewScreenAd(Activity activity, String pos, boolean bool,AdListener listener) {
        try {
            ReqPlatAdBean bean = new ReqPlatAdBean();
            bean.setAppCode("1.1.2");
            bean.setAppId("document");
            bean.setAdType("newinscreen");
            bean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "umeng"));
            bean.setAdsenseCode("950342748106391552");
            if (!StringUtils.isEmpty(pos)) {
                bean.setAdPosition(pos);
            }

            RequestPlatAd.getAdsenseData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // A failed network call is reported as error() here, whereas getScreenAd
                    // ignores it.
                    listener.error();
                }

                @Override
                public void onResponse(String response, int i) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    Log.e("聚合SDK ScreenAd", data);
                    if (ResponseUtils.isSuccess(data)) {
                        RespPlatAdBean respBean = new Gson().fromJson(data, RespPlatAdBean.class);
                        if (respBean == null || respBean.getData() == null) {
                            return;
                        }

                        ReqAdParamBean adParam = respBean.getData();
                        adParam.setDownloadPopup(true);
                        // Each SDK result maps to one listener call, and the msg text is dropped.
                        AdCommonUtils.sendAdRequest(adParam, App.context, activity, null, new AdCallBackListener() {
                            @Override
                            public void success(String msg) {
                                listener.success();
                            }

                            @Override
                            public void fail(String msg) {
                                listener.error();
                            }

                            @Override
                            public void error(String msg) {
                                listener.error();
                            }

                            @Override
                            public void onTimeout(String msg) {
                                listener.error();
                            }

                            // Dismissal is reported as close(); success() came when the ad showed.
                            @Override
                            public void close(String msg) {
                                listener.close();
                            }
                        },bool);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 横幅广告
     *
     * @param activity 上下文
     * @param pos      位置编码
     */
    public static void getBannerAd(Activity activity, String pos, FrameLayout bannerAdContainer,boolean bool) {
        // As in getScreenAd, failures are only logged or ignored. Unlike the screen ads, the SDK
        // also receives bannerAdContainer as its view argument, and bool is passed through to
        // sendAdRequest.
        try {
            ReqPlatAdBean bean = new ReqPlatAdBean();
            bean.setAppCode("1.1.2");
            bean.setAppId("document");
            bean.setAdType("banner");
            bean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "xiaomi"));
            // This is the same adsense code as getScreenAd, so only the banner ad type tells the
            // two requests apart.
            bean.setAdsenseCode("950342682675249152");
            if (!StringUtils.isEmpty(pos)) {
                bean.setAdPosition(pos);
            }

            RequestPlatAd.getAdsenseData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                }

                @Override
                public void onResponse(String response, int i) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    Log.e("聚合SDK banner", data);
                    if (ResponseUtils.isSuccess(data)) {
                        RespPlatAdBean respBean = new Gson().fromJson(data, RespPlatAdBean.class);
                        if (respBean == null || respBean.getData() == null) {
                            return;
                        }

                        ReqAdParamBean adParam = respBean.getData();
                        // For the csjad platform the size is forced to 340 by 90 before the SDK
                        // call. Ads from any other platform keep whatever size the server
                        // returned.
                        if ("csjad".equals(adParam.getAdPlatform())) {
                            adParam.setWidth(340);
                            adParam.setHeight(90);
                        }
                        // The download-popup flag is not set here, unlike the screen and splash
                        // requests.
                        AdCommonUtils.sendAdRequest(adParam, App.context, activity, bannerAdContainer, new AdCallBackListener() {
                            @Override
                            public void success(String msg) {
                                show(msg);
                            }

                            @Override
                            public void fail(String msg) {
                                show(msg);
                            }

                            @Override
                            public void error(String msg) {
                                show(msg);
                            }

                            @Override
                            public void onTimeout(String msg) {
                                show(msg);
                            }

                            @Override
                            public void close(String msg) {
                            }
                        },bool);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 原生广告
     *
     * @param activity 上下文
     * @param pos      位置编码
     */
    public static void getNativeAd(Activity activity, String pos, FrameLayout bannerAdContainer) {
        // No position is sent. The activity is passed as both the context and the activity
        // argument, instead of App.context.
        try {

            ReqPlatAdBean bean = new ReqPlatAdBean();
            bean.setAdType("native");
            bean.setAppId("document");
            bean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            bean.setAppCode("1.1.2");
            bean.setAdsenseCode("950342963320324096");
            RequestPlatAd.getAdsenseData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // A network failure is only logged, and nothing reaches the caller.
                    Log.e(TAG, "ERROR:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int i) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回" + data);
                    if (ResponseUtils.isSuccess(data)) {
                        RespPlatAdBean respBean = new Gson().fromJson(data, RespPlatAdBean.class);
                        if (respBean == null || respBean.getData() == null) {
                            return;
                        }
                        ReqAdParamBean adParam = respBean.getData();
                        // For csjad only the height is changed, to 120, so the width still comes
                        // from the response.
                        if ("csjad".equals(adParam.getAdPlatform())) {
                            adParam.setHeight(120);
                        }
                        // With a null callback and a false flag, no result from the native ad is
                        // seen by this code.
                        AdCommonUtils.sendAdRequest(adParam, activity, activity, bannerAdContainer, null,false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Setup errors are both printed and logged under TAG, and the caller gets no signal.
            Log.d(TAG, "getPlatformAd" + e.getMessage());
        }
    }

    /**
     * 视频广告
     *
     * @param activity 上下文
     */
    public static void getVideoAd(Activity activity, AdListener listener) {
        // Mapping: success to success(), close to close(), and fail, error or timeout to error().
        // A network error in onError is reported as error() too.
        try {
            // These are fixed request fields. No position is sent, and the channel falls back as
            // in getScreenAd.
            ReqPlatAdBean bean = new ReqPlatAdBean();
            bean.setAdType("video");
            bean.setAppId("document");
            bean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "umeng"));
            bean.setAppCode("1.1.2");
            bean.setAdsenseCode("950342809074794496");
            RequestPlatAd.getAdsenseData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Log.e(TAG, "ERROR:" + e.getMessage());
                    listener.error();
                }

                @Override
                public void onResponse(String response, int i) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回" + data);
                    if (ResponseUtils.isSuccess(data)) {
                        RespPlatAdBean respBean = new Gson().fromJson(data, RespPlatAdBean.class);
                        // Missing data counts as an error, so a caller waiting on the video is
                        // told to move on instead of waiting.
                        if (respBean == null || respBean.getData() == null) {
                            listener.error();
                            return;
                        }
                        ReqAdParamBean adParam = respBean.getData();
                        // Neither a container nor the download popup is used. The last argument is
                        // fixed to false instead of coming from the caller.
                        AdCommonUtils.sendAdRequest(adParam, activity, activity, null, new AdCallBackListener() {
                            @Override
                            public void success(String msg) {
                                listener.success();
                            }

                            @Override
                            public void fail(String msg) {
                                listener.error();
                            }

                            @Override
                            public void error(String msg) {
                                listener.error();
                            }

                            @Override
                            public void onTimeout(String msg) {
                                listener.error();
                            }

                            @Override
                            public void close(String msg) {
                                listener.close();
                            }
                        },false);
                    } else {
                        // A response that ResponseUtils does not accept as a success is reported
                        // as error() as well. So every path through onResponse that does not reach
                        // the SDK calls the listener.
                        listener.error();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getPlatformAd" + e.getMessage());
        }
    }

    /**
     * 开屏广告
     *
     * @param activity 上下文
     */
    public static void getStartAd(Activity activity, FrameLayout bannerAdContainer) {
        // Most endings lead to goToMainActivity. These are a network error, a response that is not
        // a success, missing data, an exception during setup, and the SDK's success, fail, error
        // and timeout callbacks. Only close does nothing, so leaving the splash screen depends on
        // one of the other callbacks being called.
        try {
            ReqPlatAdBean bean = new ReqPlatAdBean();
            bean.setAdType("splash");
            bean.setAppId("document");
            bean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            bean.setAppCode("1.1.2");
            bean.setAdsenseCode("950342601045704704");
            RequestPlatAd.getAdsenseData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Log.e(TAG, "ERROR:" + e.getMessage());
                    // Moving on after a network failure keeps the app from staying on the splash
                    // screen with no ad.
                    goToMainActivity(activity, bannerAdContainer);
                }

                @Override
                public void onResponse(String response, int i) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回" + data);
                    if (ResponseUtils.isSuccess(data)) {
                        RespPlatAdBean respBean = new Gson().fromJson(data, RespPlatAdBean.class);
                        if (respBean == null || respBean.getData() == null) {
                            goToMainActivity(activity, bannerAdContainer);
                            return;
                        }
                        ReqAdParamBean adParam = respBean.getData();
                        adParam.setDownloadPopup(true);
                        // The splash ad is given the container. Each ending callback below empties
                        // it before scheduling the move to MainActivity.
                        AdCommonUtils.sendAdRequest(adParam, activity, activity, bannerAdContainer, new AdCallBackListener() {
                            @Override
                            public void success(String msg) {
                                bannerAdContainer.removeAllViews();
                                goToMainActivity(activity, bannerAdContainer);
                            }

                            @Override
                            public void fail(String msg) {
                                bannerAdContainer.removeAllViews();
                                goToMainActivity(activity, bannerAdContainer);
                            }

                            @Override
                            public void error(String msg) {
                                bannerAdContainer.removeAllViews();
                                goToMainActivity(activity, bannerAdContainer);
                            }

                            @Override
                            public void onTimeout(String msg) {
                                bannerAdContainer.removeAllViews();
                                goToMainActivity(activity, bannerAdContainer);
                            }

                            // Empty: navigation is already scheduled by the callbacks above.
                            @Override
                            public void close(String msg) {
                            }
                        },false);
                    } else {
                        goToMainActivity(activity, bannerAdContainer);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getPlatformAd" + e.getMessage());
            // An exception while building or sending the request still moves on to MainActivity.
            goToMainActivity(activity, bannerAdContainer);
        }
    }

    /**
     *  启动页跳转
     */
    public static void goToMainActivity(Activity activity,FrameLayout bannerAdContainer){
        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none. After 1000 ms it starts MainActivity, empties the container, then finishes the
        // activity so that Back does not return to it.
        new Handler().postDelayed(() -> {
            activity.startActivity(new Intent(activity, MainActivity.class));
            bannerAdContainer.removeAllViews();
            activity.finish();
        },1000);
    }

    /**
     * Logs the SDK message at error level under TAG. All outcomes of the screen and banner ads end
     * here.
     */
    private static void show(String msg){
        Log.e(TAG, "show: " +msg );
    }

}
