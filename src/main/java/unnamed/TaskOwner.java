package unnamed;

/** What a scoped suspend task runs for (runSuspendTask's owner). */
public interface TaskOwner {
}
