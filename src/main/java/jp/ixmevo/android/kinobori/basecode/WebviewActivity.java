package jp.ixmevo.android.kinobori.basecode;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The studio's page (the address InfoActivity links as url1r) in a WebView.
 */
public class WebviewActivity extends Activity {
	private static final String URL = "http://studio.example/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view is built in code, so no layout resource is involved.
		WebView webView = new WebView(this);
		// Links open inside the view rather than in the browser
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		// The page loads again each time the activity is created.
		webView.loadUrl(URL);
	}
}
