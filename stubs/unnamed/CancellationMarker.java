// Stand-in: the value a cancelled future holds (a future's Cancellation), as FutureDelegate keeps it.
package unnamed;

public final class CancellationMarker {
    public final boolean interrupted;

    public CancellationMarker(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
