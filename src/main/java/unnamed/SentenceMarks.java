package unnamed;

import java.util.ArrayList;

/**
 * The marks by which read-aloud text is cut into spoken chunks (SwitchSuspendLambda kind 0): clause marks,
 * sentence endings and the closing quotes and brackets that may follow them. splitSentences cuts a text
 * after each run of such marks (with the closing quotes after it) and at each line break; a piece that
 * ends a line is fixed (never joined with the next). countAlphanumeric counts a piece's letters and digits.
 */
public final class SentenceMarks {
    public static final char[] CLAUSE_MARKS = {',', ';', ':', '\u2014', '\u2013'};
    public static final char[] SENTENCE_ENDINGS = {'.', '!', '?', '\u2026'};
    public static final char[] CLOSING_QUOTES = {'"', '\'', '\u201D', '\u2019', '\u00BB', ')', ']'};

    private SentenceMarks() {
    }

    public static ArrayList splitSentences(String text) {
        ArrayList<Segment> segments = new ArrayList<>();
        int start = 0;
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (c == '\n') {
                add(segments, text, start, i, true);
                start = i + 1;
                i++;
            } else if (isMark(c)) {
                int end = i + 1;
                while (end < n && (isMark(text.charAt(end)) || contains(CLOSING_QUOTES, text.charAt(end)))) {
                    end++;
                }
                add(segments, text, start, end, end < n && text.charAt(end) == '\n');
                start = end;
                i = end;
            } else {
                i++;
            }
        }
        add(segments, text, start, n, false);
        return segments;
    }

    public static int countAlphanumeric(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /** A piece without its surrounding blanks; a blank piece is left out. */
    private static void add(ArrayList<Segment> segments, String text, int start, int end, boolean fixed) {
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        if (start < end) {
            segments.add(new Segment(start, end, text.substring(start, end), fixed));
        }
    }

    private static boolean isMark(char c) {
        return contains(SENTENCE_ENDINGS, c) || contains(CLAUSE_MARKS, c);
    }

    private static boolean contains(char[] marks, char c) {
        for (char mark : marks) {
            if (mark == c) {
                return true;
            }
        }
        return false;
    }
}
