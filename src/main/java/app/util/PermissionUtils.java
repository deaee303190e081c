package app.util;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import app.ui.callback.Task;

import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.base.BaseFragment;
import com.telberex.commonutil.data.Tips;

import java.util.List;

public class PermissionUtils {

    /**
     * Two-step flow. With readyJump false and XXPermissions.isGranted(act, perms) false, the
     * hintInfo dialog comes first. Only its confirm re-enters with readyJump true, because
     * nothing here listens for cancel.
     */
    public static void requestPermission(
            BaseActivity act,
            String[] perms,
            String hintInfo,
            String deniedInfo,
            String jumpTip,
            boolean readyJump,
            Task task) {
        if (!readyJump) {
            if (!XXPermissions.isGranted(act, perms)) {
                act.showNoticeDialog(Tips.HINT, hintInfo, Tips.CONFIRM, Tips.CANCEL)
                        .setOnConfirmListener(result -> requestPermission(act, perms, hintInfo, deniedInfo, jumpTip, true, task));
                return;
            }
        }

        // When isGranted already passes, task runs at once with no dialog and no request.
        if (XXPermissions.isGranted(act, perms)) {
            task.execute();
            return;
        }

        XXPermissions request = XXPermissions.with(act);
        request.permission(perms);
        // onGranted runs task only when allGranted, and otherwise deniedInfo goes to
        // ToastUtils.show. In onDenied, doNeverAskAgain shows the jumpTip dialog, whose confirm
        // calls startPermissionActivity with the refused list.
        request.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            task.execute();
                        } else {
                            ToastUtils.show(deniedInfo);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNeverAskAgain) {
                        if (doNeverAskAgain) {
                            act.showNoticeDialog(Tips.HINT, jumpTip, Tips.CONFIRM, Tips.CANCEL)
                                    .setOnConfirmListener(result -> XXPermissions.startPermissionActivity(act, permissions));
                        } else {
                            ToastUtils.show(deniedInfo);
                        }
                    }
                });
    }

    /**
     * Same flow as the activity overload. It uses requireContext, which throws if the fragment is
     * not attached, and startPermissionActivity on the fragment for the final step.
     */
    public static void requestPermission(
            BaseFragment fragment,
            String[] perms,
            String hintInfo,
            String deniedInfo,
            String jumpTip,
            boolean readyJump,
            Task task) {
        if (!readyJump) {
            if (!XXPermissions.isGranted(fragment.requireContext(), perms)) {
                fragment.showNoticeDialog(Tips.HINT, hintInfo, Tips.CONFIRM, Tips.CANCEL)
                        .setOnConfirmListener(result -> requestPermission(fragment, perms, hintInfo, deniedInfo, jumpTip, true, task));
                return;
            }
        }
        if (XXPermissions.isGranted(fragment.requireContext(), perms)) {
            task.execute();
            return;
        }

        XXPermissions request = XXPermissions.with(fragment.requireContext());
        request.permission(perms);
        request.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            task.execute();
                        } else {
                            ToastUtils.show(deniedInfo);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNeverAskAgain) {
                        if (doNeverAskAgain) {
                            fragment.showNoticeDialog(Tips.HINT, jumpTip, Tips.CONFIRM, Tips.CANCEL)
                                    .setOnConfirmListener(result -> XXPermissions.startPermissionActivity(fragment, permissions));
                        } else {
                            ToastUtils.show(deniedInfo);
                        }
                    }
                });
    }
}
