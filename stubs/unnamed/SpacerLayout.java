package unnamed;

/** Stand-in: Compose foundation's GridCells.Adaptive under one of the app's renamed names: as many columns as fit at least minSize dp each (90). */
public final class SpacerLayout implements CellSpec {
    public final float minSize;

    public SpacerLayout() {
        this.minSize = 90.0F;
    }

    /** Spacer(modifier) under this merged name (see Spacers). */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
