package unnamed;

import kotlin.jvm.functions.Function3;

/** What a cover without a bitmap shows in its box (kind 8): the book's title. */
public final class PlaceholderLambda implements Function3 {
    public final CoverItem cover;
    public final byte kind;

    public PlaceholderLambda(CoverItem cover, byte kind) {
        this.cover = cover;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        UiKit.text((Composer) composer, this.cover.title, null);
        return kotlin.Unit.INSTANCE;
    }
}
