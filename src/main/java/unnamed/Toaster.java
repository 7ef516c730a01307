package unnamed;

/** Shows an offer: the offer on screen is held in current until it is taken or dismissed (null: none). */
public final class Toaster {
    public static final StateHolder2 current = new StateHolder2(null);

    private Toaster() {
    }

    public static void show(OfferCallback offer) {
        current.setValue(offer);
    }

    /** Drops the offer on screen. */
    public static void dismiss() {
        current.setValue(null);
    }
}
