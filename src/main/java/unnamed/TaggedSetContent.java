package unnamed;

import kotlin.jvm.functions.Function2;

/** A rule field's label (ColorPalettes.RuleTextField, kind 29): the label's string resource as text. */
public final class TaggedSetContent implements Function2 {
    private final TaggedSet text;

    public TaggedSetContent(TaggedSet text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.text((Composer) composer, ComposeSupport.getLocalizedString(text, (Composer) composer, 0), null);
        return kotlin.Unit.INSTANCE;
    }
}
