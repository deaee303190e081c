/*
 * Single-method callback interface with no arguments and no result.
 */
package app.image;

public interface DismissListener {
    void onDismiss();

}
