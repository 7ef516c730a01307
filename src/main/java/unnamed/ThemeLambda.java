package unnamed;

import java.util.List;

/** The theme picker's choice (kind 13): the option whose label was chosen becomes the app's theme. */
public final class ThemeLambda implements Callback1 {
    public final Iterable options;
    public final List labels;
    public final byte kind;

    public ThemeLambda(Iterable options, List labels, byte kind) {
        this.options = options;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object label) {
        int index = labels.indexOf(label);
        for (Object option : options) {
            if (index-- == 0) {
                ThemeSettings.setTheme((ThemeOption) option);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
