/*
 * Process-wide static state shared by the ad helpers. It holds the banner reload flag and timer,
 * the icon cooldown flag, the single ADManager that helpers call back into, the start page path,
 * and the slot identifiers read when each AdParams is built.
 */
package com.example.carson_ho.webview_demo.sdk;

import java.util.Timer;

public class Constants {


    /**
     * Read when a banner countdown reaches zero; false skips the reload.
     */
    public static boolean canShowBanner = false;
    public static Timer bannerTime=null;

    public static boolean iconFlag = true;
    public static ADManager adManager;

    public static String url = "file:///android_asset/web1/index.html";


    public static String splashId = "YOUR_SPLASH_ID";
    public static String APP_ID = "YOUR_APP_ID";//vivo线上正式
    public static String MediaID = "YOUR_MEDIA_ID";//媒体ID
    //vivo线上正式广告ID
    public static String NativeID = "YOUR_NATIVE_ID";
    public static String IconID = "YOUR_ICON_ID";
    public static String InterstitialID = "YOUR_INTERSTITIAL_ID";
    public static String ImageID = "YOUR_IMAGE_ID";
    public static String RewardID = "YOUR_REWARD_ID";
    public static String BannerID = "YOUR_BANNER_ID";

    public static String YM_ID = "YOUR_UMENG_APP_KEY";

    public static String biaoqian = "xqmrmnq_xqhmzzmnq_10_vivo_apk_20211122";

}
