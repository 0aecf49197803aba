/*
 * Standalone full-screen information screen; it does not extend BaseActivity. initResource places
 * a content TextView and two link TextViews, all scaled from the screen size, and each link tap
 * opens its raw address through an ACTION_VIEW intent. The layout reads Config.SCREEN_WIDTH,
 * SCREEN_HEIGHT, ratioX and ratioY but never sets them, so these must already be filled by an
 * earlier screen. A touch anywhere on the background closes the screen.
 */
package jp.ixmevo.android.kinobori.basecode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.ixmevo.android.kinobori.R;
import jp.ixmevo.android.kinobori.basecode.common.Common;
import jp.ixmevo.android.kinobori.basecode.common.Config;
import jp.ixmevo.android.kinobori.basecode.common.ImageSize;

public class InfoActivity extends Activity {
	// In content
	String info1 = "We will be No.1 Mobile Software company in the world.\n"
			+ " - IT Outsource/Offshore Development In Vietnam.\n"
			+ " - We are strong about IT and focus on Developing apps for smartphone.\n\n";

	// Url
	String url1r = "http://studio.example/";
	String url2r = "http://www.studio-asia.example/";
	/**
	 * Display-only markup rendered by Html.fromHtml. The anchors' href is empty, so the click
	 * listeners open url1r and url2r instead.
	 */
	String url1 = "<a href = \"\">http://studio.example/</a>";
	String url2 = "<a href = \"\">http://www.studio-asia.example/</a>";

	// Background
	private RelativeLayout parent;

	// Size of content
	private int contentWidth, contentHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Full Screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Set view
		setContentView(R.layout.activity_info);

		initResource();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// There is no SCREEN_NAME here, so the info constant is passed directly.
		Common.trackView(this, Config.INFO_SCREEN);
	}

	private void initResource() {
		// Layout background
		parent = (RelativeLayout) findViewById(R.id.parent);

		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		// The content size uses its own ratio from the display width rather than Config.ratioX.
		initSize(screenWidth);

		// Info content TextView
		TextView infoContentTv = (TextView) findViewById(R.id.infoContent_tv);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				contentWidth, contentHeight);
		// Centers the content horizontally. For example, SCREEN_WIDTH 720 and contentWidth 600
		// give a margin of (720 - 600) / 2 = 60.
		lp.leftMargin = (Config.SCREEN_WIDTH - contentWidth) / 2;
		// Starts just above mid-screen. For example, SCREEN_HEIGHT 1280 and ratioX 1.0 give 640 -
		// 11 = 629.
		lp.topMargin = (int) (Config.SCREEN_HEIGHT / 2 - 11 * Config.ratioX);
		infoContentTv.setLayoutParams(lp);
		infoContentTv.setText(info1);

		// Info Url 1
		TextView infoUrl1Tv = (TextView) findViewById(R.id.url1);
		lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(45 * Config.ratioY));
		lp.leftMargin = (Config.SCREEN_WIDTH - contentWidth) / 2;
		// The links sit 300 and 350 scaled units below the middle, each 45 units tall, and share
		// the content's left margin.
		lp.topMargin = (int)(Config.SCREEN_HEIGHT / 2 + 300 * Config.ratioY);
		infoUrl1Tv.setLayoutParams(lp);
		infoUrl1Tv.setText(Html.fromHtml(url1));

		// Info Url 2
		TextView infoUrl2Tv = (TextView) findViewById(R.id.url2);
		lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(45 * Config.ratioY));
		lp.leftMargin = (Config.SCREEN_WIDTH - contentWidth) / 2;
		lp.topMargin = (int)(Config.SCREEN_HEIGHT / 2 + 350 * Config.ratioY);
		infoUrl2Tv.setLayoutParams(lp);
		infoUrl2Tv.setText(Html.fromHtml(url2));

		// Event click URL 1
		infoUrl1Tv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url1r));
				startActivity(i);
			}
		});

		// Event click URL 2
		infoUrl2Tv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url2r));
				startActivity(i);
			}
		});

		// Event Touch background
		viewTouch();
	}

	// Compute content size from screen width
	public void initSize(int screenWidth) {
		// The ratio is display width over the design width. A display twice the design width
		// doubles both content dimensions, and the int casts truncate any fraction.
		float ratioX = (float) screenWidth / ImageSize.SCREEN_WIDTH;
		contentWidth = (int) (ImageSize.INFO_CONTENT_WIDTH * ratioX);
		contentHeight = (int) (ImageSize.INFO_CONTENT_HEIGHT * ratioX);
	}

	// Event touch screen
	private void viewTouch() {
		parent.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				// Finishes on the first finger-down. Returning false does not consume the touch.
				case MotionEvent.ACTION_DOWN:
					finish();
					break;
				}
				return false;
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
