// Stand-in: the ads SDK's video player as LoggingForwarder hands each lifecycle call on to it (its calls
// are LifecycleCallbacks').
package unnamed;

public interface CallbackTarget extends LifecycleCallbacks {
}
