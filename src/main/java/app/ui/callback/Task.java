/*
 * Single-method callback that wraps a unit of work run when execute is called.
 */
package app.ui.callback;

public interface Task {
    void execute();
}
