/*
 * Restyles custom tab views when a TabLayout selection changes. The selected tab's title grows and
 * takes the main text colour with its indicator shown; the unselected tab's title shrinks to gray
 * with its indicator hidden. Both view ids are looked up inside each tab's custom view, and tabs
 * without one are left unchanged.
 */
package app.ui.tabs;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.util.ResourceHelper;

import com.google.android.material.tabs.TabLayout;

public class TabStyleListener implements TabLayout.OnTabSelectedListener {
    public final int titleViewId;
    public final int indicatorViewId;

    public TabStyleListener(int titleViewId, int indicatorViewId) {
        this.titleViewId = titleViewId;
        this.indicatorViewId = indicatorViewId;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            // Both ids must exist in every custom view. findViewById returns null otherwise, and
            // the calls below then throw.
            TextView titleText = (TextView) customView.findViewById(this.titleViewId);
            // A selected title is 16dp and an unselected one is 14dp.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            ResourceHelper.setTextMainColor(titleText);
            customView.findViewById(this.indicatorViewId).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView titleText = (TextView) customView.findViewById(this.titleViewId);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            ResourceHelper.setTextGray(titleText);
            customView.findViewById(this.indicatorViewId).setVisibility(View.GONE);
        }
    }

    /**
     * Reselecting changes nothing, since the tab already carries the selected styling.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
