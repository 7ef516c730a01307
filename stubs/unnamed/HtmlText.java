// Stand-in: Compose UI's AnnotatedString.fromHtml over Android's Html: the text, with each link's URL as an annotation.
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.List;

public final class HtmlText {
    private HtmlText() {
    }

    public static StyledText fromHtml(String html, LinkStyling links) {
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        List urls = new ArrayList();
        for (URLSpan span : spanned.getSpans(0, spanned.length(), URLSpan.class)) {
            urls.add(span.getURL());
        }
        return new StyledText(spanned.toString().trim(), urls);
    }
}
