/*
 * Static helpers that fit a SmartRefreshLayout with a classic or Bezier-circle header, a classic
 * footer and optional listeners. Every setup turns load-more off, so a caller that wants paging
 * must enable it afterwards on the same layout.
 */
package app.notify;

import android.content.Context;

import app.ui.callback.Task;
import app.util.ResourceHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.telberex.commonutil.R;
import com.scwang.smart.refresh.header.BezierCircleHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 一行代码集成刷新和加载更多
 */
public class SmartRefreshHelper {
    /**
     * 经典头，经典尾 | 统一加载刷新参数
     */
    public static void setup(Context context, SmartRefreshLayout refreshLayout) {
        // Passing null tasks still installs both listeners, which then do nothing.
        setupWithListeners(context, refreshLayout, null, null);
    }

    /**
     * 经典头，经典尾 | 统一加载刷新参数，并可以添加刷新和加载更多的监听
     */
    public static void setupWithListeners(Context context, SmartRefreshLayout refreshLayout,
                                          Task onRefresh, Task onLoadMore) {
        ClassicsHeader headView = new ClassicsHeader(context);
        ClassicsFooter footView = new ClassicsFooter(context);
        refreshLayout
                .setRefreshHeader(headView)
                .setRefreshFooter(footView)
                .setEnableLoadMore(false)
                .setOnRefreshListener((RefreshLayout refreshLayout12) -> {
                    // Either task may be null and is then skipped.
                    if (onRefresh != null) onRefresh.execute();
                })
                .setOnLoadMoreListener((RefreshLayout refreshLayout1) -> {
                    // Registered even though load-more is turned off above; it fires only after a
                    // caller re-enables load-more.
                    if (onLoadMore != null) onLoadMore.execute();
                });
    }

    /**
     * 经典尾（仅仅是加载更多） | 统一加载刷新参数
     */
    public static void setupLoadMoreOnly(Context context, SmartRefreshLayout refreshLayout) {
        ClassicsFooter footView = new ClassicsFooter(context);
        // Refresh is disabled too and no header is set, so neither gesture acts until load-more is
        // enabled.
        refreshLayout
                .setRefreshFooter(footView)
                .setEnableLoadMore(false)
                .setEnableRefresh(false);
    }

    /**
     * setupBezierHead
     * 加载刷新参数
     */
    public static void setupBezierHeader(Context context, SmartRefreshLayout refreshLayout) {
        ClassicsFooter footView = new ClassicsFooter(context);
        int colorRes1 = ResourceHelper.getColor(context, R.color.rlb_main_color);
        // setPrimaryColors takes colour values, not resource IDs, hence the
        // ResourceHelper.getColor lookups; white comes first and the main colour second.
        refreshLayout.setPrimaryColors(ResourceHelper.getColor(context, R.color.white), colorRes1);
        refreshLayout
                .setRefreshHeader(new BezierCircleHeader(context))
                .setRefreshFooter(footView)
                .setEnableLoadMore(false);
    }

}
