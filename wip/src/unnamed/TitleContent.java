package unnamed;

import kotlin.jvm.functions.Function2;

/** A titled row's label slot (ColorPalettes.TitledRow, kind 3): the label as text. */
public final class TitleContent implements Function2 {
    private final String text;

    public TitleContent(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.text((Composer) composer, text, null);
        return kotlin.Unit.INSTANCE;
    }
}
