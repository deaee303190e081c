package com.telberex.stub;

/**
 * Certification, profile, bank card and file uploads.
 */
final class CertificationRoutes {

    static void register(Backend backend) {
    }
}
