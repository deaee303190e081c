/*
 * Stand-in for DancingNumberView (me.trojx.dancingnumber; its artifact is not served by the
 * registries reached here), written from the app's calls.
 */
package me.trojx.dancingnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view whose numbers count up from zero: dance() animates every number in the current
 * text over the duration, each shown with the format (e.g. "%.2f").
 */
public class DancingNumberView extends AppCompatTextView {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private String format = "%.0f";
    private int duration = 2000;

    public DancingNumberView(Context context) {
        super(context);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DancingNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void dance() {
        String text = getText().toString();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(scaled(text, a.getAnimatedFraction())));
        animator.start();
    }

    private String scaled(String text, float fraction) {
        Matcher m = NUMBER.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            double value = Double.parseDouble(m.group()) * fraction;
            m.appendReplacement(out, Matcher.quoteReplacement(String.format(Locale.US, format, value)));
        }
        m.appendTail(out);
        return out.toString();
    }
}
