package com.telberex.stub;

/**
 * Income, payouts, invitations and withdrawal.
 */
final class IncomeRoutes {

    static void register(Backend backend) {
    }
}
