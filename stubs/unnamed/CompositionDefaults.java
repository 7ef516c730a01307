// Stand-in: the Compose runtime's Composer.Empty under another renamed name.
package unnamed;

public final class CompositionDefaults {
    private CompositionDefaults() {
    }

    public static final ImageAnalysisConfig EMPTY = (ImageAnalysisConfig) Composer.EMPTY;
}
