/*
 * Carries no data; NAME, the class's simple name, serves as its event key.
 */
package com.telberex.workerfun.data.event;

public class CreateOrderFeedBack {
    public static final String NAME = CreateOrderFeedBack.class.getSimpleName();
}
