/*
 * Screen that adds a new shifu or edits an existing one, using one saveShifu request for both.
 * Route extras are injected in parseIntent, and initView uses them to choose the mode and prefill
 * the inputs. The save button trims and validates both inputs, then calls updateShifu in edit mode
 * and addShifu otherwise. On success the screen shows a toast, posts an AddModifyShifu event on
 * LiveEventBus so the list screens observing it reload, and then closes.
 */
package com.telberex.workerfun.page.activity.shifu;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.net.observer.DialogObserver;
import app.util.EmojiLengthFilter;
import app.util.InputFormatUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UiUtils;
import app.toast.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqAddModifyShifu;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.AddModifyShifu;
import com.telberex.workerfun.databinding.ActWShifuAddModifyBinding;

@Route(path = "/worker/shifuAddModify")
public class AddModifyShifuAct extends BaseActivity {

    /**
     * Assigned in getViewBinding; every other method reads views through it.
     */
    public ActWShifuAddModifyBinding binding;

    @Autowired(name = "workerName")
    public String workerName;

    @Autowired(name = "workerMobile")
    public String workerMobile;

    /**
     * Stays 0 unless the caller passes workerId; only updateShifu sends it.
     */
    @Autowired(name = "workerId")
    public int workerId;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWShifuAddModifyBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Set true only in initView when both name and mobile arrive non-blank; onSaveClick uses it to
     * choose between updateShifu and addShifu.
     */
    public boolean editing;
    @Override
    public void initView() {
        // MyShifuAct's edit action passes name, mobile and id, so it lands here. ShifuListAct
        // passes only one of name or mobile, so it lands in an add branch with that one field
        // prefilled.
        if (!StringUtils.isBlankText(workerMobile) && !StringUtils.isBlankText(workerName)){
            editing = true;
            binding.titleView.setTitle("编辑师傅");
            // Edit mode hides the cancel button, so only save remains in the form.
            binding.tvCancel.setVisibility(View.GONE);
            binding.etName.setText(workerName);
            binding.etMobile.setText(workerMobile);
        }else if (!StringUtils.isBlankText(workerName)){
            binding.titleView.setTitle("添加师傅");
            binding.etName.setText(workerName);
        } else if(!StringUtils.isBlankText(workerMobile)){
            binding.titleView.setTitle("添加师傅");
            binding.etMobile.setText(workerMobile);
        }else {
            binding.titleView.setTitle("添加师傅");
        }
    }

    @Override
    public void setListeners() {
        // The name input gets three filters in this order; the last one caps its length at 20 as
        // EmojiLengthFilter counts it.
        binding.etName.setFilters(new InputFilter[]{
                UiUtils.createNoWhitespaceFilter(),
                UiUtils.createCjkInputFilter(),
                new EmojiLengthFilter(20)
        });
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills workerName, workerMobile and workerId from the Intent; initView sees the passed
        // values only if this injection has already happened.
        ARouter.getInstance().inject(this);
    }

    private void onCancelClick(View view){
        finish();
    }

    private void onSaveClick(View view){
        // The fields are overwritten with the trimmed input, so the request carries what was
        // typed, not the original extras.
        workerMobile = binding.etMobile.getText().toString().trim();
        workerName = binding.etName.getText().toString().trim();
        // Mobile is checked before name, so when both are blank only the mobile error toast
        // appears.
        if (StringUtils.isBlankText(workerMobile) || !InputFormatUtils.isPhoneNumber(workerMobile)){
            ToastUtil.show(Tips.MOBILE_ERROR_HINT);
            return;
        }
        if (StringUtils.isBlankText(workerName)){
            ToastUtil.show(ResourceHelper.getString(R.string.hint_input_name));
            return;
        }
        if (editing){
            updateShifu();
        }else {
            addShifu();
        }
    }


    /**
     * 添加师傅
     */
    public final void addShifu(){
        // No id is set, which keeps the add request apart from the update request built in
        // updateShifu.
        ReqAddModifyShifu req = new ReqAddModifyShifu();
        req.setWorkerShareMobile(workerMobile);
        req.setWorkerShareName(workerName);
        // addDisposable registers the subscription with the activity; onNext fires only on a
        // successful response, so failures never close the screen.
        addDisposable(ApiManager.getService()
                .saveShifu(req)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        showResultAndFinish(true);
                    }
                }));
    }

    /**
     * 修改师傅
     */
    public final void updateShifu(){
        ReqAddModifyShifu req = new ReqAddModifyShifu();
        // The int id goes out as a string, for example 15 becomes "15", or "0" if no workerId
        // extra was given.
        req.setWorkerShareId(String.valueOf(workerId));
        req.setWorkerShareMobile(workerMobile);
        req.setWorkerShareName(workerName);
        addDisposable(ApiManager.getService()
                .saveShifu(req)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        showResultAndFinish(false);
                    }
                }));
    }

    /**
     * true shows DO_SUCCESSFUL and false shows MODIFY_SUCCESSFUL. The event is posted before
     * finish, so MyShifuAct and ShifuListAct, which observe AddModifyShifu.NAME, reload their
     * lists.
     */
    public final void showResultAndFinish(boolean addResult){
        ToastUtil.show(addResult ? Tips.DO_SUCCESSFUL : Tips.MODIFY_SUCCESSFUL);
        LiveEventBus.get(AddModifyShifu.NAME).post(new AddModifyShifu());
        finish();
    }
}
