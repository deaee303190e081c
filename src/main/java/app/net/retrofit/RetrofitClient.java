/*
 * Lazily builds one process-wide Retrofit instance and creates service proxies from it. The OkHttp
 * client adds a fixed header and the auth token to requests and logs traffic without the token
 * line. It also caches responses on disk and uses the platform trust store for TLS. Gson's factory
 * is registered before the primitive one, so Retrofit consults it first for every type.
 */
package app.net.retrofit;

import app.net.http.GsonConverterFactory;
import app.util.AppUtils;
import app.util.PrefsStore;

import timber.log.Timber;

import java.io.File;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * <p>
 * 通用 okhttp,retrofit
 */
public class RetrofitClient {

    /**
     * Volatile, so the unlocked null checks in createService and initRetrofit see an instance that
     * another thread has fully built.
     */
    public static volatile Retrofit retrofit;

    /**
     * 生成 retrofit service
     */
    public static <T> T createService(Class<T> clazz) {
        // If building fails, initRetrofit logs the error and throws IllegalStateException
        // carrying the cause.
        if (retrofit == null) {
            initRetrofit();
        }
        return retrofit.create(clazz);
    }

    public static void initRetrofit() {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                // A second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (retrofit == null) {
                    //Okhttp
                    OkHttpClient okHttpClient = null;
                    try {
                        // The cache lives in a cache subfolder of the app's cache directory,
                        // capped at 100 * 1024 * 1024 = 104,857,600 bytes.
                        File cacheDir = new File(AppUtils.getAppContext().getCacheDir(), "cache");
                        okHttpClient = new OkHttpClient.Builder()
                                .addInterceptor(createDefaultInterceptor()) //header
                                .addNetworkInterceptor(createLogInterceptor()) //日志,所有的请求响应度看到
                                .connectTimeout(15, TimeUnit.SECONDS)//连接超时时间
                                .writeTimeout(30, TimeUnit.SECONDS)//设置写操作超时时间
                                .readTimeout(30, TimeUnit.SECONDS)//设置读操作超时时间
                                .proxy(Proxy.NO_PROXY) //取消代理
                                .cache(new Cache(cacheDir, 100 * 1024 * 1024))//最多缓存100M
                                .sslSocketFactory(createSslSocketFactory())
                                .build();

                        // The base URL comes from the api.base.url system property when set,
                        // otherwise from the built-in default; converter factories are consulted
                        // in the order they are added.
                        retrofit = new Retrofit.Builder()
                                .baseUrl(System.getProperty("api.base.url", "https://api.service.example/"))
                                .client(okHttpClient)
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .addConverterFactory(PrimitiveConverterFactory.create())
                                .build();
                    } catch (Exception e) {
                        Timber.d("initRetrofit error:" + e.getMessage());
                        // A failure leaves retrofit null, so a later createService call attempts
                        // the whole build again.
                        throw new IllegalStateException("initRetrofit error", e);
                    }
                }
            }
        }

    }

    /**
     * log打印
     */
    public static HttpLoggingInterceptor createLogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            // keep the auth token header out of the log
            if (!message.startsWith("token:")) {
                // Every logged line passes through here, and lines starting with token: are the
                // token request header, so they are dropped.
                Timber.d("HttpLog Retrofit:" + message);
            }
        });
        // BODY level logs request and response lines, headers and bodies; as a network interceptor
        // it also sees headers that OkHttp adds itself.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }




    public static SSLSocketFactory createSslSocketFactory() throws Exception {
        // platform default trust store
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        SSLContext sc = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered.
        sc.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        return sc.getSocketFactory();
    }


    /**
     * header固定参数
     */
    public static Interceptor createDefaultInterceptor() {

        return chain -> {
            Request request = chain.request();
            HttpUrl httpUrl = request.url();
            String path = httpUrl.url().getPath();
            Timber.d("initDefaultInterceptor path:" + path);

            Request.Builder builder = request.newBuilder().url(httpUrl);

            // Every request, login included, carries the port header with value 10.
            builder.addHeader("port", "10");

            //header添加 token
            try {
                // Matches login anywhere in the path, so both /user/login and /loginHistory are
                // sent without a token.
                if (!path.contains("login")) {
                    //登录接口不需要token
                    String token = PrefsStore.getInstance().getAuthToken();
                    builder.addHeader("token", token);
                    Timber.d("initDefaultInterceptor addToken");
                } else {
                    Timber.d("initDefaultInterceptor it's a login req");
                }
            } catch (Exception e) {
                // A failure while reading or adding the token is only logged; the request is still
                // sent, without the token header.
                Timber.d("initDefaultInterceptor chain proceed error %s", e.getMessage());
            }
            return chain.proceed(builder.build());
        };
    }
}
