package unnamed;

/**
 * One open Word field (a HYPERLINK, PAGE … between its begin, separate and end marks): its
 * instruction text, whether its result part has begun, and the link target it gives.
 */
public final class FieldState {
    public static final RegexPattern HYPERLINK = new RegexPattern("HYPERLINK\\s+(\\\\l\\s+)?(?:\"([^\"]*)\"|(\\S+))", PatternOption.IGNORE_CASE);

    public final StringBuilder code = new StringBuilder();
    public final StringBuilder text = code;
    public String href;
    public String result;
    public boolean separated;

    /** Reads the link target of a HYPERLINK instruction; "\l" makes it a link inside the document. */
    public final void finish() {
        separated = true;
        RegexMatch match = HYPERLINK.find(code.toString());
        if (match == null) {
            return;
        }
        MatchGroupList groups = match.groupValues();
        String target = groups.get(2).isEmpty() ? groups.get(3) : groups.get(2);
        target = target.trim();
        if (!target.isEmpty()) {
            result = groups.get(1).isEmpty() ? target : "#" + target;
            href = result;
        }
    }
}
