package com.telberex.stub;

/**
 * Business cooperation, contracts, quotes, sign-ups and interviews.
 */
final class BusinessRoutes {

    static void register(Backend backend) {
    }
}
