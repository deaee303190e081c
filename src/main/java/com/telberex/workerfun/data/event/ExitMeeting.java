/*
 * Carries no data; NAME, the class's simple name, serves as its event key.
 */
package com.telberex.workerfun.data.event;

public class ExitMeeting {
    public static final String NAME = ExitMeeting.class.getSimpleName();
}
