package unnamed;

import java.util.List;

/** The lazy grid content of PageListUi's shelf: each cover at the item size, opening its book on a click. */
public final class GridContentLambda implements Callback1 {
    public final List items;
    public final float itemWidth;
    public final float itemHeight;

    public GridContentLambda(List items, float itemWidth, float itemHeight) {
        this.items = items;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyItems) scope).items(this.items, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, cover, composer, changed) -> {
            PageListUi.composeCover((CoverItem) cover, this.itemWidth, this.itemHeight, true, (Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
