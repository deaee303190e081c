/*
 * Builds a notification with the appName and runningBackGround string resources as title and text,
 * one icon as both small and large icon, and the current time as its timestamp. On API 26 and up
 * it first ensures a default-importance channel whose ID is the package name, creating it only on
 * the first call through the shared instance. Older versions use the channel-less builder.
 */
package app.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;

import app.util.ResourceHelper;

import com.telberex.commonutil.R;

public class NotificationHelper {
    public static NotificationHelper instance;
    public NotificationManager notificationManager = null;
    public boolean channelCreated = false;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    @SuppressLint("NewApi")
    public Notification createNotification(Context mContext) {
        Notification.Builder builder;
        //Build.VERSION_CODES.O
        if (Build.VERSION.SDK_INT >= 26) {
            //Create notification Chanel
            String CHANNEL_ID = mContext.getPackageName();
            String CHANNEL_NAME = "BackgroundLocation";
            if (notificationManager == null) {
                notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // channelCreated lives on the singleton, so the light and badge settings are applied
            // once per process unless another NotificationHelper is built.
            if (!channelCreated) {
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(mChannel);
                channelCreated = true;
            }
            // The application context is passed rather than the caller's, so the builder does not
            // hold that context.
            builder = new Notification.Builder(mContext.getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext.getApplicationContext());
        }

        Icon icon = Icon.createWithResource(mContext, R.drawable.cm_ic_notice_show);
        builder.setLargeIcon(icon)
                .setSmallIcon(icon);

        builder.setContentTitle(ResourceHelper.getString2(mContext, R.string.appName))
                .setContentText(ResourceHelper.getString2(mContext, R.string.runningBackGround))
                .setWhen(System.currentTimeMillis());
        return builder.build();
    }

}
