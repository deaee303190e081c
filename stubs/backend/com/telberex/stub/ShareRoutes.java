package com.telberex.stub;

/**
 * Order sharing and apprentices.
 */
final class ShareRoutes {

    static void register(Backend backend) {
    }
}
