// Stand-in: the ads SDK's loaded ad (its size).
package unnamed;

public final class LoadedAd {
    public final AdSizeParcel adSize;

    public LoadedAd(AdSizeParcel adSize) {
        this.adSize = adSize;
    }
}
