// Stand-in: AndroidX Browser's CustomTabsCallback under a renamed name: what a Custom Tabs session reports to
// (navigation events; no browser service runs here to send any).
package unnamed;

public class TabsCallback {
}
