// Stand-in: the ads SDK's ad event, named by its kind (loaded, shown, clicked ...).
package unnamed;

public final class AdEvent {
    /** A rewarded ad's video started. */
    public static final AdEvent VIDEO_STARTED = new AdEvent("video started");

    public final String name;

    public AdEvent(String name) {
        this.name = name;
    }
}
