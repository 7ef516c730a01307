// Stand-in: the ads SDK's description of an ad overlay (its AdOverlayInfoParcel) as the app open ad's
// renderer (HtmlDocumentBuilder.render) and the browser tab ad (AdLoadFunction) build it: the values it is
// given are kept. No overlay is shown here, so it is never parcelled, and its CREATOR is a marker.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
    public static final Object CREATOR = new Object();

    public final Object[] values;

    public AdOverlayInfoParcel(Object eventLogger, Object loadedAd, int orientation, Object versionInfo, String title,
            Object flags, int secondarySize, int primarySize, String url, Object listener, Object extras, String source) {
        this.values = new Object[] {eventLogger, loadedAd, orientation, versionInfo, title, flags, secondarySize,
                primarySize, url, listener, extras, source};
    }

    /** The overlay of an ad that opens in a browser tab (AdLoadFunction kind 0). */
    public AdOverlayInfoParcel(Object launcherInfo, Object client, Object listener, Object overlayListener,
            Object versionInfo, Object tracker, Object adapter, String payload) {
        this.values = new Object[] {launcherInfo, client, listener, overlayListener, versionInfo, tracker, adapter, payload};
    }
}
