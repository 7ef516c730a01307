package unnamed;

import kotlin.jvm.functions.Function2;

/** A titled row's value slot (ColorPalettes.TitledRow, kind 4): the value as text. */
public final class ValueContent implements Function2 {
    private final String text;

    public ValueContent(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.text((Composer) composer, text, null);
        return kotlin.Unit.INSTANCE;
    }
}
