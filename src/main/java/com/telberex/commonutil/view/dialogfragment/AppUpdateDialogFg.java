/*
 * Shows an app update prompt built from a RespAppUpdate and, when the user taps update, downloads
 * the package on an IO thread and reports whole-percent progress on the main thread. Callers set
 * the update info and the optional listener through the chaining setters before showing; without
 * the info the dialog closes itself on creation. A forced update (force == 1) hides the close and
 * skip controls, so the update button is the only way forward. A finished download is written
 * under the download path and copied to the APK storage path, then the listener is called and the
 * dialog dismisses. On failure it shows a toast and restores the prompt for a retry, and the kept
 * subscription lets destroying the view cancel the transfer.
 */
package com.telberex.commonutil.view.dialogfragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.http.HttpClient;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.IoUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import app.toast.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.telberex.commonutil.R;
import com.telberex.commonutil.databinding.CmDialogAppUpdateBinding;
import com.telberex.commonutil.entity.resp.common.RespAppUpdate;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.Response;

/**
 * discription： app的版本更新dialog
 */
public class AppUpdateDialogFg extends BaseDialogFragment {

    /**
     * Must be set before the view is created; initUpdateData and the download read its log,
     * version, force flag and URL.
     */
    public RespAppUpdate updateInfo;
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    public CmDialogAppUpdateBinding binding;
    /**
     * Optional; called only after a download completes and the file has been copied.
     */
    public OnUpdateFinishedListener listener;
    /**
     * Set in onSubscribe so the subscriber can request each progress value and onDestroyView can
     * cancel the transfer; stays null until the first download starts.
     */
    public Subscription subscription;

    public interface OnUpdateFinishedListener {
        void onUpdateFinished();
    }

    /**
     * Returns this so setup can chain, for example
     * setUpdateInfo(info).setListener(l).show(manager, tag).
     */
    public AppUpdateDialogFg setUpdateInfo(RespAppUpdate updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public AppUpdateDialogFg setListener(OnUpdateFinishedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        Logger.log("AppUpdateDialogFg onCancel");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.log("AppUpdateDialogFg onDismiss");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CmDialogAppUpdateBinding.inflate(inflater, container, false);
        // Recreated by the fragment manager (after a rotation or a restored process), the dialog
        // has lost its update info and listener. It closes, and the hall checks and offers the
        // update again.
        if (updateInfo == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        initUpdateData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing during a download stops it, so no progress reaches the released views.
        if (subscription != null) {
            subscription.cancel();
        }
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stretches the window to the full display size in pixels, dims what is behind it to 30
        // percent and clears the window background so only the layout's own drawing shows; taps
        // outside the content do not close it.
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getContext().getResources().getDisplayMetrics().heightPixels;
        layoutParams.dimAmount = 0.3f;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
    }

    public final void initUpdateData() {
        binding.updateContentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.updateContentText.setText(updateInfo.getLog());
        binding.versionNameText.setText("发现新版本\nv" + updateInfo.getVersion());

        // With force == 1 the close and skip views are hidden and get no click handlers, so only
        // the update button acts; any other value shows both and lets each one simply dismiss.
        if (updateInfo.getForce() == 1) {
            Logger.log("initUpdateData 强制更新");
            binding.skipText.setVisibility(View.GONE);
            binding.closeImage.setVisibility(View.GONE);

        } else {
            Logger.log("initUpdateData 非强制更新");
            binding.skipText.setVisibility(View.VISIBLE);
            binding.closeImage.setVisibility(View.VISIBLE);

            binding.closeImage.setOnClickListener(this::onLaterClick);
            binding.skipText.setOnClickListener(this::onCancelClick);
        }

        // The update button is wired in both cases.
        binding.updateText.setOnClickListener(this::onDownloadClick);
    }

    private void onLaterClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onDownloadClick(View view) {
        startDownload();
    }

    /**
     * Swaps the prompt for the progress group before the request starts; the close image is left
     * as it was, so on a non-forced update it can still dismiss the dialog mid-download, which
     * cancels the transfer through onDestroyView.
     */
    public final void startDownload() {

        binding.skipText.setVisibility(View.GONE);
        binding.updateText.setVisibility(View.GONE);
        binding.updateContentText.setVisibility(View.GONE);

        binding.downloadGroup.setVisibility(View.VISIBLE);

        // The work runs on an IO thread and results arrive on the main thread;
        // BackpressureStrategy.LATEST keeps only the newest percent while no request is pending,
        // so stale progress is dropped rather than queued.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) {
                // Last computed percent; it starts at 0, so the first nonzero percent is emitted.
                int lastProgress = 0;

                InputStream in = null;
                FileOutputStream out = null;

                try {
                    Response response = HttpClient.getInstance().download(updateInfo.getUrl());
                    // A missing response or body is reported as a connection failure without
                    // reading anything.
                    if (null == response || null == response.body()) {
                        emitter.onError(new Throwable("网络连接失败"));
                        return;
                    }

                    int code = response.code();
                    if (200 == code) {     //联网
                        byte[] buffer = new byte[2048];
                        int len = 0;

                        final String filePath = FileUtils.getDownloadPath(getContext());
                        in = response.body().byteStream();
                        MediaType mediaType = response.body().contentType();

                        long total = response.body().contentLength();
                        // A missing content type, or a JSON one, means the server answered with
                        // data instead of the package; the body is read into the log and the
                        // download fails before any file is created.
                        if ((null == mediaType)
                                || (mediaType.toString().startsWith("application") && mediaType.toString().contains("json"))) {
                            Logger.log("startDownLoad body str = " + response.body().string());
                            emitter.onError(new Throwable("请求参数有误或返回数据格式错误"));

                            return;
                        }

                        Logger.log("startDownLoad resp body length = " + total);
                        long sum = 0;
                        // The package is first streamed into a fixed file name under the download
                        // path, then copied to the APK storage path once the stream ends.
                        File file = new File(filePath, "bmzp.apk");
                        out = new FileOutputStream(file);
                        int progress;

                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;

                            //总大小不一定能获取到，比如 http 1.1 传输方式为 chunk 时
                            if (total != -1) {
                                // Float division then truncation: with total 1,000,000 bytes, one
                                // 2048-byte chunk gives (int) 0.2048 = 0 and nothing is sent;
                                // after five chunks, 10,240 bytes, it is 1 and "1" is emitted.
                                progress = (int) ((sum * 1.0f / total) * 100f);

                                //下载中
                                if ((0 == lastProgress) || (lastProgress != progress)) {
                                    if ((0 < progress) && (progress <= 100)) {
                                        emitter.onNext(String.valueOf(progress));
                                    }
                                }

                                lastProgress = progress;
                            }
                        }
                        // Flushes before the copy; the stream itself is closed only in the finally
                        // block.
                        out.flush();
                        File apkFile = new File(AppUtils.getApkStoragePath(getContext()));
                        FileUtils.copyFile(file, apkFile, true);

                        // Completion is signalled only after the copy step returns.
                        emitter.onComplete();

                    } else if ((400 <= code) && (code < 500)) {
                        response.close();
                        emitter.onError(new Throwable("HttpCodeClientError4XX"));
                    } else if (500 <= code) {
                        response.close();
                        emitter.onError(new Throwable("HttpCodeServerError5XX"));
                    } else {
                        response.close();
                        emitter.onError(new Throwable("网络连接失败"));
                    }
                } catch (IOException e) {
                    Logger.log("startDownLoad IOException : " + e.getMessage());
                    emitter.onError(StringUtils.toUserError(e));
                } finally {
                    IoUtils.closeQuietly(in);
                    IoUtils.closeQuietly(out);
                }
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        Logger.log("startDownLoad onSubscribe ");
                        subscription = s;
                        // Requests one value at a time; onNext asks for the next one after
                        // updating the text.
                        subscription.request(1);
                    }

                    @Override
                    public void onNext(String s) {
                        Logger.log("startDownLoad onNext progress = " + s);
                        //请求数据
                        binding.downloadProgressText.setText("下载中" + s + "%");

                        subscription.request(1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.log("startDownLoad onError msg = " + t.getMessage());
                        //请求失败
                        ToastUtil.show(ResourceHelper.getString(R.string.hint_download_error));

                        // Clears the percent and puts back the prompt views hidden by
                        // startDownload, showing skip again only for a non-forced update, so the
                        // update button can start a new attempt.
                        binding.downloadProgressText.setText("");

                        binding.skipText.setVisibility((updateInfo.getForce() == 1) ? View.GONE : View.VISIBLE);
                        binding.updateText.setVisibility(View.VISIBLE);
                        binding.updateContentText.setVisibility(View.VISIBLE);

                        binding.downloadGroup.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        Logger.log("startDownLoad onComplete");
                        // The listener runs before dismiss, while the dialog is still attached.
                        if (null != listener) {
                            listener.onUpdateFinished();
                        }

                        dismiss();
                    }
                });
    }
}
