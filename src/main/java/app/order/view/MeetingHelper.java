/*
 * Static fallbacks that a TypeApplyListView implementation can call. The type-apply empty and
 * message variants forward to the meeting ok and unavailable variants.
 */
package app.order.view;

import timber.log.Timber;

/**
 * Default meeting callbacks for TypeApplyListView; both only call Timber.d and ignore their
 * arguments.
 */
public final class MeetingHelper {
    public static void showMeetingOk(TypeApplyListView typeApplyListView) {
        Timber.d("default showMeetingOk");
    }

    public static void showMeetingUnavailable(TypeApplyListView typeApplyListView, String unavailableTip) {
        Timber.d("default showMeetingUnavailable");
    }

    /**
     * An empty type-apply list therefore produces the same log line as showMeetingOk.
     */
    public static void showTypeApplyEmpty(TypeApplyListView typeApplyListView) {
        showMeetingOk(typeApplyListView);
    }

    public static void showTypeApplyMessage(TypeApplyListView typeApplyListView, String unavailableTip) {
        showMeetingUnavailable(typeApplyListView, unavailableTip);
    }
}
