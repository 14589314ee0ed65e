/*
 * Bridges the native game and its Android activity. Static methods called from the game log
 * analytics events, show interstitial and video ads, open store pages, check connectivity and
 * report pay results. mycreate must run first, because all but the two ad-result methods use the
 * stored activity. UI work is posted to the UI thread and pay results go back through the GL
 * thread. Video outcomes pass through _ad_over_result: showVideo sets it to 0, AD_Play_Over stores
 * the outcome, and getAdOverResult reads it and resets it to -1, so the game polls for it.
 */
package com.pay;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.tendcloud.tenddata.TCAgent;

import java.util.Random;

import org.cocos2dx.simplegame.SimpleGame;

public class MyCToJava
{
    /**
     * Set only by mycreate; until then any method that dereferences it throws
     * NullPointerException.
     */
    private static SimpleGame myActivity;

    public static void mycreate(SimpleGame pActivity)
    {
        myActivity = pActivity;
    }

	/**
	 * The call into MyJavaToC is queued on the GL thread rather than run on the caller's thread.
	 */
	public static void myPayResult(int payid,int itemID,int result){
		myActivity.runOnGLThread(new Runnable(){
			@Override
			public void run() {
				MyJavaToC.payResult(payid,itemID,result);
			}
			
		});		
	}
    /**
     * Holds the latest video outcome; -1 means nothing is waiting, both at start and after each
     * read.
     */
    public static int _ad_over_result = -1;
    /**
     * Synchronized with getAdOverResult, so a result written here cannot fall between that
     * method's read and its reset and be lost.
     */
    public static synchronized void AD_Play_Over(int result)
    {
        _ad_over_result=result;

    }
    public static void toPay(int payid,int item){
		boolean istest = true;

		if (istest) {
			myPayResult(payid,item,0);
		}

	}
    public static void toast(final String msg,final boolean isLong)
    {
        // Toasts must be shown from the UI thread, so the call is posted there and the caller
        // returns at once.
        myActivity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(myActivity.getApplicationContext(),msg, (isLong) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static String getPhoneID()
    {
        // The secure-settings ANDROID_ID is logged and then returned as is.
        final String android_id = Settings.Secure.getString(myActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.e("hehe","phone id = "+android_id);
        return android_id;
    }

    /**
     * Logs the placement label for ad_id as an analytics event, then shows one interstitial and
     * always returns 1.
     */
    public static int showAdmob(int ad_id){
        String ym_id = "";
        switch (ad_id) {
            case 0: {
                ym_id="首页 视频奖励金币";
                break;
            }
            case 1: {
                ym_id="商店 视频奖励金币";
                break;
            }
            case 2: {
                ym_id="复活";
                break;
            }
            case 3: {
                ym_id="游戏中 火箭进入100层";
                break;
            }
            case 4: {
                ym_id="游戏中 爆炸 消行 购买";
                break;
            }
            case 5: {
                ym_id="游戏中 加速道具";
                break;
            }
            case 6: {
                ym_id="结算 右上 获取金币";
                break;
            }
            case 7: {
                ym_id="暂停 每三次暂停";
                break;
            }
            case 8: {
                ym_id="结算 每三次结算";
                break;
            }
            case 9: {
                ym_id="10";
                break;
            }
        }

        TCAgent.onEvent(myActivity, ym_id);

        SimpleGame._isFirstShowCha = true;

        // Pick the AdMob or Facebook interstitial roughly half the time each
        int roll = new Random().nextInt(100);
        Log.e("hehe","jni show admob rrr = "+roll);
        if(roll<=50){
            myActivity.showAdmobCha();
        }else{
            myActivity.showFbCha();
        }
        return 1;
    }


    public static int showVideo(int ad_id){
        String ym_id = "";
        switch (ad_id) {
            case 0: {
                ym_id="首页 视频奖励金币";
                break;
            }
            case 1: {
                ym_id="商店 视频奖励金币";
                break;
            }
            case 2: {
                ym_id="复活";
                break;
            }
            case 3: {
                ym_id="游戏中 火箭进入100层";
                break;
            }
            case 4: {
                ym_id="游戏中 爆炸 消行 购买";
                break;
            }
            case 5: {
                ym_id="游戏中 加速道具";
                break;
            }
            case 6: {
                ym_id="结算 右上 获取金币";
                break;
            }
            case 7: {
                ym_id="暂停 每三次暂停";
                break;
            }
            case 8: {
                ym_id="结算 每三次结算";
                break;
            }
            case 9: {
                ym_id="10";
                break;
            }
        }

        TCAgent.onEvent(myActivity, ym_id);

        // Set to 0 before playback starts, so the first poll after this call returns 0 rather than
        // -1 until AD_Play_Over stores the real outcome.
        _ad_over_result = 0;
        myActivity.runOnUiThread(new Runnable(){
            public void run() {
                myActivity.playVedio();
            }
        });
        return 1;
    }
    /**
     * Read-and-clear, so each stored outcome is returned only once; the argument is ignored.
     */
    public static synchronized int getAdOverResult(int unused){
        int i= _ad_over_result;
        _ad_over_result = -1;
        return i;
    }

    /**
     * A game_id of 2 selects the second package and any other value the first; the method always
     * returns 1 before the intent runs.
     */
    public static int myGame(final int game_id){
        Log.e("hehe", "myGame "+game_id);
        myActivity.runOnUiThread(new Runnable(){
            public void run() {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                String pacage = "org.cocos2dx.colorswitch.ht";
                if(game_id == 2 )
                    pacage = "org.cocos2dx.jumpcakeht";
                intent.setData(Uri.parse("market://details?id="+pacage));
                // Without this check startActivity would throw ActivityNotFoundException, so the
                // market scheme is tried first, then the Play Store web URL, then a toast.
                if (intent.resolveActivity(myActivity.getPackageManager()) != null) {
                    myActivity.startActivity(intent);
                } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+pacage));
                    if (intent.resolveActivity(myActivity.getPackageManager()) != null) {
                        myActivity.startActivity(intent);
                    } else {
                        Toast.makeText(myActivity.getApplicationContext(),"没有安装应用市场，也没有浏览器", (Toast.LENGTH_SHORT)).show();
                    }
                }

            }
        });

        return 1;
    }

    /**
     * Returns 1 as soon as any network reports CONNECTED, and 0 when none does, when the array is
     * null or when the service is unavailable; the argument is ignored.
     */
    public static int isNetworkAvalible(int temp)
    {
        ConnectivityManager connectMgr = (ConnectivityManager) myActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectMgr == null) {
            return 0;
        } else {
            NetworkInfo[] info = connectMgr.getAllNetworkInfo();
            if (null != info) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return 1;
                    }
                }

            }
            return 0;
        }
    }
}
