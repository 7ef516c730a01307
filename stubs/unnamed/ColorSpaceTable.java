package unnamed;

/**
 * Stand-in for Compose UI graphics' ColorSpaces table (renamed in the app): the colour spaces by
 * id, in Compose's order (sRGB is 0, Unspecified 16), also by name (ColorSpaces.Srgb ...; the code
 * also names it ColorSpaceNames), and the sRGB primaries.
 */
public final class ColorSpaceTable {
    private ColorSpaceTable() {
    }

    private static final String[] NAMES = {
        "sRGB IEC61966-2.1", "sRGB IEC61966-2.1 (Linear)", "scRGB-nl IEC 61966-2-2:2003", "scRGB IEC 61966-2-2:2003",
        "Rec. ITU-R BT.709-5", "Rec. ITU-R BT.2020-1", "SMPTE RP 431-2-2007 DCI (P3)", "Display P3",
        "NTSC (1953)", "SMPTE-C RGB", "Adobe RGB (1998)", "ROMM RGB ISO 22028-2:2013", "SMPTE ST 2065-1:2012 ACES",
        "Academy S-2014-004 ACEScg", "Generic XYZ", "Generic L*a*b*", "None", "Oklab"
    };

    public static final float[] primaries = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
    public static final ColorSpaceSpec[] byId = new ColorSpaceSpec[64];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            byId[i] = new ColorSpaceSpec(NAMES[i], i);
        }
    }

    public static final ColorSpaceSpec srgb = byId[0];
    public static final ColorSpaceSpec unspecified = byId[16];
    public static final ColorSpaceSpec SRGB = byId[0], LINEAR_SRGB = byId[1], EXTENDED_SRGB = byId[2],
            LINEAR_EXTENDED_SRGB = byId[3], BT709 = byId[4], BT2020 = byId[5], DCI_P3 = byId[6], DISPLAY_P3 = byId[7],
            NTSC_1953 = byId[8], SMPTE_C = byId[9], ADOBE_RGB = byId[10], PRO_PHOTO_RGB = byId[11], ACES = byId[12],
            ACESCG = byId[13], CIE_XYZ = byId[14], CIE_LAB = byId[15];
}
