package com.telberex.stub;

/**
 * Settings, account binding, closing the account.
 */
final class SettingRoutes {

    static void register(Backend backend) {
    }
}
