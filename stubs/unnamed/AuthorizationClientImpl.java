// Stand-in: Google Identity Services' authorization client under the app's renamed name (sign-in is
// a Google service that is not rebuilt): every authorization is refused.
package unnamed;

import android.content.Context;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AuthorizationClientImpl {
    /** The client's API key (the Identity API); nothing is looked up with it here. */
    public static final Object N = new Object();

    public AuthorizationClientImpl(Context context, AuthorizationOptions options) {
    }

    /** Fails: no account can be authorized here. */
    public Task authorize(AuthorizationRequest request) {
        return Tasks.forException(new IllegalStateException("Google authorization is not available"));
    }
}
