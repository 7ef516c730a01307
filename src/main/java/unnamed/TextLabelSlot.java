package unnamed;

import kotlin.jvm.functions.Function2;

/** A default label slot of Badge's rows (kind 0: labelValueRow's icon slot, kind 1: labeledCaption's label): the text. */
public final class TextLabelSlot implements Function2 {
    private final String text;

    public TextLabelSlot(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.text((Composer) composer, text, null);
        return kotlin.Unit.INSTANCE;
    }
}
