/*
 * Holds a fixed-height banner container that shows either a rotating AdfurikunLayout or a
 * NendAdView and an IMAdView stacked in the same spot. The constructor places the container and
 * then builds only one of the two setups, chosen by isAdFuri. That same flag later steers
 * startLoading and stopLoading to the matching views. In the second setup both banners are loaded
 * at once but start hidden, and startLoading makes exactly one visible: the Nend banner for a
 * Japanese default locale, the InMobi banner otherwise. Clicks on the Adfurikun or Nend banner are
 * tracked against the owning screen name.
 */
package jp.ixmevo.android.kinobori.basecode.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.util.Locale;

import jp.tjkapp.adfurikunsdk.AdfurikunLayout;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

public class NormalAds extends RelativeLayout {
	private final String _LOG_TAG = getClass().getSimpleName();
        private Context mContext;
		private String mWhichScreen;
		private boolean isShowAdfuri;
	private AdfurikunLayout mAdfurikunView;
	private NendAdView mNendAdView;
	private IMAdView mIMAdView;
	private IMAdRequest mAdRequest;
	/**
	 * Only writes each ad event to the log; startLoading attaches it and stopLoading detaches it.
	 */
	private IMAdListener mIMAdListener = new IMAdListener() {
			@Override
			public void onShowAdScreen(IMAdView adView) {
				Log.i(_LOG_TAG, "InMobiAdActivity-> onShowAdScreen, adView: "
						+ adView);
			}

			@Override
			public void onDismissAdScreen(IMAdView adView) {
				Log.i(_LOG_TAG,
						"InMobiAdActivity-> onDismissAdScreen, adView: "
								+ adView);
			}

			@Override
			public void onAdRequestFailed(IMAdView adView,
					IMAdRequest.ErrorCode errorCode) {
				Log.i(_LOG_TAG,
						"InMobiAdActivity-> onAdRequestFailed, adView: "
								+ adView + " ,errorCode: " + errorCode);
			}

			@Override
			public void onAdRequestCompleted(IMAdView adView) {
				Log.i(_LOG_TAG,
						"InMobiAdActivity-> onAdRequestCompleted, adView: "
								+ adView);
			}

			@Override
			public void onLeaveApplication(IMAdView adView) {
				Log.i(_LOG_TAG,
						"InMobiAdActivity-> onLeaveApplication, adView: "
								+ adView);
			}

		};
	public NormalAds(Context context, String ownScreen,boolean isAdFuri){
		super(context);
		mContext = context;
		mWhichScreen = ownScreen;
		isShowAdfuri = isAdFuri;
		initView();
		if (isShowAdfuri){
			initAdfuri();
		}else{
			initNormalAdv();
		}
		
	}
	
	
	public void initView(){
		//Layout params of the advertise container
		LayoutParams lp = new LayoutParams(Config.SCREEN_WIDTH, Config.ADV_NORMAL_HEIGHT);
		// Placement is the reverse of IconAds: on the top screen this banner sits at the bottom,
		// and on other screens at the top.
		if (mWhichScreen.equalsIgnoreCase(Config.TOP_SCREEN)){
			lp.leftMargin = 0;
			lp.bottomMargin = 0;
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}else{
			lp.leftMargin = 0;
			lp.topMargin = 0;
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}
		setLayoutParams(lp);
		setGravity(Gravity.CENTER);
	}
	private void initAdfuri() {
        try {
        	mAdfurikunView = new AdfurikunLayout(mContext);
        	mAdfurikunView.setAdfurikunAppKey("YOUR_ADFURIKUN_APP_KEY");
        	// Uses the same full-width, fixed-height box as the container, anchored at its
        	// top-left.
        	RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Config.ADV_NORMAL_HEIGHT);
			lp.leftMargin = 0;
			lp.topMargin = 0;
			addView(mAdfurikunView,lp);
    		mAdfurikunView.setOnClickListener(    		
    			new OnClickListener() {
					@Override
					public void onClick(View v) {
						System.out.println("mAdfurikunView onClick ");
						Common.trackEvent(mContext, mWhichScreen, Config.GA_ADS_APPBANK);
					}
				}
        	);
        	// Rotation starts right away; startLoading and stopLoading later call onResume and
        	// onPause on this view.
        	mAdfurikunView.startRotateAd();
        } catch (StackOverflowError e) {
        }

	}
	private void initNormalAdv(){
		try {
			mNendAdView = new NendAdView(mContext,
					0,
					"YOUR_NEND_API_KEY");
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Config.ADV_NORMAL_HEIGHT);
			lp.leftMargin = 0;
			lp.topMargin = 0;
			addView(mNendAdView,lp);
			//Load NEND Advtise
			mNendAdView.loadAd();
			// Both banners share one position, and the InMobi view is brought to front last so it
			// lies on top; the visibility set in startLoading decides which one shows.
			bringChildToFront(mNendAdView);
			mNendAdView.setListener(	new NendAdListener() {
				@Override
				public void onReceiveAd(NendAdView arg0) {
				}
				@Override
				public void onFailedToReceiveAd(NendAdView arg0) {
				}
				@Override
				public void onClick(NendAdView arg0) {
					System.out.println("mNendAdView onClick ");
					//Tracking event, after clicking NEND advertise
					Common.trackEvent(mContext, mWhichScreen, Config.GA_ADS_APPBANK);
				}
				
			});
			// Stays hidden until startLoading picks a banner for the locale.
			mNendAdView.setVisibility(View.INVISIBLE);
			
			//Init view for InMobi ads
	        mIMAdView = new IMAdView((Activity)mContext,
					   				 15, 
					   				 "YOUR_INMOBI_APP_ID");
	        
	        
	        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Config.ADV_NORMAL_HEIGHT);
	        lp1.leftMargin = 0;
	        lp1.topMargin = 0;
	        addView(mIMAdView,lp1);
	        
	        bringChildToFront(mIMAdView);

	        mAdRequest = new IMAdRequest();
	        mIMAdView.setIMAdRequest(mAdRequest);
	        mIMAdView.loadNewAd(mAdRequest);
	        //This Advertise always hide for the first time
	        mIMAdView.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void startLoading(){
		
		try {
			if (isShowAdfuri){
				mAdfurikunView.onResume();
			}else{
				// getISO3Language returns a three-letter code, so "jpn" matches a Japanese default
				// locale such as ja_JP.
				boolean isShownNormalAds = Locale.getDefault().
                        getISO3Language().equalsIgnoreCase("jpn");
				if (isShownNormalAds){
					//Only shown when the device language is Japanese
					if (mNendAdView != null) {
						mNendAdView.setVisibility(View.VISIBLE);
						mNendAdView.resume();
					}
					// Hide InMobi Adveriture
					mIMAdView.setVisibility(View.INVISIBLE);
				}else{
					// Otherwise NEND ads will be hide and InMobi ads will be show
					if (mNendAdView != null) {
						mNendAdView.setVisibility(View.INVISIBLE);
					}
					mIMAdView.setVisibility(View.VISIBLE);
					// The listener is attached only while the InMobi banner is the one shown.
					mIMAdView.setIMAdListener(mIMAdListener);
				}
			}
		}catch (StackOverflowError e) {
        } catch(Exception e){
        	
        }
	}
	public void stopLoading(){
		try {
			if (isShowAdfuri){
					mAdfurikunView.onPause();
			}else{
				if (mNendAdView != null) {
					mNendAdView.pause();
				}
				if (mIMAdView != null) {
					mIMAdView.setIMAdListener(null);
				}
				
			}
			
		}catch (StackOverflowError e) {
        } catch(Exception e){
        	
        }
	}
}
