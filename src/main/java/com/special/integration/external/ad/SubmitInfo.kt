/*
 * Carries an eCPM string and a message, both fixed at construction, as an event payload.
 */
package com.special.integration.external.ad

class SubmitInfo {
    val ecpm: String
    val message: String


    constructor(ecpm: String, message: String) {
        this.ecpm = ecpm
        this.message = message
    }
}
