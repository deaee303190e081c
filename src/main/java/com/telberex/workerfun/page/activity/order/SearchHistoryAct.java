/*
 * Shows saved order search keywords as tags and sends a typed or tapped keyword to the order
 * search result route, then closes this screen. getViewBinding creates the binding first. initData
 * then reads the stored keywords from PrefsStore and lays them out only when there are some, and
 * setListeners wires the clear icon, the search action and the history clear. A typed keyword that
 * is not blank is saved before navigating, while a tapped history tag navigates without being
 * saved again. historyList is shared by initData, the tag adapter and the tag click handler, which
 * indexes it by adapter position.
 */
package com.telberex.workerfun.page.activity.order;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.callback.BaseTextWatcher;
import app.util.PrefsStore;
import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.databinding.ActWSearchHistoryBinding;
import com.telberex.workerfun.page.adapter.order.SearchHistoryAdp;

import java.util.List;

@Route(path = "/worker/orderSearchHistory")
public class SearchHistoryAct extends BaseActivity {
    public ActWSearchHistoryBinding binding;

    /**
     * Loaded once in initData. It may be null when nothing is stored, and then no adapter is set,
     * so tag clicks cannot happen.
     */
    public List<String> historyList;

    @Override
    public void initData() {
        historyList = PrefsStore.getInstance().getOrderSearchKeys();
        // A null or empty list hides the whole history group, so the clear-history button is
        // hidden too.
        if (historyList != null && historyList.size() > 0) {
            binding.historyGroup.setVisibility(View.VISIBLE);
            setupHistoryTags();
        } else {
            binding.historyGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding field is assigned only here, and every other method reads it, so this must
        // run before initData and setListeners.
        binding = ActWSearchHistoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setListeners() {
        binding.imgClearEdit.setOnClickListener(this::onClearClick);
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text: typing "a" shows it, and
                // deleting back to empty hides it.
                if (s != null && s.length() > 0) {
                    binding.imgClearEdit.setVisibility(View.VISIBLE);
                } else {
                    binding.imgClearEdit.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(this::onSearchAction);
        binding.imgHistoryClear.setOnClickListener(this::onClearHistoryClick);

        // The field is made focusable in touch mode before requestFocus, because on a touch screen
        // the focus request takes effect only if the view is focusable in touch mode.
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.setFocusable(true);
        binding.etSearch.requestFocus();
    }

    private void onClearClick(View view) {
        binding.etSearch.setText("");
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is handled; returning false for other actions leaves them to
        // default handling. A blank keyword is not saved but still navigates, passing the trimmed
        // and possibly empty string as searchKey.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.etSearch.getText().toString().trim();
            if (!StringUtils.isBlankText(keyword)) {
                PrefsStore.getInstance().saveOrderSearchKey(keyword);
            }

            ARouter.getInstance().build("/worker/orderSearchResult")
                    .withString("searchKey", keyword)
                    .navigation();
            // The screen is closed after the result route starts, so it is not left in the back
            // stack.
            finish();
            return true;
        }
        return false;
    }

    private void onClearHistoryClick(View view) {
        // Only the stored keys are cleared and the group hidden; the in-memory historyList and the
        // adapter keep their entries.
        PrefsStore.getInstance().clearOrderSearchKeys();
        binding.historyGroup.setVisibility(View.GONE);
    }

    public final void setupHistoryTags() {
        // The row-direction flexbox places tags side by side, wraps them onto new lines, packs
        // them from the start and centres them vertically in each line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);   //主轴排列方式
        layoutManager.setAlignItems(AlignItems.CENTER);
        binding.recyHistoryTag.setLayoutManager(layoutManager);

        BaseQuickAdapter adapter = new SearchHistoryAdp(historyList);
        adapter.setOnItemClickListener(this::onHistoryItemClick);
        binding.recyHistoryTag.setAdapter(adapter);
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes historyList directly, which works because the adapter was built from
        // this same list.
        String keyword = historyList.get(position);
        binding.etSearch.setText(keyword);
        ARouter.getInstance().build("/worker/orderSearchResult")
                .withString("searchKey", keyword)
                .navigation();
        finish();
    }
}
