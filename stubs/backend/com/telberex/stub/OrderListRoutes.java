package com.telberex.stub;

/**
 * The order tab, order lists and search, settled/completed/closed orders, amounts, progress, feedback.
 */
final class OrderListRoutes {

    static void register(Backend backend) {
    }
}
