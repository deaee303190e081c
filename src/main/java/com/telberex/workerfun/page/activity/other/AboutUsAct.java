/*
 * Shows the worker app's about screen. Two agreement rows open pages in the shared web activity
 * through ARouter. The contact row opens a dialog that either dials the hotline or opens customer
 * service through WeChat. The view binding is created in getViewBinding and then used by
 * setListeners, so setListeners needs it already inflated.
 */
package com.telberex.workerfun.page.activity.other;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.order.dialog.ContractDialog;
import app.util.ResourceHelper;
import app.util.WxShareUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWAboutUsBinding;

@Route(path = "/worker/aboutUs")
public class AboutUsAct extends BaseActivity {

    private ActWAboutUsBinding binding;

    /**
     * Returns true; the contact dialog's cancel path hands the inherited wxApi to WxShareUtils.
     */
    @Override
    public boolean shouldRegisterWxApi() {
        return true;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWAboutUsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {
        // Both agreement rows route to the same web activity and differ only in the URL and title
        // passed as the extras named URL and webTitle.
        binding.tvAgreement1.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/common/webBaseAct")
                    .withString("URL", "https://workerapp.example/support/worker-app-agreement")
                    .withString("webTitle", ResourceHelper.getString(R.string.xml_service_agreement))
                    .navigation();
        });
        binding.tvAgreement2.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/common/webBaseAct")
                    .withString("URL", "https://workerapp.example/support/statement")
                    .withString("webTitle", ResourceHelper.getString(R.string.xml_private_agreement))
                    .navigation();
        });

        binding.tvConnect.setOnClickListener(this::showCallDialog);
    }

    private void showCallDialog(View v) {
        ContractDialog dialog = new ContractDialog(this, true);
        dialog.setPhoneNumber("400-000-0000");

        // The cancel action is not a plain dismissal here: it opens customer service through
        // WeChat, while the call action dials.
        dialog.setCallback(new ContractDialog.ContractCallback() {
            @Override
            public void onCancel() {
                WxShareUtils.openCustomerService(wxApi);
            }

            @Override
            public void onCall(String phoneNumber) {
                // ACTION_DIAL only pre-fills the dialer with the number the dialog passes back, so
                // no call permission is involved.
                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(dial);
            }
        });

        dialog.show();
    }
}
