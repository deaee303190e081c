/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions is not
 * served by the registries reached here), written from the app's calls.
 */
package com.hjq.permissions;

import java.util.List;

/** Result of a permission request: the granted ones, and the denied ones. */
public interface OnPermissionCallback {

    /** {@code all} is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never} is true when the user chose not to be asked again. */
    void onDenied(List<String> permissions, boolean never);
}
