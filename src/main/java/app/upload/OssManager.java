package app.upload;

import b.o.a.e.c_2;
import b.o.a.e.y;
import b.o.a.e.z;

import timber.log.Timber;

public class OssManager {

    public static volatile OssManager instance;
    public y client;

    public OssManager() {
        this.initClient();
    }

    /**
     * Double-checked locking; instance is volatile, so a thread that sees it non-null also sees a
     * fully built object.
     */
    public static OssManager getInstance() {
        if (instance == null) {
            synchronized (OssManager.class) {
                if (instance == null) {
                    instance = new OssManager();
                }
            }
        }
        return instance;
    }

    public final void initClient() {
        // 上传客户端配置
        c_2.b_2 builder = new c_2.b_2();
        builder.t(90);
        builder.x(true);
        builder.w(true);
        builder.v(c_2.q);
        builder.s(3);
        builder.u(90);
        builder.y(b.o.a.b.c_2.b_4);
        b.o.a.e.c_2 conf = builder.r();
        client = new y(conf);
    }


    public y getClient() {
        if (client == null) {
            initClient();
        }
        return client;
    }

    public static String syncPut(y ossClient, String filePathAndKey, String bucketName, z listener) {
        String filePath = filePathAndKey.split(";")[0];
        String key = filePathAndKey.split(";")[1];
        Timber.d("syncPut filePath = " + filePath + " key = " + key);
        if (ossClient.k(filePath, key, bucketName, listener).p()) {
            return "https://static.example/" + key;
        } else {
            return "error";
        }
    }


}
