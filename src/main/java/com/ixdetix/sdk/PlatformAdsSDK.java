/*
 * Wraps NGASDK rewarded video ads behind one lazily created, shared instance. initSDK must run
 * first: it reads "ADAPP_ID" into the static APP_ID, which both NGASDK init and every later setAds
 * call use. setAds registers the single mAdListener and starts a load. When the ad is ready the
 * listener shows it at once, then reports completion, error or close back through
 * CKAdsSDKInterface's reward callback. The controller of the current ad is kept in mController,
 * which the listener sets on ready and clears on error or close.
 */
package com.ixdetix.sdk;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.ckadsdk.ADModel;
import com.ckadsdk.CKAdSDKConfigData;
import com.ckadsdk.CKAdsSDKInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装广告接口
 *
 */
public class PlatformAdsSDK {
    private static final String TAG = "CKSDKLog.uc";
    /**
     * Null until parseSDKParams runs, so initSDK(activity) and setAds called before
     * initSDK(activity, params) pass a null app id.
     */
    public static String APP_ID;   //后台申请APPID
    private static PlatformAdsSDK instance;
    /**
     * Holds only the most recent ready ad; a newer load's onReadyAd replaces it.
     */
    private NGAVideoController mController;


    /**
     * Not synchronized, so the one-instance rule relies on callers using it from one thread.
     */
    public static PlatformAdsSDK getInstance() {
        if (instance == null) {
            instance = new PlatformAdsSDK();
        }
        return instance;
    }
    /**
     * Parsing comes first because the overload below reads APP_ID when it builds the init map.
     */
    public void initSDK(Activity activity, CKAdSDKConfigData params) {
        parseSDKParams(params);
        initSDK(activity);
    }
    public void initSDK(Activity activity) {
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        Map<String, Object> init = new HashMap<>();
        init.put("appId", APP_ID);   //后台申请APPID
        init.put("debugMode", false); //是否debug
        Log.i(TAG, "DEBUG_MODE:false");
        // The result reaches the caller only through CKSDKADInitCallBack: 2101 from success and
        // 2102 from fail, both with an empty message.
        ngasdk.init(activity, init, new NGASDK.InitCallback() {
            @Override
            public void success() {
                //初始化成功
                CKAdsSDKInterface.getInstance().CKSDKADInitCallBack(2101,"");
            }

            @Override
            public void fail(Throwable e) {
                //初始化失败
                CKAdsSDKInterface.getInstance().CKSDKADInitCallBack(2102,"");
            }
        });
    }
    private PlatformAdsSDK() {

    }
    /**
     * Only starts the load. Showing happens later in mAdListener.onReadyAd, and the outcome
     * arrives through the reward callback, not a return value.
     */
    public void setAds(final Activity activity,ADModel model) {


        NGAVideoProperties properties = new NGAVideoProperties(activity,APP_ID,model.getAdid());
        //设置广告监听
        properties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(properties); //加载广告

    }

    //广告状态监听
    NGAVideoListener mAdListener = new NGAVideoListener() {
        // Casts the ready controller to a video controller, keeps it, and shows the ad immediately
        // with no separate show call.
        @Override
        public <T extends NGAdController> void onReadyAd(T t) {
            mController = (NGAVideoController) t;
            Log.i(TAG, "onReadyAd");
            if (mController != null) {
                mController.showAd();
            }
        }

        // Drops the controller and reports 2203 to the reward callback.
        @Override
        public void onErrorAd(int code, String msg) {
            mController = null;
            Log.i(TAG, String.format("onErrorAd code=%s, message=%s", code, msg));
            //播放错误 激励广告关闭
            CKAdsSDKInterface.getInstance().CKSDKAdsRewardCallBack(2203, "广告展示失败");
        }

        // Destroys the ad and then reports 2201, the only path in this listener tied to granting
        // the reward.
        @Override
        public void onCompletedAd() {
            Log.i(TAG, "onCompletedAd");
            if (mController != null) {
                mController.destroyAd();
            }

            //获取广告激励
            CKAdsSDKInterface.getInstance().CKSDKAdsRewardCallBack(2201, "广告展示完毕");
        }

        // Reports 2204. This is a separate callback from onCompletedAd, so both may be reported
        // for one ad.
        @Override
        public void onCloseAd() {
            mController = null;
            Log.i(TAG, "onCloseAd");

            //广告被关闭 激励广告关闭
            CKAdsSDKInterface.getInstance().CKSDKAdsRewardCallBack(2204, "广告被关闭");

        }

        @Override
        public void onClickAd() {
            Log.i(TAG, "onClickAd");
        }

        @Override
        public void onShowAd() {
            Log.i(TAG, "onShowAd");
        }

        @Override
        public void onRequestAd() {
            Log.i(TAG, "onRequestAd");
        }
    };

    private void parseSDKParams(CKAdSDKConfigData config){
        APP_ID = config.getString("ADAPP_ID");
    }
}
