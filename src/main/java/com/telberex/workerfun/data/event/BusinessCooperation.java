/*
 * Carries no data; NAME, the class's simple name, serves as its event key.
 */
package com.telberex.workerfun.data.event;

public class BusinessCooperation {
    public static final String NAME = BusinessCooperation.class.getSimpleName();
}
