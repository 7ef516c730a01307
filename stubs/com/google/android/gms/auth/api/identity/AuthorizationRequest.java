// Stand-in for Google Identity Services' AuthorizationRequest: the scopes an authorization asks for
// (the other options of its full constructor are not used by the stand-in).
package com.google.android.gms.auth.api.identity;

import java.util.List;

public final class AuthorizationRequest {
    public final List requestedScopes;

    public AuthorizationRequest(List requestedScopes, String serverClientId, boolean serverAuthCodeRequested, boolean idTokenRequested,
            Object account, String hostedDomain, String sessionId, boolean forceCodeForRefreshToken, Object resourceParameters,
            boolean offlineAccess, int flags) {
        this.requestedScopes = requestedScopes;
    }
}
