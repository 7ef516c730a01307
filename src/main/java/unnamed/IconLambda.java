package unnamed;

import kotlin.jvm.functions.Function2;

/** A dialog's text slot (ColorPalettes.ActionButtonBar, kind 4): the caller's content, composed with the composer. */
public final class IconLambda implements Function2 {
    private final Callback1 content;

    public IconLambda(Callback1 content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(composer);
        return kotlin.Unit.INSTANCE;
    }
}
