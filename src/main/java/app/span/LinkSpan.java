/*
 * A clickable text span that draws its text in a fixed colour without underline, and on tap opens
 * the web page route through ARouter with the stored URL and title.
 */
package app.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

public class LinkSpan extends ClickableSpan {

    public final int color;
    public final String url;
    public final String title;

    public LinkSpan(int color, String url, String title) {
        this.color = color;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The cast assumes the span sits in a TextView; the transparent highlight hides the tint
        // shown while the link is pressed.
        TextView textView = (TextView) widget;
        textView.setHighlightColor(Color.TRANSPARENT);
        ARouter.getInstance()
                .build("/common/webBaseAct")
                .withString("URL", url)
                .withString("webTitle", title)
                .navigation();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
