// Stand-in: Flogger's default metadata value handler (kind 1), the defaults of a KeyedSet; holds its kind.
package unnamed;

public final class ZeroSpacing {
    public final byte kind;

    public ZeroSpacing(byte kind) {
        this.kind = kind;
    }
}
