/*
 * Reports each ad event it receives to AdEventReporter under the label "interstitial".
 */
package unnamed;

public final class InterstitialEventLogger extends AdEventHandler {
    @Override
    public final void onAdEvent(AdEvent event) {
        AdEventReporter reporter = AdEventReporter.INSTANCE;
        AdEventReporter.report("interstitial", event);
    }
}
