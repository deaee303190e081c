/*
 * Lets the user pick a shifu to bind to the order named by the orderId route extra. A search loads
 * the whole matching list through loadShifuList. showShifuList or refreshCompletedWithError then
 * shows an empty-state hint, a no-match dialog that offers to add, or the list. Tapping a row
 * calls bindOrder with the order id and that row's mobile and name; showOrderBound then returns
 * RESULT_OK and closes. An AddModifyShifu event clears the search and reloads, so a newly added
 * shifu appears.
 */
package com.telberex.workerfun.page.activity.shifu;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.ui.callback.BaseTextWatcher;
import app.util.InputFormatUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.NoticeDialog;
import app.view.worker.ShifuListView;
import app.work.setting.ShifuPresenter;
import app.log.Logger;
import app.toast.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.common.RespMyShifuList;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.AddModifyShifu;
import com.telberex.workerfun.databinding.ActWShifuListBinding;
import com.telberex.workerfun.page.adapter.shifu.ShifuListAdp;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/shifuList")
public class ShifuListAct extends MVPBaseActivity<ShifuListView, ShifuPresenter> implements ShifuListView {

    public ActWShifuListBinding binding;

    public ShifuListAdp adapter;

    /**
     * Its contents are replaced, not appended, in showShifuList before the list is handed to the
     * adapter.
     */
    public final List<RespMyShifuList.ShifuInfo> shifuList = new ArrayList<>();

    /**
     * Whether this is blank decides between the empty-state hint and the no-match dialog when no
     * results come back.
     */
    public String keyword = "";

    /**
     * Filled by the injection in parseIntent and passed unchanged to bindOrder.
     */
    @Autowired(name = "orderId")
    public String orderId;

    @Override
    public void initView() {
        LiveEventBus.get(AddModifyShifu.NAME, AddModifyShifu.class).observe(this, this::onShifuChanged);
        SpannableStringBuilder ssb = new SpannableStringBuilder("暂未添加师傅，立即添加>>");
        // indexOf finds the full-width comma at index 6, so pos is 7 and the color span covers
        // indexes 7 to 13, the "立即添加>>" part after the comma.
        int pos = ssb.toString().indexOf("，") + 1;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceHelper.getColor(this, R.color.rlb_main_color));
        ssb.setSpan(colorSpan, pos, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvHint.setText(ssb);
        binding.recyShifu.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts over the shared shifuList; later updates go through setList.
        adapter = new ShifuListAdp(shifuList);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyShifu.setAdapter(adapter);
        // The initial load uses the empty keyword, an unfiltered list.
        presenter.loadShifuList(keyword);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWShifuListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setListeners() {
        // Tapping the empty-state hint opens the add screen with no prefilled fields.
        binding.tvHint.setOnClickListener(v -> ARouter.getInstance().build("/worker/shifuAddModify").navigation());
        binding.etName.setOnEditorActionListener(this::onEditorAction);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.imgClearEdit.setOnClickListener(this::onClearClick);
        binding.etName.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0){
                    binding.imgClearEdit.setVisibility(View.VISIBLE);
                }else {
                    binding.imgClearEdit.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    private void onShifuChanged(AddModifyShifu event){
        if (adapter != null){
            shifuList.clear();
            // Both the shared list and the adapter's data are cleared before the reload, so old
            // rows do not linger while the request runs.
            adapter.setList(null);
        }
        // The search box and keyword are reset so the reload is unfiltered and the new entry can
        // appear.
        binding.etName.setText("");
        keyword = "";
        presenter.loadShifuList(keyword);
    }

    private void onItemClick(BaseQuickAdapter adp, View view, int pos){
        // The row's mobile and name, not its id, are what get sent to bindOrder along with
        // orderId.
        RespMyShifuList.ShifuInfo info = (RespMyShifuList.ShifuInfo) adp.getItem(pos);
        presenter.bindOrder(orderId, info.getWorkerShareMobile(), info.getWorkerShareName());
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Routes the keyboard search action through the search button, which runs onSearchClick.
            binding.tvSearch.performClick();
            return true;
        }
        return false;
    }

    private void onSearchClick(View view){
        // Only a search updates keyword; typing alone does not filter.
        keyword = binding.etName.getText().toString().trim();
        presenter.loadShifuList(keyword);
    }

    private void onClearClick(View view){
        // Only empties the box; keyword keeps its last value until the next search.
        binding.etName.setText("");
    }

    /**
     * Runs from the no-match dialog in refreshCompletedWithError. A keyword that passes
     * isPhoneNumber is passed as workerMobile and any other keyword as workerName, so the add
     * screen opens in add mode with that one field prefilled.
     */
    private void onAddClick(NoticeDialog dialog){
        if (InputFormatUtils.isPhoneNumber(keyword)){
            ARouter.getInstance().build("/worker/shifuAddModify")
                    .withString("workerMobile", keyword)
                    .navigation();
        }else {
            ARouter.getInstance().build("/worker/shifuAddModify")
                    .withString("workerName", keyword)
                    .navigation();
        }
    }

    @Override
    public void showShifuList(int total, List<RespMyShifuList.ShifuInfo> shifuList) {
        Logger.debug("showEnableShifu total = " + total);
        // No keyword and no results shows the empty-state hint and hides the top bar. A keyword
        // with no results shows a dialog offering to add. Any other result replaces the list.
        if (StringUtils.isBlankText(keyword) && total <= 0){
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.cslTop.setVisibility(View.GONE);
        }else if (!StringUtils.isBlankText(keyword) && total <= 0){
            String msg = ResourceHelper.getString(R.string.hint_no_worker);
            // This add path opens the add screen without passing the keyword, unlike onAddClick.
            showNoticeDialog(null, msg, Tips.ADD, Tips.CANCEL)
                    .setOkListener(dialog -> ARouter.getInstance().build("/worker/shifuAddModify").navigation());
        }else {
            binding.tvHint.setVisibility(View.GONE);
            binding.cslTop.setVisibility(View.VISIBLE);
            // Clearing before addAll keeps an earlier search's rows from mixing with the new ones.
            this.shifuList.clear();
            this.shifuList.addAll(shifuList);
            adapter.setList(this.shifuList);
        }
    }

    @Override
    public void showOrderBound() {
        // The order is bound to the chosen shifu. This screen shows a success toast, returns
        // RESULT_OK to the caller and closes.
        ToastUtil.show(Tips.DO_SUCCESSFUL);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showShifuDeleted() {

    }

    @Override
    public void appendShifuList(List<RespMyShifuList.ShifuInfo> shifuList, boolean hasNextPage) {

    }

    @Override
    public void refreshCompletedWithError(String errorMsg) {
        // Only an error message equal to this literal is handled; any other message leaves the
        // screen as it is.
        if ("数据为空".equals(errorMsg)){
            if (StringUtils.isBlankText(keyword)){
                binding.tvHint.setVisibility(View.VISIBLE);
                binding.cslTop.setVisibility(View.GONE);
            }else {
                // The list is emptied so rows from the previous search are not shown under a
                // keyword that matched nothing.
                this.shifuList.clear();
                adapter.setList(null);
                String msg = ResourceHelper.getString(R.string.hint_no_worker);
                // Here OK goes to onAddClick, which prefills the add screen from the current
                // keyword.
                showNoticeDialog(null, msg, Tips.ADD, Tips.CANCEL).setOkListener(this::onAddClick);
            }
        }
    }

    @Override
    public void onTokenRefreshed(String errorMsg) {
        BaseViewUtil.doAfterRefreshToken(this, errorMsg);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }
}
