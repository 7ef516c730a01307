package unnamed;

/** Stand-in: Compose foundation's PrefetchScheduler (when a lazy layout may compose items ahead of need). */
public interface PrefetchScheduler {
}
