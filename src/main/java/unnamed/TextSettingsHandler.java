package unnamed;

/**
 * The text settings' choices (ColorPalettes.TextSettingsSection): kind 0 the alignment by its label,
 * kind 1 the style override switch, kind 2 the hyphenation mode by its label; the page is laid out
 * again.
 */
public final class TextSettingsHandler implements Callback1 {
    private final ReaderState reader;
    private final byte kind;

    public TextSettingsHandler(ReaderState reader, byte kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object choice) {
        if (kind == 1) {
            reader.overrideCss.setValue((Boolean) choice);
        } else if (kind == 0) {
            for (Object option : ColorPalettes.LABELED_OPTIONS) {
                if (((Pair2) option).second.equals(choice)) {
                    reader.setTextAlign((String) ((Pair2) option).first);
                }
            }
        } else {
            for (FontOption option : FontOption.values()) {
                if (option.label.equals(choice)) {
                    reader.setHyphenMode(option);
                }
            }
        }
        reader.layout();
        return kotlin.Unit.INSTANCE;
    }
}
