// Stand-in: jsoup's FormElement under the project's renamed name.
package unnamed;

import org.jsoup.nodes.FormElement;

public final class HtmlFormElement extends HtmlElement {
    public HtmlFormElement(FormElement form) {
        super(form);
    }
}
