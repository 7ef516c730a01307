/*
 * Wraps an XmlNode and maps its events to small codes: 1 for end of input or end of document, 2
 * for a start tag, 3 for an end tag and 4 for text. Other events are skipped. depth counts open
 * elements, and its decrement after an end tag waits until the next call, so while an end tag is
 * current, depth still includes that element. readText, called at a start tag, reads up to the
 * matching end tag and joins all the text inside it, including text of nested elements.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public final class XmlStreamReader {
    public byte eventType;
    /**
     * Set at an end tag so that the next nextEvent call lowers depth first.
     */
    public boolean pendingEnd;
    public final XmlNode reader;
    public int depth;

    public XmlStreamReader(String input, boolean flag) {
        this.reader = new XmlNode(input, flag);
    }

    /**
     * Returns the first attribute whose local name and namespace both match, or null if none does.
     */
    public final String getAttributeValue(String namespace, String name) {
        XmlNode reader = this.reader;
        int count = reader.attributeCount;
        for (int index = 0; index < count; index++) {
            if (reader.getAttributeLocalName(index).equals(name)) {
                String attributeNamespace = reader.getAttributeNamespace(index);
                // A null namespace matches only attributes with an empty namespace; any other
                // namespace must match exactly.
                if (namespace == null && attributeNamespace.length() == 0 || attributeNamespace.equals(namespace)) {
                    return reader.getAttributeValue(index);
                }
            }
        }
        return null;
    }

    public final int nextEvent() {
        if (this.pendingEnd) {
            --this.depth;
            this.pendingEnd = false;
        }
        while (true) {
            // Running out of input is reported with the same code as the end of the document.
            if (!this.reader.hasNext()) {
                this.eventType = 1;
                return 1;
            }
            int event = 1;
            EventType type = this.reader.next();
            switch (type) {
                case START_ELEMENT:
                    ++this.depth;
                    event = 2;
                    break;
                case END_ELEMENT:
                    this.pendingEnd = true;
                    event = 3;
                    break;
                case TEXT:
                case CDSECT:
                case ENTITY_REF:
                case IGNORABLE_WHITESPACE:
                    event = 4;
                    break;
                case END_DOCUMENT:
                    break;
                default:
                    // other events are skipped
                    continue;
            }
            this.eventType = (byte) event;
            return event;
        }
    }

    public final String readText() {
        // Returns "" without reading anything when the current event is not a start tag.
        if (this.eventType != 2) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Counts open elements, starting at 1 for the current one. Example: <a>x<b>y</b>z</a> goes
        // 1→2→1→0, returns "xyz" and leaves the reader at </a>.
        int charsParsed = 1;
        while (charsParsed > 0) {
            int event = this.nextEvent();
            switch (event) {
                // If input ends before the matching end tag, the text gathered so far is returned.
                case 1: {
                    return builder.toString();
                }
                case 2: {
                    ++charsParsed;
                    break;
                }
                case 3: {
                    --charsParsed;
                    break;
                }
                case 4: {
                    builder.append(this.reader.getText());
                    break;
                }
            }
        }
        return builder.toString();
    }

    /** The value of the current element's attribute with that local name, in any namespace. */
    public static String attribute(XmlStreamReader xml, String name) {
        XmlNode node = xml.reader;
        for (int index = 0; index < node.attributeCount; index++) {
            // The first attribute in order with this local name wins.
            if (node.getAttributeLocalName(index).equals(name)) {
                return node.getAttributeValue(index);
            }
        }
        return null;
    }

    /** Skips the rest of the current element, up to and including its end tag. */
    public static void skipElement(XmlStreamReader xml) {
        // If the current event is not a start tag, readText returns at once and nothing is
        // skipped.
        xml.readText();
    }
}
