/*
 * Wraps a packed 64-bit color and decodes its channels. The low 6 bits hold a color space id that
 * indexes ColorSpaceTable.byId. Id 0 stores 8-bit alpha, red, green and blue from bit 56 down to
 * bit 32. Other ids store red, green and blue as half-precision floats at bits 48, 32 and 16, with
 * a 10-bit alpha at bit 6. blendWith converts between spaces through cached connectors, and the
 * static block builds the named constants.
 */
package unnamed;

public final class ComposeColor {

    public static final int stability;
    public static final long Black;
    public static final long Transparent;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Unspecified;
    public final long value;

    static {
        stability = 0;
        // Each literal is a 32-bit ARGB value that shiftToHighBits places in the upper bits with
        // space id 0; for example 4294901760 is 0xFFFF0000, opaque red.
        Black = ComposeUtils.shiftToHighBits(4278190080L);
        ComposeUtils.shiftToHighBits(4282664004L);
        ComposeUtils.shiftToHighBits(4287137928L);
        ComposeUtils.shiftToHighBits(4291611852L);
        White = ComposeUtils.shiftToHighBits(4294967295L);
        Red = ComposeUtils.shiftToHighBits(4294901760L);
        ComposeUtils.shiftToHighBits(4278255360L);
        Blue = ComposeUtils.shiftToHighBits(4278190335L);
        ComposeUtils.shiftToHighBits(4294967040L);
        ComposeUtils.shiftToHighBits(4278255615L);
        ComposeUtils.shiftToHighBits(4294902015L);
        Transparent = ComposeUtils.toHighBits(0);
        float[] fArr = ColorSpaceTable.primaries;
        // Unspecified packs zero channels and zero alpha under ColorSpaceTable.unspecified.
        Unspecified = ComposeUtils.packColorAsHalf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceTable.unspecified);
    }

    /** Black under the name the import activity's scrim reads. */
    public static final long BLACK = Black;
    /**
     * The static block runs first in textual order, so this alias sees the computed Unspecified
     * value.
     */
    public static final long UNSPECIFIED = Unspecified;

    public ComposeColor(long j) {
        value = j;
    }

    public static final long blendWith(long thisColor, ColorSpaceSpec target) {
        ColorConnector connector;
        ColorSpaceSpec source = getColorSpace(thisColor);
        int i = source.id;
        int i2 = target.id;
        // A negative id on either side skips the cache, since the key packs each id into 6 bits;
        // for example source 1 and target 2 give key 1 | 128 = 129.
        if ((i | i2) < 0) {
            connector = ProjectionUtils.createConnector(source, target);
        } else {
            IntKeyCache cache = ConnectorCache.cache;
            int key = i | (i2 << 6);
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ProjectionUtils.createConnector(source, target);
                cache.set(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(thisColor);
    }

    /**
     * Rebuilds the color through packColorAsHalf from the decoded red, green, blue and space, with
     * the given alpha.
     */
    public static long copy(float alpha, long cc) {
        return ComposeUtils.packColorAsHalf(getRed(cc), getGreen(cc), getBlue(cc), alpha, getColorSpace(cc));
    }

    public static final float getAlpha(long cc) {
        // Space 0 reads 8 bits from bit 56, so 0xFF gives 1.0; other spaces read 10 bits from bit
        // 6 and divide by 1023.
        return (cc & 63) == 0 ? ((float) MathUtil.unsignedToDouble((cc >>> 56) & 255)) / 255.0f : ((float) MathUtil.unsignedToDouble((cc >>> 6) & 1023)) / 1023.0f;
    }

    public static final float getBlue(long cc) {
        if ((cc & 63) == 0) {
            return ((float) MathUtil.unsignedToDouble((cc >>> 32) & 255)) / 255.0f;
        }
        // the channel is stored as a half-precision float
        short s = (short) (int) ((cc >>> 16) & 65535);
        // Widening to float moves the sign from bit 15 to bit 31, rebases the 5-bit exponent by
        // 112 (127 minus 15) and shifts the 10-bit mantissa up 13 places.
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // subnormal half
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                return sign == 0 ? f : -f;
            }
            // A zero exponent with a zero mantissa gives a signed zero.
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 becomes float exponent 255: a zero mantissa gives infinity, and a
            // nonzero one gives a NaN with the quiet bit 0x400000 set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final ColorSpaceSpec getColorSpace(long cc) {
        // Only the low 6 bits are used, so ids run from 0 to 63.
        return ColorSpaceTable.byId[(int) (cc & 63)];
    }

    /**
     * Decodes the same way as getBlue, reading the half from bits 32 to 47, or 8 bits from bit 40
     * in space 0.
     */
    public static final float getGreen(long cc) {
        if ((cc & 63) == 0) {
            return ((float) MathUtil.unsignedToDouble((cc >>> 40) & 255)) / 255.0f;
        }
        short s = (short) (int) ((cc >>> 32) & 65535);
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                return sign == 0 ? f : -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final float getRed(long cc) {
        // Shifting first lets the 8-bit path and the half path share j, with red at bit 48.
        long j = cc >>> 48;
        if ((cc & 63) == 0) {
            return ((float) MathUtil.unsignedToDouble(j & 255)) / 255.0f;
        }
        short s = (short) (int) (j & 65535);
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
                return sign == 0 ? f : -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static String toStringImpl(long _this) {
        float fRed = getRed(_this);
        float fGreen = getGreen(_this);
        float fBlue = getBlue(_this);
        float fAlpha = getAlpha(_this);
        String str = getColorSpace(_this).name;
        // Produces text such as Color(1.0, 0.0, 0.0, 1.0, <space name>) from the decoded float
        // channels.
        StringBuilder sbL = ComposeSetter.openWithPair(fRed, fGreen, "Color(", ", ", ", ");
        sbL.append(fBlue);
        sbL.append(", ");
        sbL.append(fAlpha);
        sbL.append(", ");
        return ComposeSetter.appendAndClose(sbL, str, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Only the packed long is compared, so the same visible color in two spaces is not equal.
        return (other instanceof ComposeColor) && this.value == ((ComposeColor) other).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }

    /** White under the name the message box's text reads it by. */
    public static final long c = White;
}
