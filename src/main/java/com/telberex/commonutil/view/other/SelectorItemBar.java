/*
 * A vertical LinearLayout row that inflates a name label, a value text, an arrow and a bottom
 * line, reads their settings from XML attributes in the constructor and applies them in
 * onFinishInflate. Until setBarValue is called, the value text shows a prompt. After that call it
 * shows the given value in a fixed color. Every click on the row goes through handleClick, which
 * forwards it to the listener set by setOnBarClickListener but drops clicks that come within one
 * second of the previous one.
 */
package com.telberex.commonutil.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.commonutil.R;
import com.telberex.commonutil.view.text.StarTextView;

/**
 * 选择item项控件,Selector: 选择器
 */
public class SelectorItemBar extends LinearLayout {
    public String barName = "";//字段名称
    public String selectorName;//未选择时的提示文本
    public String barValue;//显示文本
    public final int lineColor;// bar底部线条颜色
    public final boolean valueRequired;//字段值是否必填
    public final boolean arrowShow;//箭头是否显示

    public long lastClickTime = 0;
    public View.OnClickListener barClickListener;
    public StarTextView nameText;
    public TextView valueText;
    public View lineView;
    public AppCompatImageView arrowView;

    public SelectorItemBar(Context context) {
        this(context, null);
        // Built in code, the bar is not inflated, so the attribute values and the click handler
        // are applied here.
        onFinishInflate();
    }

    public SelectorItemBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorItemBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from the XML fall back to defaults: the divider color resource for
        // the line, and true for the required and arrow flags. The two string attributes come back
        // null when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorItemBar, defStyleAttr, 0);
        try {
            barName = typedArray.getString(R.styleable.SelectorItemBar_bar_name);
            selectorName = typedArray.getString(R.styleable.SelectorItemBar_bar_selector_name);
            lineColor = typedArray.getColor(R.styleable.SelectorItemBar_bar_line_color, ResourceHelper.getColor(getContext(), R.color.rlb_main_divider));
            valueRequired = typedArray.getBoolean(R.styleable.SelectorItemBar_bar_value_required, true);
            arrowShow = typedArray.getBoolean(R.styleable.SelectorItemBar_bar_arrow_show, true);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the lookups throws.
            typedArray.recycle();
        }
        // The child views must exist before onFinishInflate, which writes the stored attribute
        // values into them.
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the layout's views to the bar itself, so contentView
        // is the bar and findViewById searches its new children.
        View contentView = LinearLayout.inflate(context, R.layout.widget_selector_item_bar, this);
        nameText = contentView.findViewById(R.id.tv_bar_name);
        valueText = contentView.findViewById(R.id.tv_bar_value);
        lineView = contentView.findViewById(R.id.bar_line);
        arrowView = contentView.findViewById(R.id.img_bar_arrow);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        arrowView.setVisibility(arrowShow ? VISIBLE : GONE);
        nameText.setMust(valueRequired);
        nameText.setText(barName);
        lineView.setBackgroundColor(lineColor);

        // A blank or absent prompt is replaced by the shared select string resource before it is
        // shown.
        if (StringUtils.isBlankText(selectorName)) {
            selectorName = ResourceHelper.getString2(getContext(), R.string.txt_select);
        }
        valueText.setText(selectorName);

        // The whole row is the click target; callers set barClickListener through
        // setOnBarClickListener rather than replacing this listener.
        setOnClickListener(v -> handleClick(v));
    }

    // 1秒内的重复点击不回调
    private void handleClick(View v) {
        if (barClickListener != null) {
            long nowTime = System.currentTimeMillis();
            // With the last click at 5000 ms, a click at 5800 is dropped (800 ≤ 1000) and one at
            // 6001 passes.
            boolean rs = nowTime - lastClickTime > 1000;
            if (rs) {
                barClickListener.onClick(v);
            }
            // The time is also stored for dropped clicks, so taps coming faster than once a second
            // keep being dropped after the first one.
            lastClickTime = nowTime;
        }
    }

    /****************************************外部方法****************************************/
    public void setOnBarClickListener(View.OnClickListener listener) {
        this.barClickListener = listener;
    }

    /**
     * 设置右侧箭头显示或隐藏
     *
     * @param show true 表示显示
     */
    public void setArrowVisibility(boolean show) {
        arrowView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * @param value 显示的文本
     */
    public void setBarValue(String value) {
        barValue = value;
        // The text color changes only here, so the prompt keeps the color from the layout.
        valueText.setTextColor(ResourceHelper.getColor(getContext(), R.color.black_19));
        valueText.setText(barValue);
    }

    /**
     * 获取设置的显示文本
     */
    public String getBarValueData() {
        // Returns null until setBarValue is called; the prompt text is never returned.
        return barValue;
    }
}
