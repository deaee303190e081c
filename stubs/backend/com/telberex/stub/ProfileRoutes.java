package com.telberex.stub;

/**
 * Registration details and work settings: worker info update, skills, areas and cities, experiences, work setting.
 */
final class ProfileRoutes {

    static void register(Backend backend) {
    }
}
