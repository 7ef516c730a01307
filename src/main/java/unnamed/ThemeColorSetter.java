package unnamed;

/** Stores a colour picked in a theme swatch row into the custom theme: kind 0 the tint, kind 1 the accent. */
public final class ThemeColorSetter implements Callback1 {
    private final CustomTheme theme;
    private final byte kind;

    public ThemeColorSetter(CustomTheme theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object color) {
        long value = ((ComposeColor) color).value;
        ThemeSettings.setCustomTheme(kind == 0
                ? CustomTheme.copy$default(theme, value, 0L, 0.0F, 13)
                : CustomTheme.copy$default(theme, 0L, value, 0.0F, 11));
        return kotlin.Unit.INSTANCE;
    }
}
