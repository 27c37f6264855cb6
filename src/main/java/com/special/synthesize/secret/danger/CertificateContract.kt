/*
 * Kinds of request for Certificate.onIntent; Certificate and CommonModule pass only DATA.
 */
package com.special.synthesize.secret.danger

class CertificateContract {
    enum class Order {
        CERTIFICATE,PERMISSION,SIGN,DATA
    }
}
