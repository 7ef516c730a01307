// Stand-in: Compose UI text's PlatformSpanStyle (Android's platform-specific span style; it holds nothing).
package unnamed;

public final class PlatformSpanStyle {
    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformSpanStyle;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlatformSpanStyle()";
    }
}
