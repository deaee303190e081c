/*
 * handleWorkerAction has an empty body, so calling it leaves the view untouched.
 */
package app.view.worker;

public final class WorkerActionHelper {

  public static void handleWorkerAction(WorkerInfoView view, String type, String workerId) {
    // No-op.
  }
}
