package com.telberex.stub;

/**
 * After-sale requests, their negotiation and goods.
 */
final class AfterSaleRoutes {

    static void register(Backend backend) {
    }
}
