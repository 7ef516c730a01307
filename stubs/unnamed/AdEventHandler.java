// Stand-in: the ads SDK's ad event listener base (one call per event of a format's ad).
package unnamed;

public abstract class AdEventHandler {
    public abstract void onAdEvent(AdEvent event);
}
