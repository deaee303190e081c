package app.order.view;

import h.a.a_2;

/**
 * Default meeting callbacks for TypeApplyListView; both only call a_2.a and ignore their
 * arguments.
 */
public final class MeetingHelper {
    public static void showMeetingOk(TypeApplyListView typeApplyListView) {
        a_2.a("default showMeetingOk");
    }

    public static void showMeetingUnavailable(TypeApplyListView typeApplyListView, String unavailableTip) {
        a_2.a("default showMeetingUnavailable");
    }
}
