/*
 * Process-wide OkHttpClient holder, created once through double-checked locking. Its client never
 * retries failed connections, times out connecting or reading after 15 seconds and ignores system
 * proxies. download sends a blocking GET for a URL and hands back the raw Response.
 */
package app.net.http;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class HttpClient {
    public static volatile HttpClient mInstance;
    public OkHttpClient okHttpClient;

    public HttpClient() {
        initClient();
    }

    public static HttpClient getInstance() {
        if (mInstance == null) {
            synchronized (HttpClient.class) {
                if (mInstance == null) {
                    mInstance = new HttpClient();
                }
            }
        }
        return mInstance;
    }

    public final void initClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
        okHttpBuilder.proxy(Proxy.NO_PROXY);
        okHttpClient = okHttpBuilder.build();
        // The 100-request limits govern only calls queued with enqueue; execute, as used by
        // download, is not held back by them.
        okHttpClient.dispatcher().setMaxRequests(100);
        okHttpClient.dispatcher().setMaxRequestsPerHost(100);
    }

    public Response download(String url) throws IOException {
        if (okHttpClient == null) {
            initClient();
        }
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Timber.d("download url:" + url);
        // Blocks the calling thread until the headers arrive; the caller owns the Response and
        // must close it.
        return okHttpClient.newCall(request).execute();
    }
}
