/*
 * Runs the Cocos2d-x game activity and connects it to the ad, attribution and analytics SDKs.
 * onCreate stores the activity in a static field. It then creates an AdMob interstitial, an AdMob
 * rewarded video, and a Facebook interstitial and rewarded video, and starts loading each; all
 * four live in static fields read by the static show and play methods. Interstitials are shown on
 * the UI thread, with an optional one-time fallback or retry, while playVedio picks at random
 * between whichever rewarded networks have an ad loaded. Every ad starts its next load when it is
 * closed, and results reach the game through MyCToJava and MyJavaToC.
 */
package org.cocos2dx.simplegame;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pay.MyCToJava;
import com.pay.MyJavaToC;
import com.tendcloud.tenddata.TCAgent;

import java.util.Map;
import java.util.Random;
import java.util.Vector;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SimpleGame  extends Cocos2dxActivity {
	
	//声明一个静态变量
	public static SimpleGame _mySimpleGame;
	
	//first show cha
    public static boolean _isFirstShowCha = false;    
	
    // admob 
    public static String _admob_app_id = "";
    /**
     * The AdMob interstitial id and the Facebook ids are read when their ad objects are created,
     * while the AdMob rewarded id is passed on every load call, so changes only affect objects or
     * loads made afterwards.
     */
    public static String _admob_cha_id = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String _admob_vedio_id = "YOUR_ADMOB_REWARDED_UNIT_ID";    
	/**
	 * Static so the static show methods can reach them; each onCreate builds new objects and
	 * replaces these references.
	 */
	private static InterstitialAd mInterstitialAd = null;
	private static RewardedVideoAd mRewardedVideoAd = null;
	
	// facebook
    public static String _fb_cha_id = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String _fb_vedio_id = "YOUR_FB_REWARDED_PLACEMENT_ID";
    private static com.facebook.ads.InterstitialAd interstitialAd = null;
    private static com.facebook.ads.RewardedVideoAd rewardedVideoAd = null;
        
    // to play or none
	public static int ToPlay_admob = 1;
	public static int ToPlay_fb = 2;
	
	// Appsflyer
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

	
	@Override
    public boolean dispatchKeyEvent(KeyEvent event){
        // Both down and up for the back key return true without reaching super, so the activity's
        // default back handling never runs and the native side decides what back does.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            // Native game code runs on the GL thread, so the call is queued there rather than made
            // from the UI thread, once per press, on key up.
            if (event.getAction() == KeyEvent.ACTION_UP)
            {
                runOnGLThread (new Runnable () {
					@Override
					public void run() {
						MyJavaToC.OnBackKey();   
					}});
            }
            return true;
        }
        else
        {
        	return super.dispatchKeyEvent(event);
        }
    }
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//记录该值
		_mySimpleGame = this;
		
		// The activity is passed to MyCToJava first; then the four init methods each create an ad
		// object, attach its listener and start its first load.
		MyCToJava.mycreate(this);	
		
		//加载广告
    	this.initLoadAdmobCha();
    	this.initLoadAdmobVedio();
    	this.initLoadFbCha();
    	this.initLoadFbVideo();
		
		// Crash reporting is switched on right after init, so uncaught exceptions from here on are
		// reported through TCAgent.
		TCAgent.init(this);
		TCAgent.setReportUncaughtExceptions(true);
		
		// AppsFlyerConversionListener
		AppsFlyerConversionListener conversionDataListener =new AppsFlyerConversionListener() {
		    @Override
		    public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
		    	Log.e("hehe", " *** AppsFlyer onInstallConversionDataLoaded");
		    }
		    @Override
		    public void onInstallConversionFailure(String errorMessage) {
		    	Log.e("hehe", " *** AppsFlyer onInstallConversionFailure s = " + errorMessage);
		    }
		    @Override
		    public void onAppOpenAttribution(Map<String, String> attributionData) {
		    	Log.e("hehe", " *** AppsFlyer onAppOpenAttribution");
		    }
		    @Override
		    public void onAttributionFailure(String errorMessage) {
		    	Log.e("hehe", " *** AppsFlyer onAttributionFailure 2 s = " + errorMessage);
		    }
		 };
		 
		// init af
		AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionDataListener, getApplicationContext());
		// init registers the dev key and the listener, whose four callbacks only log; tracking is
		// started after that registration, for the whole application rather than this activity.
		AppsFlyerLib.getInstance().startTracking(this.getApplication());
	}
	
	public void initLoadAdmobCha()
    {
		// Each call replaces the static interstitial with a new one bound to this activity and
		// starts its first load with a default request.
		mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(_admob_cha_id);
        AdRequest adRequest = new AdRequest.Builder()
        		.build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.e("hehe", " *** admob onAdLoaded");
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdLeftApplication() {
				Log.e("hehe", " *** admob onAdLeftApplication");
			}

			@Override
			public void onAdClosed() {
				Log.e("hehe", " *** admob onAdClosed");
				// Reloading on close keeps an ad ready for the next showAdmobCha; a failed load
				// only logs, and the next load then comes from a show attempt that finds nothing
				// loaded.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.e("hehe", " *** admob onAdFailedToLoad");
			}
        });
    }
    
    public void initLoadFbCha()
    {
    	// The placement id is fixed at construction; loadAd takes no arguments, and the listener
    	// below reloads after each dismissal.
    	interstitialAd = new com.facebook.ads.InterstitialAd(this, _fb_cha_id);
    	interstitialAd.setAdListener(new InterstitialAdListener() {
    		@Override
    		public void onInterstitialDisplayed(Ad ad) {
    			Log.e("hehe", " *** fb onInterstitialDisplayed");
    			
    		}
    		@Override
    		public void onInterstitialDismissed(Ad ad) {
    			Log.e("hehe", " *** fb onInterstitialDismissed");
    			// Dismissal starts the next load so a later showFbCha can find an ad ready.
    			interstitialAd.loadAd();
    		}
    		
    		@Override
    		public void onError(Ad ad, AdError adError) {
    			Log.e("hehe", " *** fb onError " + adError.getErrorMessage());
    			
    		}
    		@Override
    		public void onAdLoaded(Ad ad) {
    			Log.e("hehe", " *** fb onAdLoaded");
    			
    		}
    		@Override
    		public void onAdClicked(Ad ad) {
    			
    		}
    		@Override
    		public void onLoggingImpression(Ad ad) {
    			Log.e("hehe", " *** fb onLoggingImpression");
    		}
    	});
    	interstitialAd.loadAd();
    }
    
    public static void showFbCha()
    {
        Log.e("hehe", "show fb cha");
    	// The loaded check and show() run on the UI thread, posted from whatever thread calls this
    	// method.
    	_mySimpleGame.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			if (interstitialAd.isAdLoaded()) {
    				interstitialAd.show();
                    Log.e("hehe", "show fb cha Yes");
    			 } else {
    			    // Ad not ready
                     Log.e("hehe", "show fb cha No");
    				 interstitialAd.loadAd();
    				 
    				 // retry show ad once
    				 if (_isFirstShowCha)
    				 {
    				 	_isFirstShowCha = false;
    				 	// The flag is cleared before this call, so the nested call posts one more
    				 	// runnable and, if still nothing is loaded, only reloads and stops.
    				 	showFbCha();
    				 }
    			}
    		}
    	});
    }
    
    /**
     * If AdMob has nothing loaded, the Facebook interstitial is tried instead, but only while
     * _isFirstShowCha is true.
     */
    public static void showAdmobCha()
    {
        Log.e("hehe", "show admob cha");
        _mySimpleGame.runOnUiThread(new Runnable() {
            @Override
            public void run() {
	            // Example: with _isFirstShowCha true and neither network loaded, this reloads
	            // AdMob, clears the flag and calls showFbCha, which reloads Facebook and, seeing
	            // the flag false, does not retry; at most one Facebook attempt follows.
	            if (mInterstitialAd.isLoaded())
	            {
	                mInterstitialAd.show();
                    Log.e("hehe", "show admob cha Yes");
	            }
	            else
	            {
                    Log.e("hehe", "show admob cha No");
	        		AdRequest adRequest = new AdRequest.Builder()
	        				.build();
	        		mInterstitialAd.loadAd(adRequest);
	            	
	            	// fall back to the fb interstitial once
	            	if (_isFirstShowCha)
	            	{
	            		_isFirstShowCha = false;
	            		showFbCha();
	            	}
	            }
    		}
	    });
    }
    
    public void initLoadAdmobVedio()
    {
    	// The rewarded instance is obtained from MobileAds rather than constructed, and the unit
    	// id goes with each loadAd call instead of being stored on the object.
    	mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
    	mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
    
    		@Override
    		public void onRewardedVideoAdLoaded() {
    			Log.e("hehe", " *** admob onRewardedVideoAdLoaded");
    		}
    
    		@Override
    		public void onRewardedVideoAdOpened() {
    			Log.e("hehe", " *** admob onRewardedVideoAdOpened");
    		}
    
    		@Override
    		public void onRewardedVideoStarted() {
    			Log.e("hehe", " *** admob onRewardedVideoStarted");
    		}
    
    		@Override
    		public void onRewardedVideoAdClosed() {
    			Log.e("hehe", " *** admob onRewardedVideoAdClosed");
    			mRewardedVideoAd.loadAd(_admob_vedio_id, new AdRequest.Builder().build());
    		}
    
    		@Override
    		public void onRewarded(RewardItem reward) {
    			Log.e("hehe", " *** admob onRewarded");
    			// The reward is reported on onRewarded, not on close, so a video closed before
    			// this callback reports nothing to the game.
    			MyCToJava.AD_Play_Over(1);
    		}
    
    		@Override
    		public void onRewardedVideoAdLeftApplication() {
    			Log.e("hehe", " *** admob onRewardedVideoAdLeftApplication");
    		}
    
    		@Override
    		public void onRewardedVideoAdFailedToLoad(int errorCode) {
    			Log.e("hehe", " *** admob onRewardedVideoAdFailedToLoad " + errorCode);
    		}
    	});
    	mRewardedVideoAd.loadAd(_admob_vedio_id, new AdRequest.Builder().build());
    }
    
    public void initLoadFbVideo()
    {
    	rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, _fb_vedio_id);
    	rewardedVideoAd.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
    	    @Override
    	    public void onError(Ad ad, AdError error) {
    	    	Log.e("hehe", " *** fb Rewarded video ad failed to load: " + error.getErrorMessage());
    	    }
    
    	    @Override
    	    public void onAdLoaded(Ad ad) {
    	    	Log.d("hehe", "*** fb Rewarded video ad is loaded and ready to be displayed!");
    	    }
    
    	    @Override
    	    public void onAdClicked(Ad ad) {
    	    	Log.d("hehe", "*** fb Rewarded video ad clicked!");
    	    }
    
    	    @Override
    	    public void onLoggingImpression(Ad ad) {
    	    	Log.d("hehe", "*** fb Rewarded video ad impression logged!");
    	    }
    
    	    @Override
    	    public void onRewardedVideoCompleted() {
    	    	Log.d("hehe", "*** fb Rewarded video completed!");
    	    	// Facebook's completion callback counts as the reward and passes the same value 1
    	    	// as the AdMob path.
    	    	MyCToJava.AD_Play_Over(1);
    	    }
    
    	    @Override
    	    public void onRewardedVideoClosed() {
    	    	Log.d("hehe", "*** fb Rewarded video ad closed!");
    	    	// Reloading here lets a later playVedio find this network ready again.
    	    	rewardedVideoAd.loadAd();
    	    }
    	});
    	rewardedVideoAd.loadAd();
    }
	
    /**
     * Returns 1 when at least one rewarded network has an ad loaded and one is shown, otherwise 0;
     * unlike the interstitial methods it posts nothing to the UI thread, so show() runs on the
     * caller's thread.
     */
    public static int playVedio()
    {
    	int result = 0;
    	boolean ok_admob = mRewardedVideoAd.isLoaded();
    	boolean ok_fb = rewardedVideoAd.isAdLoaded();    	
    	// With neither network loaded, the player sees a toast and the game is told through
    	// ADOver(0), queued on the GL thread.
    	if(ok_admob == false && ok_fb == false)
    	{
    		MyCToJava.toast("No currently available advertisement", false);
			_mySimpleGame.runOnGLThread(new Runnable() { 
				@Override
				public void run() {
					MyJavaToC.ADOver(0);   
				}});
    	}
    	else
    	{
    	    result = 1;
	    		
	    	int to_play = 0;
	    	Vector<Integer> ad_ids_all = new Vector<Integer>();
	    	if(ok_admob)
	    	{
	    		ad_ids_all.add(ToPlay_admob);
				Log.e("hehe", "play vedio ok_admob ******************** ");
	    	}
			if(ok_fb)
			{
	    		ad_ids_all.add(ToPlay_fb);
				Log.e("hehe", "play vedio ok_fb ******************** ");
			}	
	    	
	    	// pick one of the loaded networks at random
	    	int size_ad_ids_all = ad_ids_all.size();
	    	if(size_ad_ids_all > 0)
	    	{
	    		Random ran = new Random();
	        	// Example: with both loaded the list is [1, 2] and nextInt(2) returns 0 or 1,
	        	// choosing AdMob or Facebook with equal chance; with one loaded the list has one
	        	// entry and that network is always chosen.
	        	int s = ran.nextInt(size_ad_ids_all);
	    		to_play = ad_ids_all.get(s);
				Log.e("hehe", "play vedio to_pay ******************** " + to_play);
	    	}
	    	else
	    	{
				Log.e("hehe", "play vedio no ad ******************** ");
	    	}
	    	
	    	if(to_play > 0)
	    	{
	    		if(to_play == ToPlay_admob)
	    		{
	    			mRewardedVideoAd.show();
	    		}
	    		else if(to_play == ToPlay_fb)
	    		{
	    			rewardedVideoAd.show();
	    		}
	    	}
    	}
    	return result;
    }
	
    /**
     * These lifecycle and result overrides only forward to Cocos2dxActivity and add no behaviour
     * of their own.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
	
    @Override
    protected void onStop() {
        super.onStop();
    }

	@Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onDestroy() {
        // The Facebook ad objects hold native resources, and the AdMob rewarded ad holds this
        // activity, so they are released before the activity goes away.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(this);
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedVideoAd != null) {
        	rewardedVideoAd.destroy();
        	rewardedVideoAd = null;
        }
        super.onDestroy();
    }
    
    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
	
	static {
        // Runs once when the class is initialized, before onCreate, loading libgame.so into the
        // process.
        System.loadLibrary("game");
	}
}
