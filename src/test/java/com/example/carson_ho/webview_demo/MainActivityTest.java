/*
 * Robolectric tests that run each ad job the way the page does. start() builds an activity, takes
 * the AdInterface registered as "ad" from the shadow WebView, and the tests call its methods. They
 * then find the placeholder boxes by their "AD <position id>" label. Queued and delayed
 * main-looper tasks run only when a test idles, directly or through box() and close(), so load
 * answers, a video's end and timers wait until then. Constants holds static state that outlives
 * each activity, so setUp and tearDown reset it between tests.
 */
package com.example.carson_ho.webview_demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.vivo.mobilead.unified.base.AdBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Each ad job as the page runs it, through the activity's "ad" JavaScript interface. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The real ids are captured here so tearDown can restore them after tests blank them to force
     * a failed load.
     */
    private final String bannerId = Constants.BannerID;
    private final String rewardId = Constants.RewardID;
    private MainActivity activity;
    private MainActivity.AdInterface ad;

    @Before
    public void setUp() {
        // Static flags persist across tests in one JVM. Each test must start with the icon
        // allowed, or the icon test's first showIcon could show nothing.
        Constants.iconFlag = true;
    }

    @After
    public void tearDown() {
        // A failed banner leaves a countdown in Constants.bannerTime. Cancelling and clearing it
        // stops it from running on into later tests.
        if (Constants.bannerTime != null) {
            Constants.bannerTime.cancel();
            Constants.bannerTime = null;
        }
        Constants.BannerID = bannerId;
        Constants.RewardID = rewardId;
    }

    @Test
    public void starts() {
        // Both launchers must load Constants.url and hand adManager the screen size. Each pass
        // overwrites activity and ad.
        for (Class<? extends MainActivity> start : List.of(MainActivity.class, MainActivityWebkit.class)) {
            start(start);
            assertEquals(Constants.url, shadowOf(page()).getLastLoadedUrl());
            DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            assertEquals(screen.widthPixels, Constants.adManager.ScreenWidth);
            assertEquals(screen.heightPixels, Constants.adManager.ScreenHeight);
        }
    }

    @Test
    public void iconShowsAtItsPlaceAndRestsTwoMinutesAfterClose() {
        start(MainActivity.class);
        ad.showIcon();
        View icon = box(Constants.IconID);
        assertEquals(10, icon.getLeft());
        // The top is computed as (height / 3) * 2 - 100 with integer division first. For example,
        // a height of 1000 gives 333 * 2 - 100 = 566.
        assertEquals(Constants.adManager.ScreenHeight / 3 * 2 - 100, icon.getTop());

        close(icon);
        // Once the icon is closed, another showIcon gives no box until two minutes have passed on
        // the looper clock.
        ad.showIcon();
        assertNull(box(Constants.IconID));
        idle(Duration.ofMinutes(2));
        ad.showIcon();
        assertNotNull(box(Constants.IconID));
    }

    @Test
    public void bannerSitsInTopContainerUntilClosed() {
        start(MainActivity.class);
        // The banner is closed first and then shown twice. The content must still hold only the
        // WebView and one banner container, so a repeated show does not add a second container.
        ad.closeBanner();
        ad.showBanner();
        ad.showBanner();
        assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        ViewGroup container = (ViewGroup) box(Constants.BannerID).getParent();
        FrameLayout.LayoutParams size = (FrameLayout.LayoutParams) container.getLayoutParams();
        // The size is scaled from a 1920 x 1080 design. For example, a width of 1080 gives 1080 *
        // 1000 / 1920 = 562, and a height of 1920 gives 1920 * 150 / 1080 = 266.
        assertEquals(Constants.adManager.ScreenWidth * 1000 / 1920, size.width);
        assertEquals(Constants.adManager.ScreenHeight * 150 / 1080, size.height);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, size.gravity);

        ad.closeBanner();
        // Closing empties the container but leaves it attached.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void failedBannerStartsCountdown() {
        Constants.BannerID = "";
        start(MainActivity.class);
        ad.showBanner();
        assertNull(box(Constants.BannerID));
        assertNotNull(Constants.bannerTime);
    }

    @Test
    public void interstitialsShowOnceReady() {
        start(MainActivity.class);
        ad.showInterstitialAd();
        assertNotNull(box(Constants.ImageID));
        ad.showInterstitialVideoAd();
        assertNotNull(box(Constants.InterstitialID));
    }

    @Test
    public void nativeAdShowsUntilClosed() {
        start(MainActivity.class);
        ad.showNativeAd();
        View nativeAd = box(Constants.NativeID);
        // The box sits inside the VivoNativeExpressView, which sits in the centred container, so
        // two getParent calls are needed.
        ViewGroup container = (ViewGroup) nativeAd.getParent().getParent();
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        close(nativeAd);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void rewardWatchedToTheEndTellsSuccess() {
        start(MainActivity.class);
        ad.showVideoAd();
        View video = box(Constants.RewardID);
        // The full VIDEO_MS is played before closing, so the completion and reward callbacks fire
        // while the box is still attached.
        idle(Duration.ofMillis(AdBox.VIDEO_MS));
        close(video);
        assertEquals("videoResult('success')", shadowOf(page()).getLastEvaluatedJavascript());
    }

    @Test
    public void rewardClosedEarlyTellsCancelAndShowsNativeAd() {
        // MainActivityWebkit sends reward results through its own handlers. Closing early must
        // report cancel, toast the hint and show a native ad.
        start(MainActivityWebkit.class);
        ad.showVideoAd();
        close(box(Constants.RewardID));
        assertEquals("videoResult('cancel')", shadowOf(page()).getLastEvaluatedJavascript());
        assertEquals("请完整看完视频广告获取奖励~ ", ShadowToast.getTextOfLatestToast());
        assertNotNull(box(Constants.NativeID));
    }

    @Test
    public void rewardFailureTellsFail() {
        // The blank reward id fails the load. Idling one second lets the fail result reach the
        // page.
        Constants.RewardID = "";
        start(MainActivity.class);
        ad.showVideoAd();
        idle(Duration.ofSeconds(1));
        assertEquals("videoResult('fail')", shadowOf(page()).getLastEvaluatedJavascript());
    }

    private void start(Class<? extends MainActivity> start) {
        activity = Robolectric.buildActivity(start).setup().get();
        // This is the same object the page's JavaScript calls.
        ad = (MainActivity.AdInterface) shadowOf(page()).getJavascriptInterface("ad");
    }

    private WebView page() {
        // onCreate set the WebView as the content view, so it is child 0. Ads added later come
        // after it.
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void idle(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
    }

    /** The shown ad box with this position id, or null. */
    private View box(String positionId) {
        // Idling for zero runs tasks already due, such as load answers posted with no delay,
        // before the search.
        idle(Duration.ZERO);
        return find(activity.getWindow().getDecorView(), "AD " + positionId);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // The label's parent is the AdBox itself, which is what box() returns.
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the box's Close button and lets the results that follow arrive. */
    private static void close(View box) {
        ((ViewGroup) box).getChildAt(1).performClick();
        idle(Duration.ofSeconds(1));
    }
}
