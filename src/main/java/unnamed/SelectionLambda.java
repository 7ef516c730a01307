package unnamed;

import java.util.List;

/**
 * A settings picker's choice, by kind: the chosen option's place among labels picks the entry, which
 * is stored and shown: 3 the app's text size (FontSize, "appFontSize"), 4 the theme (ThemeOption),
 * 5 the cover size (DefaultMode, "coverSize"), 6 the cover corners (CoverRadius, "coverRadius").
 */
public final class SelectionLambda implements Callback1 {
    public final List labels;
    public final byte kind;

    public SelectionLambda(List labels, byte kind) {
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        int index = labels.indexOf(option);
        if (index < 0) {
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 3:
                EnumUtils.saveInt(AppSettings.settings, "appFontSize", index, null);
                ThemeSettings.accentState.setValue(FontSize.values()[index]);
                break;
            case 4:
                ThemeSettings.setTheme(ThemeOption.values()[index]);
                break;
            case 5:
                EnumUtils.saveInt(AppSettings.settings, "coverSize", index, null);
                ThemeSettings.tintState.setValue(DefaultMode.values()[index]);
                break;
            default:
                EnumUtils.saveInt(AppSettings.settings, "coverRadius", index, null);
                ThemeSettings.darkState.setValue(CoverRadius.values()[index]);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
