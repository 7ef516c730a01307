// Stand-in: Compose UI's FontVariation.Settings (the variation axes of a font, FontAxis each).
package unnamed;

import java.util.List;

public final class FontSettings {
    public final List axes;
    public final boolean requireDensity;

    public FontSettings(List axes, boolean requireDensity) {
        this.axes = axes;
        this.requireDensity = requireDensity;
    }
}
