// Stand-in: a Compose UI layout node under a renamed name: C0 its coordinates, H0 its owner (whose
// pending measure state is flushed before the coordinates are read).
package unnamed;

public final class f14 {
    /** The owner's pending work (flush applies it). */
    public static final class PendingState {
        public void flush() {
        }
    }

    /** The owner of a layout node. */
    public static final class Owner {
        public final PendingState pendingState = new PendingState();
    }

    private final Projection coordinates;
    private final Owner owner = new Owner();

    public f14(Projection coordinates) {
        this.coordinates = coordinates;
    }

    public Projection C0() {
        return coordinates;
    }

    public Owner H0() {
        return owner;
    }
}
