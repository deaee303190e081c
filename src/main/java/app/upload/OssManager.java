/*
 * Holds one shared Qiniu UploadManager, configured with HTTPS, 90-second connect and response
 * timeouts, concurrent resumable upload v2 with three tasks, and a fixed zone. syncPut uploads one
 * file through a given manager and maps the outcome to a URL built from the key, or to "error".
 */
package app.upload;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import timber.log.Timber;

public class OssManager {

    public static volatile OssManager instance;
    public UploadManager client;

    public OssManager() {
        this.initClient();
    }

    /**
     * Double-checked locking on the volatile field builds the manager once, even when threads race
     * on the first call.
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
        Configuration.Builder builder = new Configuration.Builder();
        builder.connectTimeout(90);
        builder.useHttps(true);
        builder.useConcurrentResumeUpload(true);
        builder.resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2);
        builder.concurrentTaskCount(3);
        builder.responseTimeout(90);
        builder.zone(FixedZone.zone1);
        Configuration conf = builder.build();
        client = new UploadManager(conf);
    }


    public UploadManager getClient() {
        if (client == null) {
            initClient();
        }
        return client;
    }

    /**
     * filePathAndKey holds the local path and the object key separated by ';', e.g.
     * "/sdcard/a.jpg;img/a.jpg" gives path /sdcard/a.jpg and key img/a.jpg; input without ';'
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String syncPut(UploadManager ossClient, String filePathAndKey, String bucketName, UploadOptions listener) {
        String filePath = filePathAndKey.split(";")[0];
        String key = filePathAndKey.split(";")[1];
        Timber.d("syncPut filePath = " + filePath + " key = " + key);
        if (ossClient.syncPut(filePath, key, bucketName, listener).isOK()) {
            return "https://static.example/" + key;
        } else {
            return "error";
        }
    }


}
