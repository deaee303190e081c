/*
 * Request holding one video conference id, with no base class and no other state, read and written
 * through its accessors.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqMeetingJoinCheck {
    private String orderVideoConferenceId;

    public String getOrderVideoConferenceId() {
        return orderVideoConferenceId;
    }

    public void setOrderVideoConferenceId(String orderVideoConferenceId) {
        this.orderVideoConferenceId = orderVideoConferenceId;
    }
}
