/*
 * Hosts a WebView that fills the screen, loads the address passed as "URL" and lets that page use
 * the camera and microphone. onIntentReceived fills url, setListeners builds and configures wv,
 * and initData loads the page. initData uses wv, so setListeners must have run first. The
 * WebViewClient rewrites url as the page changes, and the page can close the screen through the
 * "Android" JavaScript object. onPause and onResume pause and resume the WebView, and onDestroy
 * tears it down and posts ExitMeeting on the LiveEventBus.
 */
package com.telberex.workerfun.page.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.util.ResourceHelper;
import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.ExitMeeting;
import com.telberex.workerfun.databinding.ActWOnlineInterviewBinding;

import timber.log.Timber;

import java.lang.reflect.Method;

@Route(path = "/worker/onlineInterView")
public class OnlineInterViewAct extends BaseActivity {

    /**
     * Stays empty unless the intent carries "URL". After loading starts, the WebViewClient
     * overwrites it, so it holds the current page's address, not the opening one.
     */
    @Autowired(name = "URL")
    public String url = "";

    public ActWOnlineInterviewBinding mBinding;
    /**
     * Created in setListeners rather than inflated from the layout, and set to null once onDestroy
     * has destroyed it.
     */
    public WebView wv;
    /**
     * Set only after the WebView's pause call succeeds, so onResume resumes the view only when it
     * was really paused.
     */
    public boolean isPause;

    @Override
    public void initData() {
        Timber.d("fetchData url = %s", url);
        wv.loadUrl(url);

        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        Timber.d("fetchData maxVolume = " + maxVolume + " currentVolume = " + currentVolume);
        // Integer division sets the warning threshold. With a maximum of 15 the limit is 5, so a
        // call volume of 5 shows the toast and 6 does not.
        if (currentVolume <= (maxVolume / 3)) ToastUtils.show(ResourceHelper.getString(this, R.string.tips_volume_lower));
    }

    @Override
    public ViewBinding getViewBinding() {
        return mBinding = ActWOnlineInterviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Must run before initData reads url.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        wv = new WebView(this);
        // Fills the root and pins top and bottom to the root's id. The casts assume the root is a
        // ConstraintLayout.
        ViewGroup.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ConstraintLayout.LayoutParams) params).topToTop = mBinding.getRoot().getId();
        ((ConstraintLayout.LayoutParams) params).bottomToBottom = mBinding.getRoot().getId();
        wv.setLayoutParams(params);
        mBinding.getRoot().addView(wv);

        WebSettings settings = wv.getSettings();
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        // JavaScript is required both for the page and for the JsBridge object added below.
        settings.setJavaScriptEnabled(true);

        // Lets the interview's audio and video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);

        // Must come after wv is created, because it sets wv's initial scale.
        setInitialScaleByWidth();


        // Exposes JsBridge to page scripts as window.Android.
        wv.addJavascriptInterface(new JsBridge(), "Android");

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Dismisses every alert at once without showing it. Returning true tells the
                // WebView the alert was handled.
                result.confirm();
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Timber.d("onPermissionRequest");
                // Only the interview's own site (the address this screen was opened with) gets the
                // camera and microphone, not a page that a link leads to.
                Uri opened = Uri.parse(getIntent().getStringExtra("URL"));
                // Reads the raw extra instead of url, because url changes as pages load. The flag
                // starts true only for a non-empty request whose scheme and authority match the
                // opening address, for example the same https host.
                boolean mediaOnly = request.getResources().length > 0
                        && TextUtils.equals(request.getOrigin().getScheme(), opened.getScheme())
                        && TextUtils.equals(request.getOrigin().getAuthority(), opened.getAuthority());
                // Any resource other than audio or video capture clears the flag, so a mixed
                // request is denied as a whole.
                for (String resource : request.getResources()) {
                    if (!PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)
                            && !PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        mediaOnly = false;
                    }
                }
                if (mediaOnly) {
                    // Grants exactly the resources requested, never more.
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps url in step with the page that is actually loading.
                OnlineInterViewAct.this.url = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                OnlineInterViewAct.this.url = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView and returns true, so no other app is asked
                // to handle it.
                view.loadUrl(url);
                OnlineInterViewAct.this.url = url;
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    public final void setInitialScaleByWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int deviceWidth = dm.widthPixels;
        Timber.d("device width = " + deviceWidth);
        // The thresholds are in pixels and the scale is a percentage. For example, 720 px wide
        // gives 190, 480 gives 140, and exactly 300 falls through to 100.
        if (deviceWidth > 650) {
            wv.setInitialScale(190);
        } else if (deviceWidth > 520) {
            wv.setInitialScale(160);
        } else if (deviceWidth > 450) {
            wv.setInitialScale(140);
        } else if (deviceWidth > 300) {
            wv.setInitialScale(120);
        } else {
            wv.setInitialScale(100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (wv != null) {
                Timber.d("onDestroy webView");
                // Replaces the page with empty content so the loaded page is unloaded before the
                // view is detached and destroyed.
                wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                wv.clearHistory();
                ((ViewGroup) wv.getParent()).removeView(wv);
                wv.destroy();
                wv = null;
            }
            isPause = false;
            // Sits inside the try, so an exception during teardown skips this post.
            LiveEventBus.get(ExitMeeting.NAME).post(new ExitMeeting());
        } catch (Exception e) {
            Timber.d("onDestroy webView error = " + e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses the WebView by reflection. On failure the exception is only printed and
            // isPause stays false.
            Method method = wv.getClass().getMethod("onPause");
            method.invoke(wv, (Object[]) null);
            isPause = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Skips the resume when the pause never succeeded, for example on the first resume.
            if (isPause) {
                Method method = wv.getClass().getMethod("onResume");
                method.invoke(wv, (Object[]) null);
                isPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class JsBridge {
        @JavascriptInterface
        public void closePage() {
            Timber.d("closePage");
            // Lets the page close this screen by calling Android.closePage().
            finish();
        }
    }
}
