/*
 * Stand-in for Facebook Audience Network's AdError (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. Only the member the app
 * calls: the message of the error every load reports.
 */
package com.facebook.ads;

public class AdError {

    static final AdError NO_FILL = new AdError("No fill: ads are not served in this build");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
