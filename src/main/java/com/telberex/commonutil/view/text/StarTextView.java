/*
 * Text view that, when marked required, prefixes its text with a star coloured from a resource.
 * The constructor reads the required flag from attributes, defaulting to true, and rewrites the
 * XML text once. Later setText(String) calls apply the same rule with the current flag.
 */
package com.telberex.commonutil.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ResourceHelper;

import com.telberex.commonutil.R;

/**
 * 必填项文本，必填时在文字前加红色的*
 */
public class StarTextView extends AppCompatTextView {

    /**
     * Changed by setMust; only later setText(String) calls see the new value, and text already
     * shown keeps or lacks its star.
     */
    public boolean must;

    public StarTextView(Context context) {
        this(context, null);
    }

    public StarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarTextView, defStyleAttr, 0);
        try {
            must = a.getBoolean(R.styleable.StarTextView_isMust, true);
            if (getText() != null) {
                if (must) {
                    SpannableStringBuilder style = new SpannableStringBuilder("*" + getText().toString());
                    // The span covers index 0 only, the added star, so the rest keeps the normal
                    // text colour.
                    style.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.red_f522)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    super.setText(style);
                } else {
                    // Converting to a String drops any spans the XML text carried.
                    super.setText(getText().toString());
                }
            }
        } finally {
            a.recycle();
        }
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    /**
     * Overload for String only; calls passing another CharSequence type go to the superclass
     * setText and get no star.
     */
    public void setText(String text) {
        if (must) {
            // A null text becomes "*null" here, since string concatenation turns null into that
            // word.
            SpannableStringBuilder style = new SpannableStringBuilder("*" + text);
            style.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.red_f522)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(style);
        } else {
            super.setText(text);
        }
    }

}
