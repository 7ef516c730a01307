package unnamed;

/** A session that a toolbar toggle starts and stops (start suspends until it runs). */
public interface SessionModel {
    Object start(kotlin.coroutines.Continuation continuation);

    void stop();
}
