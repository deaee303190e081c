package app.util;

import b.l.a.g_2;
import b.l.a.v;
import com.hjq.toast.ToastUtils;
import app.ui.callback.Task;

import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.base.BaseFragment;
import com.telberex.commonutil.data.Tips;

import java.util.List;

public class PermissionUtils {

    /**
     * Two-step flow. With readyJump false and v.d(act, perms) false, the hintInfo dialog comes
     * first. Only its confirm re-enters with readyJump true, because nothing here listens for
     * cancel.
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
            if (!v.d(act, perms)) {
                act.showNoticeDialog(Tips.HINT, hintInfo, Tips.CONFIRM, Tips.CANCEL)
                        .setOnConfirmListener(result -> requestPermission(act, perms, hintInfo, deniedInfo, jumpTip, true, task));
                return;
            }
        }

        // When v.d already passes, task runs at once with no dialog and no request.
        if (v.d(act, perms)) {
            task.execute();
            return;
        }

        v request = v.l(act);
        request.f(perms);
        // b runs task only when allGranted, and otherwise deniedInfo goes to m.h. In a,
        // doNeverAskAgain shows the jumpTip dialog, whose confirm calls v.h with the refused list.
        request.g(new g_2() {
                    @Override
                    public void b(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            task.execute();
                        } else {
                            ToastUtils.show(deniedInfo);
                        }
                    }

                    @Override
                    public void a(List<String> permissions, boolean doNeverAskAgain) {
                        if (doNeverAskAgain) {
                            act.showNoticeDialog(Tips.HINT, jumpTip, Tips.CONFIRM, Tips.CANCEL)
                                    .setOnConfirmListener(result -> v.h(act, permissions));
                        } else {
                            ToastUtils.show(deniedInfo);
                        }
                    }
                });
    }

    /**
     * Same flow as the activity overload. It uses requireContext, which throws if the fragment is
     * not attached, and v.j on the fragment for the final step.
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
            if (!v.d(fragment.requireContext(), perms)) {
                fragment.showNoticeDialog(Tips.HINT, hintInfo, Tips.CONFIRM, Tips.CANCEL)
                        .setOnConfirmListener(result -> requestPermission(fragment, perms, hintInfo, deniedInfo, jumpTip, true, task));
                return;
            }
        }
        if (v.d(fragment.requireContext(), perms)) {
            task.execute();
            return;
        }

        v request = v.l(fragment.requireContext());
        request.f(perms);
        request.g(new g_2() {
                    @Override
                    public void b(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            task.execute();
                        } else {
                            ToastUtils.show(deniedInfo);
                        }
                    }

                    @Override
                    public void a(List<String> permissions, boolean doNeverAskAgain) {
                        if (doNeverAskAgain) {
                            fragment.showNoticeDialog(Tips.HINT, jumpTip, Tips.CONFIRM, Tips.CANCEL)
                                    .setOnConfirmListener(result -> v.j(fragment, permissions));
                        } else {
                            ToastUtils.show(deniedInfo);
                        }
                    }
                });
    }
}
