/*
 * Shows one order feedback record. It takes the feedback id from the launch intent, fetches the
 * record from the order service, and fills the layout with the order name, id, phone, problem
 * text, status, feedback source and picture state. initData builds its request from feedBackId, so
 * the ARouter injection in parseIntent has to have run first. A failed request closes the screen.
 * Tapping the problem summary opens a bottom dialog that can scroll through the full text.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.dialog.CustomDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.req.order.ReqFeedBackInfo;
import com.telberex.commonutil.entity.resp.order.RespFeedBackInfo;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWFeedbackRecordDetailBinding;

import java.util.ArrayList;

@Route(path = "/worker/orderFeedBackRecordDetail")
public class FeedBackRecordDetailAct extends BaseActivity {

    /**
     * Set by ARouter injection from the "feedBackId" extra. If the extra is missing it stays null
     * and is sent that way in the request.
     */
    @Autowired(name = "feedBackId")
    public String feedBackId;

    public ActWFeedbackRecordDetailBinding binding;
    /**
     * Built on the first summary tap and reused on later taps, so its content is the summary text
     * from that first tap.
     */
    public CustomDialog bottomDialog;

    @Override
    public void initData() {
        ReqFeedBackInfo reqFeedBackInfo = new ReqFeedBackInfo();
        reqFeedBackInfo.setOrderFeedbackId(feedBackId);
        // On an API error the observer's default handling runs first and then the activity
        // finishes. A successful response is rendered by showInfo.
        addDisposable(OrderService2.getInstance().fetchFeedBackInfo(reqFeedBackInfo).subscribeWith(new DialogObserver<RespFeedBackInfo>(this, true) {
            @Override
            public void onApiError(ApiException exception) {
                super.onApiError(exception);
                FeedBackRecordDetailAct.this.finish();
            }

            @Override
            public void onNext(RespFeedBackInfo respFeedBackInfo) {
                showInfo(respFeedBackInfo);
            }
        }));
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWFeedbackRecordDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        binding.summaryValue.setOnClickListener(this::showIssueDialog);
    }

    public final void showInfo(RespFeedBackInfo info) {
        binding.nameValue.setText(info.getOrderTitle());
        binding.idValue.setText(info.getOrderId());
        binding.connectValue.setText(info.getWorkerMobile());
        binding.summaryValue.setText(info.getProblem());

        // The result row is shown only for status 30 with a non-blank result. It is never hidden
        // here, so otherwise it keeps the layout's own visibility.
        if (!StringUtils.isBlankText(info.getFeedbackResult()) && info.getStatus() == 30) {
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.result.setText(info.getFeedbackResult());
        }

        // Status 10, 20 and 30 get their label with orange, red and gray text. Any other status
        // leaves the status view as the layout set it.
        switch (info.getStatus()) {
            case 10:
                binding.statusValue.setText(R.string.txt_wait_accept);
                ResourceHelper.setTextOrange(binding.statusValue);
                break;
            case 20:
                binding.statusValue.setText(R.string.txt_in_accept);
                ResourceHelper.setTextRed(binding.statusValue);
                break;
            case 30:
                binding.statusValue.setText(R.string.txt_finish_accept);
                ResourceHelper.setTextGray(binding.statusValue);
                break;
        }

        // Types 0, 10, 20 and 30 select system, worker, business and operation. Other values leave
        // the field untouched.
        switch (info.getFeedbackType()) {
            case 0:
                binding.feedbackObjectValue.setText(R.string.txt_system);
                break;
            case 10:
                binding.feedbackObjectValue.setText(R.string.txt_worker);
                break;
            case 20:
                binding.feedbackObjectValue.setText(R.string.txt_business);
                break;
            case 30:
                binding.feedbackObjectValue.setText(R.string.txt_operation);
                break;
        }

        // A literal "[]" counts as no pictures, the same as a blank value.
        if (StringUtils.isBlankText(info.getFeedbackUrl()) || "[]".equals(info.getFeedbackUrl())) {
            binding.picStatus.setText(R.string.txt_wait_upload);
            binding.seePic.setVisibility(View.GONE);
        } else {
            binding.picStatus.setText(R.string.txt_has_upload);
            binding.seePic.setVisibility(View.VISIBLE);
            binding.seePic.setOnClickListener(v -> {
                // The URL string is parsed on each tap, and the gallery always opens at the first
                // image.
                ArrayList<String> urls = (ArrayList) UrlUtils.parsePicUrls(info.getFeedbackUrl());
                ARouter.getInstance()
                        .build("/common/galleryBrowse")
                        .withStringArrayList("imgList", urls)
                        .withInt("index", 0)
                        .navigation();
            });
        }
    }

    /**
     * A content view is inflated on every call, but only the first call's view goes into the
     * dialog. Later calls just show the cached dialog.
     */
    private void showIssueDialog(View target) {
        View view = LayoutInflater.from(this).inflate(R.layout.cm_bottom_hint_dialog, null);
        TextView mTextView = view.findViewById(R.id.tv_content);
        // Lets a long summary scroll inside the dialog instead of being cut off.
        mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        if (bottomDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setView(view);
            builder.setFromBottom(true);
            builder.setCancelable(true);

            builder.setText(R.id.tv_title, ResourceHelper.getString3(R.string.xml_issue_summary));
            builder.setText(R.id.tv_content, binding.summaryValue.getText().toString().trim());

            builder.setClickListener(R.id.img_close, this::closeDialog);

            bottomDialog = builder.create();
        }
        bottomDialog.show();
    }

    /**
     * bottomDialog is non-null here, because the close icon only exists inside the dialog that
     * showIssueDialog created.
     */
    private void closeDialog(View target) {
        bottomDialog.dismiss();
    }
}
