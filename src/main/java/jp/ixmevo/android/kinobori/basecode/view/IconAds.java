/*
 * Shows a horizontal strip of four ad icon cells that share one IconLoader, pinned to the top of a
 * RelativeLayout parent on the top screen and to the bottom on any other screen. The constructor
 * runs initView for placement and then initIconAds to create the loader and the cells. The owner
 * then drives loading through startLoading and stopLoading.
 */
package jp.ixmevo.android.kinobori.basecode.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;

public class IconAds extends LinearLayout{
	private final String _LOG_TAG = getClass().getSimpleName();
	public final static int NUMBER_OF_ICON = 4;
	private IconLoader<Integer> _iconLoader;
        private Context mContext;
		private String mWhichScreen;

	public IconAds(Context context,String ownScreen) {
		super(context);
                mContext = context;
				mWhichScreen = ownScreen;
		initView();
		initIconAds();
	}
	void initView(){
		// These are RelativeLayout params, so the strip expects a RelativeLayout parent.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Config.SCREEN_WIDTH, Config.ADV_ICON_HEIGHT);
		if (mWhichScreen.equalsIgnoreCase(Config.TOP_SCREEN)){
			lp.leftMargin = 0;
			lp.topMargin = 0;
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}else{
			lp.leftMargin = 0;
			// This top margin puts the strip's top edge exactly ADV_ICON_HEIGHT above the screen
			// bottom, which matches the bottom alignment rule.
			lp.topMargin = (Config.SCREEN_HEIGHT - Config.ADV_ICON_HEIGHT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		setLayoutParams(lp);
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}
	private void initIconAds() {
		if (_iconLoader == null) {
			try {
				// A width of 1 with weight 1 gives the four cells equal shares of the strip width.
				LinearLayout.LayoutParams param = new LayoutParams(1, LayoutParams.WRAP_CONTENT, 1);
				// The loader id string depends on the screen: the result screen gets its own id,
				// and every other screen uses the second one.
				if (mWhichScreen.equalsIgnoreCase(Config.RESULT_SCREEN)){
					_iconLoader = new IconLoader<Integer>(
					"jp.ixmevo.android.WKVY", mContext);
				}else{
					_iconLoader = new IconLoader<Integer>(
					"jp.ixmevo.android.olwm", mContext);
				}
				Log.d(_LOG_TAG, "icon loader");
				
				for (int i = 0; i < NUMBER_OF_ICON; i++) {
					final IconCell cell = new IconCell(getContext(), null);
					addView(cell, param);
					Log.d(_LOG_TAG, "icon loader " + i);
					cell.setTitleColor(Color.WHITE);
					cell.addToIconLoader(_iconLoader);
					cell.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							// Counts a tap once, when the finger lifts; returning false leaves the
							// event to the cell's own handling.
							if (event.getAction() == MotionEvent.ACTION_UP){
								Common.trackEvent(mContext, Config.TOP_SCREEN, Config.GA_ADS_ASTA);
							}
							return false;
					        
						}

					});
				
					
					_iconLoader.setRefreshInterval(15);
				}	
			} catch (Exception e) {
				Log.d(_LOG_TAG, "Exception in creation");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Both methods pass the call to the loader built in initIconAds, so they depend on that
	 * creation having succeeded.
	 */
	public void startLoading() {
		_iconLoader.startLoading();
	}

	public void stopLoading() {
		_iconLoader.stopLoading();
	}
	
}
