package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util.PrefsStore;

import com.google.gson.JsonParser;
import com.telberex.stub.Backend;
import com.telberex.worker.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's network stack reaches the stand-in backend and hands the answer to the view. */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    static class TokenView implements PresenterView {
        String token;

        public Fragment getFragment() {
            return null;
        }

        public Context getContext() {
            return Host.app();
        }

        public void onTokenRefreshed(String token) {
            this.token = token;
        }
    }

    @Test
    public void refreshTokenHandsTheBackendsUploadTokenToTheView() {
        Backend backend = Backend.get().seed(JsonParser.parseString(
                "{workers:[{workerId:'w1',mobile:'13800000001'}], sessions:{'s-1':'w1'}}").getAsJsonObject());
        PrefsStore.getInstance().setPersonalToken("s-1");
        BasePresenter<TokenView> presenter = new BasePresenter<>();
        TokenView view = new TokenView();
        presenter.attachView(view);

        presenter.refreshToken(false);

        assertTrue(new Host().waitUntil(() -> view.token != null, 5000));
        assertEquals("w1", backend.table("uploadTokens").get(view.token).getAsString());
    }
}
