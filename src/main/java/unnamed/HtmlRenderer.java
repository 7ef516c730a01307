/*
 * Renders an HtmlNode tree as text into the StringBuilder held by the shared render state. visit
 * looks up a renderer for the node's tag in the state's map and passes it this object and the base
 * URL. Renderers write output through appendOpenTag, appendText and appendClosingTag. A node
 * without a renderer writes nothing itself; each of its children is passed in order to
 * AppUiUtils.applyModifier with this renderer.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class HtmlRenderer extends BaseMap {
    public final JobGroup renderState;

    public HtmlRenderer(JobGroup renderState, RenderResult result) {
        super((byte) 23);
        this.renderState = renderState;
    }

    public final void appendClosingTag(CharSequence charSequence) {
        ((StringBuilder) this.renderState.output).append("</" + ((Object) charSequence) + ">");
    }

    public final void appendOpenTag(HtmlNode node, CharSequence charSequence, CharSequence[] charSequenceArr, boolean z) {
        node.getClass();
        StringBuilder sb = (StringBuilder) this.renderState.output;
        // The attributes are copied; null entries are skipped, and each non-null attribute is
        // written after a single space.
        CharSequence[] attributes = (CharSequence[]) Arrays.copyOf(charSequenceArr, charSequenceArr.length);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("<");
        sb2.append((Object) charSequence);
        Object attributes2;
        if (attributes.length == 0) {
            attributes2 = EmptyList.INSTANCE;
        } else {
            attributes2 = new ArrayIterable(attributes, (byte) 0);
        }
        for (CharSequence charSequence2 : (Iterable<CharSequence>) attributes2) {
            if (charSequence2 != null) {
                sb2.append(" " + ((Object) charSequence2));
            }
        }
        // z selects a self-closing tag. For example, tag img with attribute a gives "<img a />"
        // instead of "<img a>".
        if (z) {
            sb2.append(" />");
        } else {
            sb2.append(">");
        }
        sb.append(sb2.toString());
    }

    public final void appendText(CharSequence charSequence) {
        charSequence.getClass();
        ((StringBuilder) this.renderState.output).append(charSequence);
    }

    @Override
    public final void visit(HtmlNode node) {
        node.getClass();
        Unit unit = null;
        // A tag with no registered renderer leaves unit null, which triggers the child walk below.
        NodeRenderer renderer = (NodeRenderer) ((LinkedHashMap) this.renderState.renderers).get(node.tag);
        if (renderer != null) {
            renderer.render(this, (String) this.renderState.baseUrl, node);
            unit = Unit.INSTANCE;
        }
        // No renderer registered for this tag: walk the children instead
        if (unit == null) {
            Iterator it = ((List) node.children()).iterator();
            while (it.hasNext()) {
                AppUiUtils.applyModifier((HtmlNode) it.next(), this);
            }
        }
    }
}
