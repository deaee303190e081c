package com.telberex.stub;

/**
 * The main tabs, the order hall, hall order detail and its applications, notices, app update.
 */
final class HallRoutes {

    static void register(Backend backend) {
    }
}
