package unnamed;

/** The kind of a custom theme: its own dark or white colours, or the fixed OLED and e-ink ones. */
public enum ThemeType {
    DARK,
    WHITE,
    OLED,
    EINK
}
