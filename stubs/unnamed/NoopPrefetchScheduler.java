package unnamed;

/** Stand-in: the prefetch scheduler used where no Android view hosts the layout (under Robolectric): it prefetches nothing. */
public final class NoopPrefetchScheduler implements PrefetchScheduler {
}
