package unnamed;

/** Stand-in: Compose UI's ColorSpaces.Oklab under one of the app's renamed names (see ColorSpaceTable). */
public final class ColorSpaces {
    private ColorSpaces() {
    }

    public static final ColorSpaceSpec labSpace = ColorSpaceTable.byId[17];
}
