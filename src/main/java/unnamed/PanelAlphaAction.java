package unnamed;

/**
 * The panel transparency row's minus (kind 0) and plus (kind 1) buttons: the transparency moves by
 * 5 percent from the shown value and is stored for the theme it was shown for (see
 * ColorPalettes.setPanelAlpha).
 */
public final class PanelAlphaAction implements Producer {
    public final int percent;
    public final boolean dark;
    public final boolean night;
    public final byte kind;

    public PanelAlphaAction(int percent, boolean dark, boolean night, byte kind) {
        this.percent = percent;
        this.dark = dark;
        this.night = night;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int next = kind == 0 ? percent - 5 : percent + 5;
        ColorPalettes.setPanelAlpha(Math.max(0, Math.min(100, next)), dark, night);
        return kotlin.Unit.INSTANCE;
    }
}
