/*
 * Shows a bundled HTML page from the app's assets in a WebView, with two banner ads loaded
 * alongside it. The asset path comes from the "html_link" extra. onCreate sets up the ads first,
 * then reads the extra, configures the WebView and loads the page. onDestroy releases both ads
 * before calling super.
 */
package com.alvovik.alvovik;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.text.StringHelper;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WebViewData extends AppCompatActivity {
    public String htmlLink;
    public WebView webView;
    public AdView adView;
    public com.facebook.ads.AdView fbAdView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_data);
        // Show the up button in the action bar
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Load the banner ad
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        fbAdView = new com.facebook.ads.AdView(this,
                getResources().getString(R.string.faceboo_banner_test_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(fbAdView);
        fbAdView.loadAd();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, htmlLink stays null. This value is appended to the android_asset URL
            // prefix when the page is loaded below.
            htmlLink = extras.getString("html_link");
        }
        webView = findViewById(R.id.webview_1);
        WebSettings webSettings = webView.getSettings();
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden. JavaScript is
        // turned on for the loaded page.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        // Setting a WebViewClient makes links open inside this WebView instead of being handed to
        // another app, because the base shouldOverrideUrlLoading returns false.
        webView.setWebViewClient(new UrlOverrideClient());
        webView.loadUrl(StringHelper.newBuilder("file:///android_asset/").append(htmlLink).toString());

    }
    @Override
    public void onDestroy() {
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        // Release the banner ad
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Passes every URL to the default WebViewClient behaviour, so its only effect comes from being
     * set as the WebView's client.
     */
    public class UrlOverrideClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
