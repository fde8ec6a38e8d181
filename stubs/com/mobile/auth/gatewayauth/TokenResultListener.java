// Stand-in for the carrier one-key sign-in SDK (com.mobile.auth.gatewayauth), not the SDK itself:
// the listener through which the stand-in answers getLoginToken.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    /** A JSON string as {@link TokenRet#fromJson} reads it; code {@link ResultCode#CODE_SUCCESS} carries the token. */
    void onTokenSuccess(String ret);

    /** A JSON string as {@link TokenRet#fromJson} reads it, with the failure's code and message. */
    void onTokenFailed(String ret);
}
