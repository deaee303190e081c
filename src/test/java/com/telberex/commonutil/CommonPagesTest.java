package com.telberex.commonutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.WebBaseActivity;
import com.telberex.commonutil.page.GalleryBrowseAct;
import com.telberex.commonutil.page.SingleImageAct;
import com.telberex.commonutil.page.VideoPlayAct;
import com.telberex.worker.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The common screens, opened the way the app opens them: through their routes. */
@RunWith(RobolectricTestRunner.class)
public class CommonPagesTest {

    @Test
    public void consentDialogAgreementLinkOpensTheWebPage() {
        Host host = new Host().launch();
        TextView content = (TextView) host.require("tv_content");
        Spanned text = (Spanned) content.getText();
        ClickableSpan link = null;
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if ("《师傅入驻协议》".equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) {
                link = span;
            }
        }
        assertNotNull("agreement link in the consent text", link);

        link.onClick(content);   // what a tap on the link does
        host.settle();

        assertTrue(host.describe(), host.top() instanceof WebBaseActivity);
        assertEquals("https://service-portal.example/support/worker-join-agreement", host.top().getIntent().getStringExtra("URL"));
        assertEquals("师傅入驻协议", ((TextView) host.require("title_text")).getText().toString());
    }

    @Test
    public void commonPagesOpenByTheirRoutes() {
        Host host = new Host().launch();

        ARouter.getInstance().build("/common/imageReview").withString("imgUrl", "http://127.0.0.1:9/a.jpg").navigation();
        host.settle();
        assertTrue(host.describe(), host.top() instanceof SingleImageAct);
        assertEquals("http://127.0.0.1:9/a.jpg", ((SingleImageAct) host.top()).imgUrl);
        assertNotNull("zoomable image", host.find("img"));
        host.back();

        ARouter.getInstance().build("/common/galleryBrowse")
                .withStringArrayList("imgList", new ArrayList<>(Arrays.asList("http://127.0.0.1:9/a.jpg", "http://127.0.0.1:9/b.jpg")))
                .withInt("index", 1)
                .navigation();
        host.settle();
        assertTrue(host.describe(), host.top() instanceof GalleryBrowseAct);
        assertEquals("opens on the second picture", "2/2", ((TextView) host.require("tv_index")).getText().toString());
        host.back();

        ARouter.getInstance().build("/common/videoPlay").withString("url", "http://127.0.0.1:9/v.mp4")
                .withInt("width", 640).withInt("height", 360).navigation();
        host.settle();
        assertTrue(host.describe(), host.top() instanceof VideoPlayAct);
        VideoPlayAct video = (VideoPlayAct) host.top();
        assertEquals("http://127.0.0.1:9/v.mp4", video.url);
        assertEquals(640, video.binding.playerView.getLayoutParams().width);
        assertEquals(360, video.binding.playerView.getLayoutParams().height);
        assertNotNull("player made", video.player);
    }
}
