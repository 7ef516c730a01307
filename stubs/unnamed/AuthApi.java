// Stand-in: Firebase Auth's API client under a name of the app's (FirebaseAuth.e): it submits an
// operation, which fails as the auth service is not reachable (see ApiOperation.run).
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthApi {
    /** The task of the operation's outcome. */
    Task submit(ApiOperation operation) {
        TaskCompletionSource source = new TaskCompletionSource();
        operation.run(source);
        return source.getTask();
    }
}
