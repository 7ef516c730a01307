package unnamed;

/** The case numbers the text settings' switch on a hyphenation mode (FontOption) takes: 1 for the languages the user picks from the bundled patterns, 0 for the others. */
public final class ReaderSwitchMaps {
    private ReaderSwitchMaps() {
    }

    public static final int[] $SwitchMap$unnamed$jt6 = new int[FontOption.values().length];

    static {
        $SwitchMap$unnamed$jt6[FontOption.CUSTOM.ordinal()] = 1;
    }
}
