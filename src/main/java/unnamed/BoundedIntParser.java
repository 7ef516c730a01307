package unnamed;

/**
 * Parses a run of decimal digits whose length lies between {@code minLength} and {@code maxLength}.
 */
public final class BoundedIntParser extends FieldParser {
    public final Integer minLength;
    public final Integer maxLength;
    public final FieldAssigner valueParser;
    public final boolean negative;

    public BoundedIntParser(
            Integer minLength,
            Integer maxLength,
            FieldAssigner valueParser,
            String name,
            boolean negative
    ) {
        // The parent gets a fixed length only when min and max are equal. A null minLength throws
        // here, so it is never null later.
        super(minLength.equals(maxLength) ? minLength : null, name);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.valueParser = valueParser;
        this.negative = negative;

        Integer digits = minLength.equals(maxLength) ? minLength : null;
        if (digits != null) {
            // A fixed length must be between one and nine digits
            NumberRange range = new NumberSpan(1, 9, 1);
            int length = digits;

            if ((1 > length) || (length > range.last)) {

                Failures.fail("Invalid length for field ", name, ": ", digits);
                throw null;
            }
        }
    }

    @Override
    public final ParseResult parse(ParseContext state, String string, int mark, int limit) {
        Integer maxAllowed = this.maxLength;
        // Return a failure value if the input is longer than allowed
        if (maxAllowed != null && limit - mark > maxAllowed.intValue()) {
            // Result kind 1 reports the maximum; kind 0 below reports the minimum.
            return new LengthError(maxAllowed.intValue(), (byte) 1);
        }

        // length must be at least minLength
        final Integer minAllowed = this.minLength;
        if ((limit - mark) < minAllowed) {
            return new LengthError(minAllowed.intValue(), (byte) 0);
        }

        // Accumulated value; becomes null when it overflows
        Integer parsed = 0;

        for (int i = mark; i < limit; i++) {
            char c = string.charAt(i);
            // Each character adds its digit value, with '0' at 48.
            parsed = parsed * 10 + (c - 48);

            // Wrap-around to a negative value marks overflow, e.g. 214748364·10 + 8 wraps to
            // −2147483648.
            if (parsed < 0) {
                parsed = null;
                break;
            }
        }

        if (parsed == null) {
            return Keys.OVERFLOW;
        }

        Integer signedValue = parsed;

        // Negate the value if negative is set true
        if (this.negative) {
            signedValue = -signedValue;
        }

        Object value = this.valueParser.assign(state, signedValue);
        // A null from the assigner is passed on as a null result.
        if (value == null) {
            return null;
        }

        return new ParsedValue(value);
    }
}
