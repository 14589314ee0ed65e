package org.cocos2dx.simplegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import com.pay.MyCToJava;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

/** Each job, from SimpleGame started by the launcher intent, with MyCToJava called as the game's native code calls it. */
@RunWith(RobolectricTestRunner.class)
public class SimpleGameTest {
    /**
     * count() compares whole messages, so these must match the logged text exactly, including the
     * leading space and asterisks; FB_VIDEO_LOADED has no leading space.
     */
    private static final String ADMOB_LOADED = " *** admob onAdLoaded";
    private static final String FB_LOADED = " *** fb onAdLoaded";
    private static final String ADMOB_VIDEO_LOADED = " *** admob onRewardedVideoAdLoaded";
    private static final String FB_VIDEO_LOADED = "*** fb Rewarded video ad is loaded and ready to be displayed!";

    /**
     * Only onDestroyReleasesTheFacebookAds uses this, to drive pause, stop and destroy.
     */
    private ActivityController<SimpleGame> controller;

    /**
     * The assertion makes every test fail if the launcher intent stops resolving to SimpleGame;
     * setup() then takes the activity through create, start and resume.
     */
    private SimpleGame launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SimpleGame.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SimpleGame.class, intent).setup();
        return controller.get();
    }

    /**
     * idleFor moves the main looper's clock forward and runs each message due by then; with zero
     * seconds only messages already due run.
     */
    private static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Matches on exact message equality, so a message that differs only in spacing is not counted.
     */
    private static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    @Test
    public void launchLoadsTheFourAdsAndStartsAnalytics() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        launch();
        idleSeconds(1);
        assertEquals(1, count("hehe", ADMOB_LOADED));
        assertEquals(1, count("hehe", ADMOB_VIDEO_LOADED));
        assertEquals(1, count("hehe", FB_LOADED));
        assertEquals(1, count("hehe", FB_VIDEO_LOADED));
        assertEquals(1, count("TCAgent", "init org.cocos2dx.simplegame"));
        assertEquals(1, count("AppsFlyer", "launch of org.cocos2dx.simplegame with key YOUR_APPSFLYER_DEV_KEY"));
        assertEquals(1, count("hehe", " *** AppsFlyer onInstallConversionFailure s = no attribution server can be reached"));

        // Calls the installed handler directly instead of throwing, so the test thread keeps
        // running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        assertEquals(1, count("TCAgent", "uncaught java.lang.IllegalStateException: crash"));
    }

    @Test
    public void backKeyIsConsumedAndReachesTheGameOthersDoNot() {
        SimpleGame game = launch();
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(game.isFinishing());
        // The back report is posted rather than made at once, so it is absent until the looper
        // runs.
        assertEquals(0, count("game", "OnBackKey"));
        idleSeconds(0);
        // One report after a down and an up event means only one of the pair reaches the game.
        assertEquals(1, count("game", "OnBackKey"));

        // Other keys are not consumed and add no report.
        assertFalse(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        idleSeconds(0);
        assertEquals(1, count("game", "OnBackKey"));
    }

    @Test
    public void showAdmobShowsALoadedInterstitialAndLoadsItAgainOnClose() {
        launch();
        idleSeconds(1);
        MyCToJava.showAdmob(2);
        assertEquals(1, count("TCAgent", "复活"));
        idleSeconds(0);
        // The XOR requires exactly one network to have shown its interstitial.
        boolean admob = count("hehe", "show admob cha Yes") == 1;
        assertTrue(admob ^ count("hehe", "show fb cha Yes") == 1);
        assertEquals(1, count("hehe", admob ? " *** admob onAdClosed" : " *** fb onInterstitialDismissed"));
        idleSeconds(1);
        // The reload after the close takes another second, which makes two load lines for that
        // network.
        assertEquals(2, count("hehe", admob ? ADMOB_LOADED : FB_LOADED));
    }

    @Test
    public void showAdmobWithNothingLoadedFallsBackOnceAndReloads() {
        launch();
        // No idling has happened yet, so neither interstitial has loaded when this is called.
        MyCToJava.showAdmob(7);
        idleSeconds(0);
        // Two "No" lines in total across both networks.
        assertEquals(2, count("hehe", "show admob cha No") + count("hehe", "show fb cha No"));
        assertFalse(SimpleGame._isFirstShowCha);
        idleSeconds(1);
        // the two loads of the start and the two reloads
        assertEquals(4, count("hehe", ADMOB_LOADED) + count("hehe", FB_LOADED));
    }

    @Test
    public void showVideoWithNothingLoadedTellsTheGameThenRewardsOnceLoaded() {
        launch();
        // Called before any load has completed, so no video can be shown.
        MyCToJava.showVideo(0);
        assertEquals(1, count("TCAgent", "首页 视频奖励金币"));
        assertEquals("No currently available advertisement", ShadowToast.getTextOfLatestToast());
        idleSeconds(0);
        assertEquals(1, count("game", "ADOver 0"));
        // The game saw ADOver 0, and the stored result for slot 0 reads 0.
        assertEquals(0, MyCToJava.getAdOverResult(0));

        idleSeconds(1);
        MyCToJava.showVideo(1);
        idleSeconds(0);
        // Once a video has loaded, showing it stores 1; the second read gives -1, so a read uses
        // the result up.
        assertEquals(1, MyCToJava.getAdOverResult(0));
        assertEquals(-1, MyCToJava.getAdOverResult(0));
        idleSeconds(1);
        // the two loads of the start and the reload of the closed video
        assertEquals(3, count("hehe", ADMOB_VIDEO_LOADED) + count("hehe", FB_VIDEO_LOADED));
    }

    @Test
    public void toPayReportsSuccessToTheGame() {
        launch();
        MyCToJava.toPay(3, 7);
        idleSeconds(0);
        // Pay id 3 and item 7 come back unchanged, with 0 as the result.
        assertEquals(1, count("game", "payResult 3 7 0"));
    }

    @Test
    public void toastShowsTheTextForTheAskedLength() {
        launch();
        MyCToJava.toast("long one", true);
        assertEquals("long one", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        MyCToJava.toast("short one", false);
        assertEquals("short one", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void getPhoneIdIsTheAndroidId() {
        SimpleGame game = launch();
        // The ID is set after launch, so getPhoneID must read it when it is called.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", MyCToJava.getPhoneID());
    }

    @Test
    public void myGameOpensTheStoreElseTheWebPageElseToasts() {
        SimpleGame game = launch();
        // Neither URI resolves yet, so nothing starts and the fallback toast shows.
        MyCToJava.myGame(1);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals("没有安装应用市场，也没有浏览器", ShadowToast.getTextOfLatestToast());

        Uri store = Uri.parse("market://details?id=org.cocos2dx.colorswitch.ht");
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=org.cocos2dx.jumpcakeht");
        // With a resolver for each URI registered, id 1 opens the store URI and id 2 opens the web
        // page.
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store),
                ShadowResolveInfo.newResolveInfo("store", "com.example.store", "com.example.store.Details"));
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web),
                ShadowResolveInfo.newResolveInfo("browser", "com.example.browser", "com.example.browser.Page"));
        MyCToJava.myGame(1);
        assertEquals(store, shadowOf(game).getNextStartedActivity().getData());
        MyCToJava.myGame(2);
        assertEquals(web, shadowOf(game).getNextStartedActivity().getData());
    }

    @Test
    public void isNetworkAvalibleTellsWhetherANetworkIsConnected() {
        SimpleGame game = launch();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE));
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // Mobile and Wi-Fi both disconnected gives 0; connecting only Wi-Fi gives 1.
        assertEquals(0, MyCToJava.isNetworkAvalible(0));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, MyCToJava.isNetworkAvalible(0));
    }

    @Test
    public void onDestroyReleasesTheFacebookAds() {
        launch();
        controller.pause().stop().destroy();
        idleSeconds(1);
        assertEquals(1, count("hehe", ADMOB_LOADED));
        assertEquals(0, count("hehe", FB_LOADED));
        assertEquals(0, count("hehe", FB_VIDEO_LOADED));
    }
}
