// The XML declaration's encoding, for reading a document in the charset it declares.
package unnamed;

public final class XmlPatterns {
    private XmlPatterns() {
    }

    /** Group 1 is the declared encoding. */
    public static final RegexPattern DECLARATION = new RegexPattern("<\\?xml[^>]*?encoding\\s*=\\s*[\"']([A-Za-z0-9._-]+)[\"']");
}
