/*
 * Title bar layout that inflates a fixed child layout and sets it up in two steps. The constructor
 * reads styled attributes into fields and inflates the children, and onFinishInflate then applies
 * those fields to the children. When the view is created in code rather than inflated from XML,
 * onFinishInflate is not called, so no back icon or click handlers are attached. Menu text and
 * both menu icons share lastClickTime, so a click on any of them within a second of another is
 * dropped. The public setters change the children directly once setup is done.
 */
package com.telberex.commonutil.view.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import app.util.ScreenUtil;

import com.telberex.commonutil.R;

public class TitleView extends ConstraintLayout {

    /**
     * 后退按钮和标题
     */
    public AppCompatImageView backImage;
    public AppCompatTextView titleText;
    /**
     * 是否有后退图标
     */
    public boolean hasBackIcon;
    /**
     * 标题
     */
    public String title;

    /**
     * 菜单标签
     */
    public String menuLabel;
    /**
     * 菜单标签文字颜色
     */
    public int menuTextColor;
    /**
     * 菜单标签的selector
     */
    public int menuTextColorSelector;
    /**
     * 标题文字颜色
     */
    public int titleColor;
    /**
     * 后退图标
     */
    public int backIcon;
    /**
     * 标题模块的右侧菜单图标
     */
    public int menuIcon;
    /**
     * 标题模块的右侧菜单sub图标
     */
    public int menuSubIcon;
    public AppCompatImageView menuImage;
    public AppCompatImageView menuSubImage;
    /**
     * At setup menuText shows only when a label is set, and the two menu images show only when no
     * label is set.
     */
    public AppCompatTextView menuText;
    public int backgroundColor = -1;//为-1时不设置背景色

    /**
     * 用于防止快速点击
     */
    public long lastClickTime = 0L;

    /**
     * 标题后边的小图标
     */
    public AppCompatImageView titleTextIcon;

    /**
     * 后退按钮的点击事件
     */
    public View.OnClickListener backClickListener;

    /**
     * 菜单标签的点击事件
     */
    public View.OnClickListener menuClickListener;

    /**
     * 菜单sub图标的点击事件
     */
    public View.OnClickListener menuSubClickListener;

    /**
     * 是否于顶部有Padding，为true时顶部留出状态栏的高度
     */
    public boolean hasTopPadding;

    /**
     * 是否有阴影线
     */
    public boolean hasShadowLine;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView, defStyleAttr, 0);
        try {
            title = a.getString(R.styleable.TitleView_title_text);
            titleColor = a.getColor(R.styleable.TitleView_title_text_color, ContextCompat.getColor(context, R.color.black));
            menuLabel = a.getString(R.styleable.TitleView_title_menu_text);
            menuTextColor = a.getColor(R.styleable.TitleView_title_menu_text_color, ContextCompat.getColor(context, R.color.white));
            menuTextColorSelector = a.getResourceId(R.styleable.TitleView_title_menu_text_color_selector, 0);
            // The back icon defaults to a mipmap resource; for the menu icons and the selector,
            // resource id 0 means none was configured.
            backIcon = a.getResourceId(R.styleable.TitleView_title_back_icon, R.mipmap.cm_ic_bar_dn_left);
            menuIcon = a.getResourceId(R.styleable.TitleView_title_menu_icon, 0);
            menuSubIcon = a.getResourceId(R.styleable.TitleView_title_menu_sub_icon, 0);
            // -1 here is the marker onFinishInflate checks before setting a background colour.
            backgroundColor = a.getColor(R.styleable.TitleView_android_background, -1);
            // Defaults: status-bar padding on, back icon on, shadow line off.
            hasTopPadding = a.getBoolean(R.styleable.TitleView_title_has_top_padding, true);
            hasShadowLine = a.getBoolean(R.styleable.TitleView_title_has_shadow_line, false);
            hasBackIcon = a.getBoolean(R.styleable.TitleView_title_has_back_icon, true);
        } finally {
            a.recycle();
        }
        // Inflation has to follow attribute reading, because initViews reads hasTopPadding.
        initViews(context);
    }

    public final void initViews(Context context) {
        if (hasTopPadding) {
            // The top padding equals the status bar height, keeping the content below the status
            // bar; it replaces any padding given in XML.
            setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);
        }
        //配置title bar
        View httpTitle = ViewGroup.inflate(context, R.layout.cm_title_view, this);
        // inflate with this as root attaches the layout to this view and returns it, so these
        // lookups search this view's children.
        backImage = httpTitle.findViewById(R.id.title_back_image);
        titleText = httpTitle.findViewById(R.id.title_text);
        menuText = httpTitle.findViewById(R.id.title_menu_text);
        menuImage = httpTitle.findViewById(R.id.title_menu_image);
        menuSubImage = httpTitle.findViewById(R.id.title_menu_sub_image);
        titleTextIcon = httpTitle.findViewById(R.id.title_text_icon);
        shadowLine = httpTitle.findViewById(R.id.title_shadow_line);
    }

    public int getTitleTextColor() {
        return titleColor;
    }

    /**
     * Assigned in initViews; onFinishInflate makes it visible only when hasShadowLine is set.
     */
    public View shadowLine;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // With no title the text is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(INVISIBLE);
        } else {
            titleText.setText(title);
        }
        titleText.setTextColor(titleColor);
        if (hasBackIcon) {
            backImage.setImageResource(backIcon);
            // backClickListener is read at click time, so it can be set after inflation.
            backImage.setOnClickListener(this::onBackClick);
        } else {
            backImage.setVisibility(GONE);
        }
        if (backgroundColor != -1) setBackgroundColor(backgroundColor);
        if (!TextUtils.isEmpty(menuLabel)) {
            menuText.setVisibility(VISIBLE);
            menuText.setText(menuLabel);
            menuText.setOnClickListener(this::onMenuClick);
            // A colour selector takes priority over the plain colour; menuTextColor defaults to
            // white, so the second branch runs unless a selector is set or the colour given is 0.
            if (menuTextColorSelector != 0)
                menuText.setTextColor(ContextCompat.getColorStateList(getContext(), menuTextColorSelector));
            else if (menuTextColor != 0)
                menuText.setTextColor(menuTextColor);
        }
        if (menuIcon != 0 && TextUtils.isEmpty(menuLabel)) {
            menuImage.setVisibility(VISIBLE);
            menuImage.setImageResource(menuIcon);
            // The main icon uses the same listener as the menu text.
            menuImage.setOnClickListener(this::onMenuIconClick);
        }
        if (menuSubIcon != 0 && TextUtils.isEmpty(menuLabel)) {
            menuSubImage.setVisibility(VISIBLE);
            menuSubImage.setImageResource(menuSubIcon);
            menuSubImage.setOnClickListener(this::onMenuSubClick);
        }
        shadowLine.setVisibility(hasShadowLine ? VISIBLE : GONE);
    }

    private void onBackClick(View v) {
        // Outside an Activity context the click is ignored, even when backClickListener is set.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        if (backClickListener != null) {
            backClickListener.onClick(v);
        } else {
            ((Activity) getContext()).finish();
        }
    }

    private void onMenuClick(View v) {
        if (menuClickListener != null) {
            long currentTime = System.currentTimeMillis();
            // Clicks within 1000 ms of the last one are skipped, and the time updates even on a
            // skipped click: taps at 5000, 5600 and 6200 ms call the listener only at 5000.
            if (currentTime - lastClickTime > 1000) {
                menuClickListener.onClick(v);
            }
            lastClickTime = currentTime;
        }
    }

    private void onMenuIconClick(View v) {
        if (menuClickListener != null) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > 1000) {
                menuClickListener.onClick(v);
            }
            lastClickTime = currentTime;
        }
    }

    private void onMenuSubClick(View v) {
        if (menuSubClickListener != null) {
            long currentTime = System.currentTimeMillis();
            // lastClickTime is shared with the menu text and icon handlers, so a sub-icon click
            // within a second of a menu click is dropped.
            if (currentTime - lastClickTime > 1000) {
                menuSubClickListener.onClick(v);
            }
            lastClickTime = currentTime;
        }
    }

    /**
     * 设置标题内容
     *
     * @param title
     */
    public void setTitle(String title) {
        // Shows the text again, undoing the INVISIBLE set when no title was configured.
        titleText.setVisibility(VISIBLE);
        titleText.setText(title);
    }

    /**
     * 设置菜单内容
     *
     * @param label
     */
    public void setMenuText(String label) {
        // Only the text changes; the click handler exists only if a label was given at inflation,
        // and showing the text needs setMenuVisible or setTitleMenuTextVisible.
        menuText.setText(label);
    }

    /**
     * 设置后退按钮的监听
     *
     * @param listener
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        this.backClickListener = listener;
    }

    /**
     * 设置菜单标签的监听
     *
     * @param listener
     */
    public void setOnMenuClickListener(View.OnClickListener listener) {
        // Serves both the menu text and the main menu icon.
        this.menuClickListener = listener;
    }

    /**
     * 设置菜单sub图标的监听
     *
     * @param listener
     */
    public void setOnMenuSubClickListener(View.OnClickListener listener) {
        this.menuSubClickListener = listener;
    }

    /**
     * 设置菜单标签的显示情况
     *
     * @param visible
     */
    public void setMenuVisible(int visible) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        this.menuText.setVisibility(visible);
    }

    /**
     * 设置标题的显示情况
     *
     * @param visible
     */
    public void setTitleVisible(int visible) {
        this.titleText.setVisibility(visible);
    }

    /**
     * 设置菜单标签是否可用
     *
     * @param enable
     */
    public void setTitleMenuTextEnable(boolean enable) {
        this.menuText.setEnabled(enable);
    }

    /**
     * 设置标题栏右侧的图标
     */
    public void setTitleMenuIcon(int res) {
        this.menuIcon = res;
        // Sets the image but neither its visibility nor a click handler; the handler exists only
        // if an icon and no label were set at inflation.
        this.menuImage.setImageResource(res);
    }

    public void setTitleTextIcon(int res) {
        titleTextIcon.setVisibility(VISIBLE);
        titleTextIcon.setImageResource(res);
    }

    public void setTitleTextIcon(String url) {
        titleTextIcon.setVisibility(VISIBLE);
        // Glide loads the URL and sets the image when loading completes.
        Glide.with(getContext()).load(url).into(titleTextIcon);
    }

    public void setTitleTextIconOnListener(OnClickListener l) {
        titleTextIcon.setOnClickListener(l);
    }

    public void setTitleTextIconVisibility(boolean isVisible) {
        if (isVisible) {
            titleTextIcon.setVisibility(VISIBLE);
        } else {
            titleTextIcon.setVisibility(GONE);
        }
    }

    /**
     * 设置菜单的显示
     *
     * @param isVisible
     */
    public void setTitleMenuTextVisible(boolean isVisible) {
        this.menuText.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setTitleTextColor(int color) {
        // The field is kept in step so getTitleTextColor returns the new colour.
        titleColor = color;
        titleText.setTextColor(color);
    }

    /**
     * 设置标题栏右侧的图标显示不显示
     */
    public void setTitleMenuIconVisibility(boolean isVisible) {
        if (isVisible) {
            menuImage.setVisibility(VISIBLE);
        } else {
            menuImage.setVisibility(GONE);
        }
    }

    /**
     * 设置标题栏右侧的sub图标显示不显示
     */
    public void setTitleMenuSubIconVisibility(boolean isVisible) {
        if (isVisible) {
            menuSubImage.setVisibility(VISIBLE);
        } else {
            menuSubImage.setVisibility(GONE);
        }
    }

    /**
     * 设置back icon
     */
    public void setTitleBackIcon(int res) {
        this.backIcon = res;
        // Only the image changes; the back click handler exists only if hasBackIcon was true at
        // inflation.
        this.backImage.setImageResource(res);
    }
}
