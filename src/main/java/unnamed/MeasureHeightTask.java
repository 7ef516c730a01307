package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Measures a comic page (CbzPageSource.measureHeight, on a background dispatcher): its width-to-height ratio, stored on first use. */
public final class MeasureHeightTask implements Function2<Object, Object, Object> {
    public final CbzPageSource source;
    public final int page;

    public MeasureHeightTask(CbzPageSource source, int page, Continuation continuation) {
        this.source = source;
        this.page = page;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return source.getPageScale(page);
    }
}
