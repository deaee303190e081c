/*
 * Shows the app update dialog fragment with the given info and finish listener, tagged
 * "appUpdate". setCancelable(false) keeps back presses and outside taps from dismissing it.
 */
package app.update.dialog;

import androidx.fragment.app.FragmentManager;

import com.telberex.commonutil.entity.resp.common.RespAppUpdate;
import com.telberex.commonutil.view.dialogfragment.AppUpdateDialogFg;

public class AppUpdateLauncher {
    public static void showAppUpdate(FragmentManager fg, RespAppUpdate data, AppUpdateDialogFg.OnUpdateFinishedListener listener) {
        AppUpdateDialogFg updateDialog = new AppUpdateDialogFg();
        updateDialog.setUpdateInfo(data);
        updateDialog.setListener(listener);
        updateDialog.setCancelable(false);
        updateDialog.show(fg, "appUpdate");
    }
}
