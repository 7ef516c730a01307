package unnamed;

/**
 * A field of an FB2 book's publish-info (HtmlFb2Utils.updatePublishInfo, kind 6): with no new value
 * the existing element stays, a blank value removes it, any other value is written as the element.
 */
public final class PublishInfoFormatter {
    public final byte kind;

    public PublishInfoFormatter(byte kind) {
        this.kind = kind;
    }

    public String format(String name, String value, Object existing) {
        if (value == null) {
            return (String) existing;
        }
        if (StringUtils.isBlank(value)) {
            return null;
        }
        return "<" + name + ">" + HtmlFb2Utils.escapeXml(StringUtils.trim(value)) + "</" + name + ">";
    }
}
