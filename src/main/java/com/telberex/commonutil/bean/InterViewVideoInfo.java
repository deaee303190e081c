package com.telberex.commonutil.bean;

import java.io.Serializable;

/**
 * An online interview booked for an apply: its conference id and times in milliseconds.
 */
public class InterViewVideoInfo implements Serializable {

    private String orderVideoConferenceId;
    private long startTime;
    private long endTime;
    private long duration;

    public String getOrderVideoConferenceId() {
        return orderVideoConferenceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }
}
