package unnamed;

/**
 * DOCX run properties as read so far: each is null until an element sets it (w:b, w:i, w:u,
 * w:strike, w:vertAlign; w:vanish as forced, which hides the text).
 */
public final class RunFormatting {
    public Boolean bold;
    public Boolean italic;
    public Boolean underline;
    public Boolean strike;
    public Boolean superscript;
    public Boolean subscript;
    public Object forced;

    /** On for a missing val and anything but "0", "false", "off" and "none". */
    private static boolean on(XmlStreamReader xml) {
        String val = XmlStreamReader.attribute(xml, "val");
        return val == null || !(val.equals("0") || val.equals("false") || val.equals("off") || val.equals("none"));
    }

    /** Reads the run property element the reader is on. */
    public final void applyElement(XmlStreamReader xml) {
        switch (xml.reader.getName()) {
            case "b": bold = on(xml); break;
            case "i": italic = on(xml); break;
            case "u": underline = on(xml); break;
            case "strike":
            case "dstrike": strike = on(xml); break;
            case "vanish": forced = on(xml); break;
            case "vertAlign": {
                String val = XmlStreamReader.attribute(xml, "val");
                superscript = "superscript".equals(val);
                subscript = "subscript".equals(val);
                break;
            }
            default: break;
        }
    }

    public final void parseProperty(XmlStreamReader xml) {
        applyElement(xml);
    }

    /** base with the properties set here put over it. */
    public final RunStyle resolve(RunStyle base) {
        return new RunStyle(bold != null ? bold : base.bold, italic != null ? italic : base.italic,
                underline != null ? underline : base.underline, strike != null ? strike : base.strike,
                superscript != null ? superscript : base.superscript, subscript != null ? subscript : base.sub);
    }
}
