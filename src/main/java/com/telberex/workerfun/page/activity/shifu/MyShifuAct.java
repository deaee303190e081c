/*
 * Paged, searchable list of the user's shifu, with delete and edit actions on each row. Each page
 * that arrives is appended to the shifuList field handed to the adapter, followed by
 * notifyDataSetChanged. Any first-page load first calls adapter.clearShifuList and then
 * loadShifuPage(keyword, true, true); this happens on start, search, pull-to-refresh, an
 * AddModifyShifu event or a deletion. Load-more instead calls loadShifuPage(keyword, false,
 * false). Edit opens AddModifyShifuAct with name, mobile and id, and that screen's AddModifyShifu
 * event brings this list back to an unfiltered first page.
 */
package com.telberex.workerfun.page.activity.shifu;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.ui.callback.BaseTextWatcher;
import app.notify.SmartRefreshHelper;
import app.util.ResourceHelper;
import app.dialog.NoticeDialog;
import app.view.worker.ShifuListView;
import app.work.setting.ShifuPresenter;
import app.toast.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.common.RespMyShifuList;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.AddModifyShifu;
import com.telberex.workerfun.databinding.ActWMyShifuListBinding;
import com.telberex.workerfun.page.adapter.shifu.MyShifuListAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的师傅
 */
@Route(path = "/worker/myShifu")
public class MyShifuAct extends MVPBaseActivity<ShifuListView, ShifuPresenter> implements ShifuListView {

    public ActWMyShifuListBinding binding;

    /**
     * Created in initView; the null checks before clearShifuList cover calls that could arrive
     * before that.
     */
    public MyShifuListAdp adapter;

    /**
     * Final, so the list object given to the adapter is never replaced; appendShifuList only adds
     * to its contents.
     */
    public final List<RespMyShifuList.ShifuInfo> shifuList = new ArrayList<>();

    /**
     * 当前搜索关键字
     */
    public String keyword = "";

    @Override
    public void initView() {
        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get(AddModifyShifu.NAME, AddModifyShifu.class).observe(this, this::onShifuChanged);
        binding.recyShifu.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyShifuListAdp();
        adapter.setShifuList(shifuList);
        adapter.setOnShifuActionListener(new MyShifuListAdp.OnShifuActionListener() {
            @Override
            public void onFirstAction(RespMyShifuList.ShifuInfo shifuInfo) {
                // The delete request is sent only from the dialog's OK listener, so cancelling
                // leaves the row in place.
                showNoticeDialog(null, ResourceHelper.getString(R.string.hint_delete_worker),
                        Tips.CONFIRM, Tips.CANCEL).setOkListener(dialog -> deleteShifu(shifuInfo, dialog));
            }
            @Override
            public void onSecondAction(RespMyShifuList.ShifuInfo shifuInfo) {
                // When the row's name and mobile are both non-blank, AddModifyShifuAct opens in
                // edit mode and sends this id with its update.
                ARouter.getInstance().build("/worker/shifuAddModify")
                        .withString("workerName", shifuInfo.getWorkerShareName())
                        .withString("workerMobile", shifuInfo.getWorkerShareMobile())
                        .withInt("workerId", shifuInfo.getWorkerShareId())
                        .navigation();
            }

        });
        binding.recyShifu.setAdapter(adapter);
        // The first load uses the empty keyword, which means an unfiltered list.
        presenter.loadShifuPage(keyword, true, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyShifuListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setListeners() {
        bindErrorHintView(binding.smartRefresh, binding.recyShifu, binding.tvNodata);
        // Opens the add screen with no extras, so it starts empty in add mode; tvAddShifu reuses
        // this through performClick.
        binding.imgAddShifu.setOnClickListener(v -> ARouter.getInstance().build("/worker/shifuAddModify").navigation());
        binding.tvAddShifu.setOnClickListener(this::onAddClick);

        // Pull-to-refresh runs reloadList and load-more runs loadMore.
        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh,
                this::reloadList,
                this::loadMore);

        binding.imgClearEdit.setOnClickListener(this::onClearClick);
        // The clear icon shows only while the search box has text.
        binding.etSearch.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0){
                    binding.imgClearEdit.setVisibility(View.VISIBLE);
                }else {
                    binding.imgClearEdit.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
    }

    /**
     * Resets both the search box and keyword before reloading, so a newly added or edited shifu
     * shows up even if a filter was active.
     */
    private void onShifuChanged(AddModifyShifu event){
        if (adapter != null){
            adapter.clearShifuList();
        }
        // Emptying the text also fires the watcher, which hides the clear icon.
        binding.etSearch.setText("");
        keyword = "";
        presenter.loadShifuPage(keyword, true, true);
    }

    /**
     * 添加师傅
     */
    private void onAddClick(View view){
        binding.imgAddShifu.performClick();
    }


    /**
     * 删除师傅
     * @param info 师傅信息
     * @param dialog 弹窗
     */
    private void deleteShifu(RespMyShifuList.ShifuInfo info, NoticeDialog dialog){
        // The id goes out as a string, for example 15 becomes "15". The list is refreshed later in
        // showShifuDeleted, not here.
        presenter.deleteShifu(String.valueOf(info.getWorkerShareId()));
    }

    /**
     * 重新加载列表
     */
    private void reloadList(){
        // Keeps the current keyword, so pull-to-refresh reloads the filtered results, unlike
        // onShifuChanged.
        if (adapter != null){
            adapter.clearShifuList();
        }
        presenter.loadShifuPage(keyword, true, true);
    }

    private void loadMore(){
        // Uses the same keyword without clearing, so the next page is appended to what is already
        // shown.
        presenter.loadShifuPage(keyword, false, false);
    }

    private void onClearClick(View v){
        // Only empties the box; keyword and the list keep the last search until a search is run
        // again.
        binding.etSearch.setText("");
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        // The keyboard search key is routed through the search button, so both paths end in
        // onSearchClick.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.tvSearch.performClick();
            return true;
        }
        return false;
    }

    private void onSearchClick(View view){
        // keyword changes only here and in the reset paths, so typing alone never filters.
        keyword = binding.etSearch.getText().toString().trim();
        if (adapter != null) {
            adapter.clearShifuList();
        }
        presenter.loadShifuPage(keyword, true, true);
    }

    @Override
    public void showShifuList(int total, List<RespMyShifuList.ShifuInfo> shifuList) {

    }

    @Override
    public void showOrderBound() {

    }

    /**
     * Follows a deletion. It shows the delete-success toast, drops
     * the filter and reloads the first page.
     */
    @Override
    public void showShifuDeleted() {
        ToastUtil.show(ResourceHelper.getString(R.string.hint_delete_success));
        binding.etSearch.setText("");
        keyword = "";
        if (adapter != null){
            adapter.clearShifuList();
        }
        presenter.loadShifuPage(keyword, true, true);
    }

    @Override
    public void appendShifuList(List<RespMyShifuList.ShifuInfo> shifuList, boolean hasNextPage) {
        // Incoming data shows the list and hides the no-data view. Both the refresh and load-more
        // indicators are finished because either one may have started the request.
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyShifu.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while the server reports a next page.
        binding.smartRefresh.setEnableLoadMore(hasNextPage);
        this.shifuList.addAll(shifuList);
        adapter.notifyDataSetChanged();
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
