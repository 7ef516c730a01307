// Stand-in for the ads SDK's device settings (renamed): the user agent it reports (none here).
package unnamed;

public class DeviceSettings {
    public String userAgent;

    public String getUserAgent() {
        return userAgent;
    }
}
