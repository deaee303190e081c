package com.telberex.stub;

/**
 * Orders to book, sign in, in service and their completion; apply records.
 */
final class OrderFlowRoutes {

    static void register(Backend backend) {
    }
}
