// Stand-in: jsoup's pooled StringBuilders under the project's renamed name; hands on to jsoup.
package unnamed;

import org.jsoup.internal.StringUtil;

public final class StringBuilderPool {
    private StringBuilderPool() {
    }

    public static StringBuilder borrow() {
        return StringUtil.borrowBuilder();
    }

    public static String release(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }
}
