/*
 * Computes breakIndex, a character position inside the token of text with the highest
 * countAlphanumeric score. The constructor picks that token, then steps into it past a number of
 * letters or digits that grows with the score: 0 for a score of 1, up to 4 for scores of fourteen
 * or more. With no tokens, or a chosen token scoring 0, breakIndex is 0.
 */
package unnamed;

public final class TextBreakPosition {

    public final String text;
    public final int limit;
    public final float scale;
    public final int breakIndex;

    public TextBreakPosition(String text, int limit, float scale) {
        this.text = text;
        this.limit = limit;
        this.scale = scale;
        Object candidateWord = null;
        // Only a strictly larger score replaces the candidate, so ties keep the earliest token.
        for (Object word : TextSegmenter2.tokenize(text)) {
            if (candidateWord == null) {
                candidateWord = word;
            } else {
                int currentScore = TextSegmenter2.countAlphanumeric(((Token) candidateWord).text);
                int nextScore = TextSegmenter2.countAlphanumeric(((Token) word).text);
                if (currentScore < nextScore) {
                    candidateWord = word;
                }
            }
        }
        Token selected = (Token) candidateWord;

        int index = 0;
        choose:
        if (selected != null) {
            kotlin.ranges.IntRange range = selected.range;
            String widthString = selected.text;
            int width = TextSegmenter2.countAlphanumeric(widthString);
            if (width != 0) {
                // Example: a token hello, starting at 10 with score 5 gets group 1; the scan
                // counts h, then stops at e as the second letter or digit with cursor 2, giving 10
                // + 1 = 11.
                int group;
                if (width <= 1) {
                    group = 0;
                } else if (width <= 5) {
                    group = 1;
                } else if (width <= 9) {
                    group = 2;
                } else if (width <= 13) {
                    group = 3;
                } else {
                    group = 4;
                }
                int offset = 0;
                int remaining = 0;
                int cursor = 0;
                // cursor counts every character, punctuation included, so the offset is measured
                // in the token's raw text.
                while (offset < widthString.length()) {
                    char character = widthString.charAt(offset);
                    cursor += 1;
                    if (Character.isLetterOrDigit(character)) {
                        if (remaining == group) {
                            index = range.getFirst() + (cursor - 1);
                            break choose;
                        }
                        remaining++;
                    }
                    offset++;
                }
                index = range.getFirst();
            }
        }
        this.breakIndex = index;
    }
}
