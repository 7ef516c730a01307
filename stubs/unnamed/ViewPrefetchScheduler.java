package unnamed;

/** Stand-in: Compose foundation's AndroidPrefetchScheduler, tied to the View that hosts the composition (it prefetches between frames of that view). */
public final class ViewPrefetchScheduler implements PrefetchScheduler {
    public final android.view.View view;

    public ViewPrefetchScheduler(android.view.View view) {
        this.view = view;
    }
}
