package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bookmarks popup's page filter (ColorPalettes.renderBookmarks): one button per page that holds
 * annotations (1-based), and one for all pages; the chosen page limits the lists to it.
 */
public final class PageLambda implements Function2, Function3 {
    private final MutableState filter;
    private final List pages;

    public PageLambda(MutableState filter, List pages) {
        this.filter = filter;
        this.pages = pages;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Producer all = () -> {
            filter.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, filter.getValue() == null ? "[*]" : "*", all, null, null);
        for (Object page : pages) {
            Producer choose = () -> {
                filter.setValue(page);
                return kotlin.Unit.INSTANCE;
            };
            String label = String.valueOf((Integer) page + 1);
            UiKit.button(composer, page.equals(filter.getValue()) ? "[" + label + "]" : label, choose, null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
