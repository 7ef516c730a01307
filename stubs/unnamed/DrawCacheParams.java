package unnamed;

/** Part of the Compose UI stand-in: what a cache scope builds for (BuildDrawCacheParams): the packed size and layout direction. */
public interface DrawCacheParams {
    long getSize();

    LayoutDirection getLayoutDirection();
}
