package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's identifiers (see MdidSdkHelper). */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
