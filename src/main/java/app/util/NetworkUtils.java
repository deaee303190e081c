package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * True when the active network reports internet capability. Below API 23 this is the same
     * check as isNetworkConnected. A null context gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = getManager(context);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = manager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return isNetworkConnected(context);
    }

    /**
     * True when there is an active network and it is connected. A null context gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = getManager(context);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static ConnectivityManager getManager(Context context) {
        if (context == null) {
            return null;
        }
        return (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
