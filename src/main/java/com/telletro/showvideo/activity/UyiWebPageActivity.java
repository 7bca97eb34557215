/*
 * Reads both extras once in onCreate. The top-left button finishes the screen.
 */
package com.telletro.showvideo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the web page at the extra "url" under the title in the extra "title".
 */
public class UyiWebPageActivity extends MyAcitvity {

	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uyiwebpage);
		((TextView) findViewById(R.id.topTitle)).setText(getIntent().getStringExtra("title"));
		Button left_btn = (Button) findViewById(R.id.left_btn);
		left_btn.setOnClickListener(this);
		mWebView = (WebView) findViewById(R.id.webview);
		// A plain WebViewClient keeps taps on links inside this WebView instead of handing them to
		// another app.
		mWebView.setWebViewClient(new WebViewClient());
		String url = getIntent().getStringExtra("url");
		// Without a url the page stays blank.
		if (url != null) {
			mWebView.loadUrl(url);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.left_btn) {
			finish();
		}
	}

}
