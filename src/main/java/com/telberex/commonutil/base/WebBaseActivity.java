/*
 * Shows a web page in an embedded WebView with a title bar and a progress bar. parseIntent fills
 * webTitle, url and clearExit through ARouter injection, getViewBinding inflates the layout and
 * stores binding, setListeners configures the WebView and its two clients, and initData loads url.
 * Every method except parseIntent reads binding, so each relies on getViewBinding having run
 * first. After loading, url follows each navigation, paused links onPause to onResume, and
 * onDestroy tears the WebView down.
 */
package com.telberex.commonutil.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapsInitializer;
import com.telberex.commonutil.databinding.ActCmWebpageBinding;

import app.log.Logger;

import java.lang.reflect.Method;

@Route(path = "/common/webBaseAct")
public class WebBaseActivity extends BaseActivity {

    /**
     * Filled from the intent extra of the same name by the generated injector; it stays empty when
     * the extra is missing, which lets the page's own title show instead.
     */
    @Autowired(name = "webTitle")
    public String webTitle = "";
    @Autowired(name = "URL")
    public String url = "";

    /**
     * When true, onDestroy also clears the WebView's cache, history, form data and SSL choices
     * before destroying it.
     */
    @Autowired(name = "clearExit")
    public boolean clearExit;

    public ActCmWebpageBinding binding;

    /**
     * True only after onPause reached the WebView's own onPause, so onResume resumes it once per
     * successful pause and never after a failed one.
     */
    public boolean paused;

    @Override
    public void setListeners() {

        binding.titleView.setTitle(webTitle);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        setInitialScale();

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                binding.progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // A page's own title replaces the bar text only when that title is non-blank and
                // no webTitle was passed in.
                if (!StringUtils.isBlankText(title) && StringUtils.isBlankText(webTitle)) {
                    binding.titleView.setTitle(title);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Tracks the page actually shown, so after redirects or link clicks url no longer
                // holds the value passed in the intent.
                WebBaseActivity.this.url = url;
                if (binding.progressBar.getVisibility() == View.VISIBLE)
                    binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                WebBaseActivity.this.url = url;
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Logger.log("onReceivedError errorCode = " + errorCode + " description = " + description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link loads in this same WebView; returning true stops the default handling
                // from loading it a second time.
                webView.loadUrl(url);
                WebBaseActivity.this.url = url;
                return true;
            }
        });

    }

    /**
     * Picks the WebView's starting zoom percentage from the screen's pixel width using strict
     * greater-than steps: a 1080-wide screen gets 190, a 500-wide screen gets 140, and exactly 300
     * falls through to 100.
     */
    public final void setInitialScale() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        Logger.log("device width = " + screenWidth);
        if (screenWidth > 650) {
            binding.webView.setInitialScale(190);
        } else if (screenWidth > 520) {
            binding.webView.setInitialScale(160);
        } else if (screenWidth > 450) {
            binding.webView.setInitialScale(140);
        } else if (screenWidth > 300) {
            binding.webView.setInitialScale(120);
        } else {
            binding.webView.setInitialScale(100);
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        // The intent argument is not used; the generated injector reads getIntent() from the
        // activity itself.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        Logger.log("load url: " + url);
        binding.webView.loadUrl(url);
        MapsInitializer.updatePrivacyShow(this, true, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmWebpageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed and the optional clears run while the WebView is still alive,
        // before destroy is called at the end.
        binding.webView.removeAllViews();
        if (clearExit) {
            Logger.log("onDestroy clearCache");
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
            binding.webView.clearFormData();
            binding.webView.clearSslPreferences();
        }
        binding.webView.destroy();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // WebView's onPause is called reflectively
            Method onPause = binding.webView.getClass().getMethod("onPause");
            onPause.invoke(binding.webView);
            paused = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (paused) {
                Method onResume = binding.webView.getClass().getMethod("onResume");
                onResume.invoke(binding.webView);
                paused = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
