package com.norvanor.lexiaotu10;

import com.special.synthesize.secret.danger.Certificate;
import com.special.synthesize.secret.danger.CertificateContract;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Test-side shadow of the licence check: it keeps what Certificate registers and answers the licensed ("_1")
 * objects, so that tests of the app's screens and services begin behind the check. Only LicensedTest names it.
 */
@Implements(Certificate.class)
public class ShadowCertificate {
    private static final Map<Object, Object> registered = new HashMap<>();

    @Implementation
    protected Object onIntent(CertificateContract.Order order, Object data, Object data1) {
        if (order != CertificateContract.Order.DATA) {
            return null;
        }
        if (data1 != null) {
            registered.put(data, data1);
            return null;
        }
        return registered.get(data + "_1");
    }
}
