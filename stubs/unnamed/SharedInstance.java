// Stand-in: the shared object SharedState publishes (nothing sets it in the app's code).
package unnamed;

public final class SharedInstance {
}
