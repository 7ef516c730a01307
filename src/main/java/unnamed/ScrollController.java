package unnamed;

/** Holds the observer that follows a scroll while it is on screen (DispatchLambda mode 12 sets it, DisposeHandle clears it). */
public final class ScrollController {
    public ScrollObserver observer;
}
