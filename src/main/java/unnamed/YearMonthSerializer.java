/*
 * Serializes YearMonthValue as a string. encode writes the value's toString, and decode parses it
 * back. Decoding uses YearMonth.parse when the format is the default one, and that format's own
 * parse otherwise.
 */
package unnamed;

import java.time.YearMonth;
import java.time.format.DateTimeParseException;

public final class YearMonthSerializer implements ValueSerializer {
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    public static final PrimitiveDescriptor descriptor = AppUtils.createPrimitiveDescriptor("kotlinx.datetime.YearMonth");

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        value.getClass();
        YearMonthValue value2 = (YearMonthValue) value;
        value2.getClass();
        encoder.encodeString(value2.toString());
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        String text = decoder.decodeString();
        LazyValue defaultFormat = YearMonthFormats.defaultFormat;
        ValueFormat format = (ValueFormat) defaultFormat.getValue();
        // The default format is parsed directly through java.time
        if (format == (ValueFormat) defaultFormat.getValue()) {
            try {
                String input = text.toString();
                // The input passes through StringOps.adjust before parsing. A parse failure is
                // rethrown as DateTimeFormatFailure wrapping the original exception.
                YearMonth month = YearMonth.parse(StringOps.adjust(3, input));
                return new YearMonthValue(month);
            } catch (DateTimeParseException e) {
                throw new DateTimeFormatFailure(e);
            }
        }
        // Any other format does its own parsing and error reporting.
        return (YearMonthValue) format.parse(text);
    }
}
