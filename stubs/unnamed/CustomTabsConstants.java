// Stand-in: the renamed holder that CustomTabsConnection touches (its version) before it wraps a connected service.
package unnamed;

public final class CustomTabsConstants {
    public static final int version = 1;

    private CustomTabsConstants() {
    }
}
