// Stand-in for the carrier one-key sign-in SDK (com.mobile.auth.gatewayauth), not the SDK itself:
// the result codes the stand-in answers with.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    /** The token was obtained. */
    public static final String CODE_SUCCESS = "600000";
    /** The login page could not be shown (no activity to show it over). */
    public static final String CODE_ERROR_START_AUTHPAGE_FAIL = "600002";
    /** No number to sign in with (system property {@code onekey.phone} not set). */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";

    private ResultCode() {
    }
}
