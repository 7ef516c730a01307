package unnamed;

import kotlin.jvm.functions.Function1;

/** Escapes one field of IndexCache's index file: the reverse of IndexCache.unescape. */
public final class EscapeFunction implements Function1<Object, Object> {
    public final IndexCache cache;

    public EscapeFunction(IndexCache cache) {
        this.cache = cache;
    }

    @Override
    public Object invoke(Object field) {
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace((String) field, "%", "%25", false), "\t", "%09", false), "\n", "", false), "\r", "", false);
    }
}
