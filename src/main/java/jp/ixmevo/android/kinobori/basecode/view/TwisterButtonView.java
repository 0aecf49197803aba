/*
 * A two-state button view that opens a Twitter share when a press is released inside the button. A
 * down event records the button's frame and marks it pressed, and moves toggle the pressed state
 * as the finger leaves or re-enters. A release inside the frame logs an analytics event and shares
 * either top-screen text or result text built from the score given to setScore.
 */
package jp.ixmevo.android.kinobori.basecode.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.common.CustomLog;

public class TwisterButtonView extends ButtonView2Status {
	/**
	 * Screen name given at construction; when Common.getScreenNo maps it to 2, the top-screen
	 * share is used.
	 */
	private String mOwnScreen;
	/**
	 * Used only for result-screen share text and stays 0 until setScore is called.
	 */
	private int mScore;
	
	public TwisterButtonView(Context context, float x, float y, float height, float width,
			Bitmap image, Bitmap imageDown, String screen) {
		super(context, x, y, height, width,
				image, imageDown);
		
		mOwnScreen = screen;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int index = event.getActionIndex();
		int id = event.getPointerId(index);
		
		CustomLog.showLog("ButtonView2Status", "Action " + event.getAction());
		
		switch ( event.getAction() & MotionEvent.ACTION_MASK ){
		
		case MotionEvent.ACTION_DOWN:
			// Frame in parent coordinates, while event x and y are view-local, so later checks add
			// getLeft and getTop; for example, left 100 plus x 20 tests point 120.
			rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			CustomLog.showLog("ButtonView2Status", "Action Down " + id);
			CustomLog.showLog("ButtonView2Status", "Coordinates " + event.getX() + " " + event.getY());

			touched=true;
			break;
			
		// Relies on rect from the preceding ACTION_DOWN.
		case MotionEvent.ACTION_UP:
			CustomLog.showLog("ButtonView2Status", "Action UP " + id);
			CustomLog.showLog("ButtonView2Status", "Coordinates " + event.getX() + " " + event.getY());

			touched = false;
			
			/* ボタンの範囲内か判定 */
			if (rect.contains( v.getLeft() + (int) event.getX() , v.getTop() + (int) event.getY()) ){
				if (Common.getScreenNo(mOwnScreen) == 2) {
					Common.trackEvent(mContext, mOwnScreen, Config.GA_TOP_TWITTER_BTN);
					Common.SNSTwitter((Activity)mContext,
							Common.getTwitterContentForTop(mContext)
							);
				} else {
					Common.trackEvent(mContext, mOwnScreen, Config.GA_RESULT_TWITTER_BTN);
					Common.SNSTwitter((Activity)mContext,
							Common.getTwitterContentForResult(mContext, mScore));
				}
			}
			
			
			break;
		case MotionEvent.ACTION_MOVE:
			CustomLog.showLog("ButtonView2Status", "Coordinates " + event.getX() + " " + event.getY());

			if (!rect.contains(  v.getLeft() + (int) event.getX() , v.getTop() + (int) event.getY()) ) {
				CustomLog.showLog("ButtonView2Status", "Action move_out " + id);
				touched = false;
				CustomLog.showLog("ButtonView2Status", "move out");
			}else{
				CustomLog.showLog("ButtonView2Status", "Action move_in " + id);
				touched = true;
			}
			
			break;
		}

		// Redraws so the pressed or released look follows touched.
		invalidate();

		// Returning true consumes the event, so this view keeps receiving the gesture's move and
		// up events.
		return true;
	}

	public void setScore(int mScore) {
		this.mScore = mScore;
	}

}
