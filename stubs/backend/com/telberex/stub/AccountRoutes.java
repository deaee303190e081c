package com.telberex.stub;

/**
 * Sign-in: SMS codes, mobile, WeChat and Alipay login, binding a mobile (issue: log in).
 */
final class AccountRoutes {

    static void register(Backend backend) {
    }
}
