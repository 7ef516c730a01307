/*
 * Forwards every call to one KtXmlReader over a string; attributeCount is a field set only by
 * next(), and it is 0 after any event but a start tag.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;
import nl.adaptivity.xmlutil.core.KtXmlReader;

/** Stand-in: xmlutil's KtXmlReader under its renamed name; hands on to it. */
public final class XmlNode {
    public final KtXmlReader parser;
    public int attributeCount;

    public XmlNode(String input, boolean relaxed) {
        this.parser = new KtXmlReader(new java.io.StringReader(input), relaxed);
    }

    public final boolean hasNext() {
        return parser.hasNext();
    }

    public final EventType next() {
        EventType type = parser.next();
        attributeCount = type == EventType.START_ELEMENT ? parser.getAttributeCount() : 0;
        return type;
    }

    public final String name() {
        return parser.getLocalName();
    }

    public final String getName() {
        return parser.getLocalName();
    }

    public final String getText() {
        return parser.getText();
    }

    public final String getAttributeLocalName(int index) {
        return parser.getAttributeLocalName(index);
    }

    public final String attributeName(int index) {
        return parser.getAttributeLocalName(index);
    }

    public final String getAttributeName(int index) {
        return parser.getAttributeLocalName(index);
    }

    public final String getAttributeNamespace(int index) {
        return parser.getAttributeNamespace(index);
    }

    public final String getAttributeValue(int index) {
        return parser.getAttributeValue(index);
    }

    public final String attributeValue(int index) {
        return parser.getAttributeValue(index);
    }
}
