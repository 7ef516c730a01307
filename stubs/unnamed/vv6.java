// Stand-in: jsoup's StringUtil (renamed vv6): k is normaliseWhitespace, handing on to jsoup.
package unnamed;

import org.jsoup.internal.StringUtil;

public final class vv6 {
    private vv6() {
    }

    /** The text with each run of whitespace made one space. */
    public static String k(String text) {
        return StringUtil.normaliseWhitespace(text);
    }
}
