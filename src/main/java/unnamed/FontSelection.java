package unnamed;

/** The font chosen in the font settings (FontStore.selection); no file reads a member of it. */
public final class FontSelection {
}
