/*
 * Message center that shows an unread list and a read list in one RecyclerView. MessagePresenter
 * drives it through the MessageListView callbacks. msgType selects the list. Switching tabs,
 * pull-to-refresh and the mark-all reply clear the adapter and request the first page again, while
 * load-more requests the next page. Tapping a row records its position and asks the presenter to
 * mark that message read.
 */
package com.telberex.workerfun.page.activity.other;

import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.notify.SmartRefreshHelper;
import app.rxutil.ClickThrottle;
import app.util.ResourceHelper;
import app.base.BaseViewUtil;
import app.view.worker.MessageListView;
import app.work.setting.MessagePresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.entity.resp.common.RespMyMsg;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.databinding.ActWNoticeCenterBinding;
import com.telberex.workerfun.page.adapter.other.NoticeListAdp;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面：消息中心
 */
@Route(path = "/worker/noticeCenter")
public class NoticeCenterAct extends MVPBaseActivity<MessageListView, MessagePresenter>
        implements MessageListView, NoticeListAdp.OnMessageClickListener {
    public ActWNoticeCenterBinding binding;

    /**
     * The same list is handed to the adapter in initView, and showMessageList appends to it.
     */
    public final List<RespMyMsg.MessageBean> messages = new ArrayList<>();

    public NoticeListAdp adapter;
    // 当前显示的消息类型 0 未读消息  1 已读消息
    public int msgType = 0;

    /**
     * Set on every row click and read by showMessageMarkedRead to find the row to mark as read.
     */
    public int clickedPosition;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWNoticeCenterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        bindErrorHintView(binding.smartRefresh, binding.recyMsg, binding.tvNoData);

        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh,
                this::refreshList, this::loadMoreList);

        // Clicks on tvBrush pass through ClickThrottle before reaching loadNextPage.
        ClickThrottle.subscribeClick(binding.tvBrush, 2, this::loadNextPage);

        binding.tvUnread.setOnClickListener(this::switchToTabZero);
        binding.tvRead.setOnClickListener(this::switchToTabOne);
    }

    @Override
    public void initView() {
        binding.recyMsg.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeListAdp(this);
        adapter.setMessages(messages);
        adapter.setListener(this);
        adapter.setType(msgType);
        binding.recyMsg.setAdapter(adapter);

        // First load for the unread tab. Refresh passes the same two true flags, and load-more
        // passes false for both.
        presenter.loadMessages(msgType, true, true);
    }

    private void refreshList() {
        if (adapter != null) {
            adapter.clear();
        }
        presenter.loadMessages(msgType, true, true);
    }

    private void loadMoreList() {
        presenter.loadMessages(msgType, false, false);
    }

    // 点击一键已读入口
    private void loadNextPage(Object obj) throws Exception {
        // markAllRead runs only on the unread tab when it has at least one row.
        if (msgType == 0 && adapter.getItemCount() <= 0) {
            // 未读的是空白页时 不再执行
            return;
        }

        if (msgType == 1) {
            // 切换到已读时不再执行
            return;
        }
        presenter.markAllRead();
    }

    private void switchToTabZero(View view) {
        // Re-tapping the active tab does nothing. Otherwise the selected label becomes 16dip in
        // the main colour and the other 14dip grey, then the list reloads from page one for the
        // new type.
        if (msgType == 0) {
            return;
        }

        ResourceHelper.setTextMainColor(binding.tvUnread);
        binding.tvUnread.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        ResourceHelper.setTextGray(binding.tvRead);
        binding.tvRead.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        msgType = 0;
        if (adapter != null) {
            adapter.clear();
            adapter.setType(msgType);
        }
        presenter.loadMessages(msgType, true, true);
    }

    private void switchToTabOne(View view) {
        // Mirrors switchToTabZero for the read list.
        if (msgType == 1) {
            return;
        }
        ResourceHelper.setTextGray(binding.tvUnread);
        binding.tvUnread.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        ResourceHelper.setTextMainColor(binding.tvRead);
        binding.tvRead.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

        msgType = 1;
        if (adapter != null) {
            adapter.clear();
            adapter.setType(msgType);
        }
        presenter.loadMessages(msgType, true, true);
    }


    @Override
    public void showMessageMarkedRead() {
        // Only the unread list changes a row's state; on the read tab the reply is ignored.
        if (msgType == 0) {
            if (adapter != null) {
                adapter.markAsRead(clickedPosition);
            }
        }
    }

    @Override
    public void showMessageList(List<RespMyMsg.MessageBean> list, boolean refresh) {

        binding.tvNoData.setVisibility(View.GONE);
        binding.recyMsg.setVisibility(View.VISIBLE);

        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only when the refresh argument is true.
        binding.smartRefresh.setEnableLoadMore(refresh);

        for (RespMyMsg.MessageBean bean : list) {
            // Each row's browse flag is set to the current msgType before display: 0 on the unread
            // tab, 1 on the read tab.
            bean.setIsBrowse(msgType);
        }

        messages.addAll(list);
        // A full rebind after appending, since new rows are added at the end of the shared list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAllMarkedRead() {
        // After everything is marked read, the unread list is cleared and reloaded from page one.
        // On the read tab nothing happens.
        if (msgType == 0) {
            if (adapter != null) {
                adapter.clear();
            }
            // 刷新
            presenter.loadMessages(msgType, true, true);
        }
    }

    @Override
    public void onTokenRefreshed(String newToken) {
        BaseViewUtil.doAfterRefreshToken(this, newToken);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void onMessageClick(int position, int id, String orderId) {
        Timber.d("clickMsg id = " + id + " orderId = " + orderId);

        // Only the message id goes to the presenter; orderId is only logged.
        clickedPosition = position;

        presenter.markMessageRead(id);

    }
}
