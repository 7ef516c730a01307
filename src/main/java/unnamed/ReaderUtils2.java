package unnamed;

import kotlin.ranges.IntRange;
import kotlin.Result;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ReaderUtils2 {

    public static final int[] vectorAttrs = new int[]{
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    public static final int[] groupAttrs = new int[]{
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };

    public static final int[] pathAttrs = new int[]{
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    public static final int[] clipPathAttrs = new int[]{android.R.attr.name, android.R.attr.pathData};

    public static final ComposableContent2 cipherOne = new ComposableContent2(
            934791344,
            false,
            new ContentBlock((byte) 19)
    );

    public static final TrackedLambda cipherTwo = new TrackedLambda(
            -1144438752,
            false,
            new ContentBlock((byte) 20)
    );

    public static final ComposableContent2 cipherThree = new ComposableContent2(
            864926691,
            false,
            new ContentBlock((byte) 21)
    );

    public static final ComposableContent2 cipherFour = new ComposableContent2(
            -58904034,
            false,
            new AltContentBlock((byte) 0)
    );

    public static final LongObjectTable emptyCounter = new LongObjectTable(0, new long[0], new Object[0]);

    public static final String[] motionPhotoKeys = new String[]{
            "Camera:MotionPhoto",
            "GCamera:MotionPhoto",
            "Camera:MicroVideo",
            "GCamera:MicroVideo"
    };

    public static final String[] motionPhotoTimestampKeys = new String[]{
            "Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"
    };

    public static final String[] microVideoOffsetKeys = new String[]{
            "Camera:MicroVideoOffset",
            "GCamera:MicroVideoOffset"
    };

    public static final FeatureSpec appSetIdKey = new FeatureSpec("app_set_id", 1L);

    public static final FeatureSpec[] appSetIdKeys = new FeatureSpec[]{appSetIdKey};

    public static final PrecomputedPoint curveBase = new PrecomputedPoint(
            new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}
    );

    public static final PartialPoint curveTable = new PartialPoint(
            new ProjectivePoint(
                    new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                    new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                    new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0}
            ),
            new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            (byte) 23
    );

    public static final byte[] constantBytes = new byte[]{
            (byte) 237, (byte) 211, (byte) 245, (byte) 92,
            (byte) 26, (byte) 99, (byte) 18, (byte) 88,
            (byte) 214, (byte) 156, (byte) 247, (byte) 162,
            (byte) 222, (byte) 249, (byte) 222, (byte) 20,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 0,
            (byte) 0, (byte) 0, (byte) 0, (byte) 16
    };

    public static final Modifier chainModifier(Modifier modifier, Callback1 handler) {
        return modifier.then(new HandlerModifier(handler));
    }

    public static final BookOpenParams createBookOpenParams(
            Context context,
            Intent intent,
            String path
    ) {
        if (path == null) {
            return null;
        }
        if (UriChecks.INSTANCE.isContentUri(path)) {
            Uri uri = Uri.parse(path);
            String resolvedPath = ContentPaths.resolveWithType(context, uri, intent.getType());
            if (resolvedPath != null) {
                PathCache.put(path, resolvedPath);
            }
        }
        int pageIndex = intent.getIntExtra("page", -1);
        String cfi = intent.getStringExtra("cfi");
        float fraction = intent.getFloatExtra("fraction", -1.0f);
        long lastReadMs = intent.getLongExtra("at", 0L);
        float libreraPercent = intent.getFloatExtra("librera.percent", -1.0f);
        String libreraPageText = intent.getStringExtra("librera.pageText");
        String libreraCfi = intent.getStringExtra("librera.cfi");
        String bookmarksJson = intent.getStringExtra("librera.bookmarks");
        List bookmarks = EmptyList.INSTANCE;

        if (bookmarksJson != null && bookmarksJson.length() != 0) {
            Object obj;
            try {
                obj = new Spine(bookmarksJson);
            } catch (Throwable t) {
                obj = new Result.Failure(t);
            }
            Spine spine = (Spine) (obj instanceof Result.Failure ? null : obj);
            if (spine != null) {
                IntRange indices = MathUtils.until(0, spine.items.size());
                ArrayList<Bookmark> list = new ArrayList<>();
                bookmarks = list;
                Iterator it = indices.iterator();
                while (true) {
                    kotlin.collections.IntIterator iter = (kotlin.collections.IntIterator) it;
                    if (!iter.hasNext()) {
                        break;
                    }
                    int i = iter.nextInt();
                    Bookmark bookmark = null;
                    JsonObjectMap spineItem = spine.optObject(i);
                    if (spineItem != null) {
                        float p = (float) spineItem.getDouble("p", -1.0);
                        if (0.0f <= p && p <= 1.0f) {
                            String text = spineItem.optString("text", "");
                            String pt = spineItem.optString("pt", "");
                            long t = JsonObjectMap.getLong(spineItem, "t");

                            bookmark = new Bookmark(text, p, pt, t);
                        }
                    }

                    if (bookmark != null) {
                        list.add(bookmark);
                    }
                }
            }
        }

        return new BookOpenParams(
                path,
                pageIndex,
                cfi,
                fraction,
                lastReadMs,
                libreraPercent,
                libreraPageText,
                libreraCfi,
                bookmarks
        );
    }

    public static final Object readLocal(CompositionLocals composition, LocalKey key) {
        key.getClass();
        Object value = composition.get(key);
        if (value != null) {
            return ((LocalHolder) value).readValue(composition);
        } else {
            return ((LocalHolder) key.defaultHolder()).readValue(composition);
        }
    }

    public static final void applyOrientationPolicy(HostActivity activity) {
        activity.getClass();
        OrientationRule axis;
        if (ReaderPrefs.getShowBookmarks() || Platform.isModernStyle()) {
            axis = new OrientationRule(2, new RulePredicate((byte) 15));
        } else {
            axis = new OrientationRule(1, new RulePredicate((byte) 14));
        }
        EdgeToEdge.enable(
                activity,
                axis,
                axis
        );
    }

    public static final long clampDifference(float gutter, long constraints) {
        float horizontalDiff = Float.intBitsToFloat((int) (constraints >> 32)) - gutter;
        float verticalDiff = Float.intBitsToFloat((int) (constraints & 0xFFFFFFFFL)) - gutter;

        float clampedX = Math.max(0f, horizontalDiff);
        float clampedY = Math.max(0f, verticalDiff);

        int bitsX = Float.floatToRawIntBits(clampedX);
        int bitsY = Float.floatToRawIntBits(clampedY);

        return ((long) bitsX << 32) | (bitsY & 0xFFFFFFFFL);
    }

    public static char[] codePointToChars(int codePoint) {
        int high = codePoint >>> 16;
        char[] chars;

        if (high == 0) {
            chars = new char[]{(char) codePoint};

        } else if (high < 0x11) {
            chars = new char[2];
            chars[0] = (char) ((codePoint >>> 10) + 55232);
            chars[1] = (char) ((codePoint & 0x3FF) + 56320);

        } else {
            kotlin.text.CharsKt.checkRadix(16);
            String hexString = Integer.toString(codePoint, 16);
            Locale locale = Locale.ROOT;
            String upperHex = hexString.toUpperCase(locale);
            Preconditions3.illegalArgument("Not a valid Unicode code point: 0x" + upperHex);
            chars = null;
        }

        return chars;
    }


    public static final int parseHexUint(String hexString) {
        UintValue uintOrNull = parseUintOrNull(16, hexString);
        if (uintOrNull != null) {
            return uintOrNull.value;
        }
        StringUtils2.numberFormatError(hexString);
        throw null;
    }

    public static final UintValue parseUintOrNull(int radix, String value) {
        kotlin.text.CharsKt.checkRadix(radix);

        int length = value.length();
        if (length == 0) {
            return null;
        }

        int index = 0;
        char sign = value.charAt(0);
        if (sign >= '0' || length == 1) {
        } else if (sign != '+') {
            return null;
        } else {
            index = 1;
        }

        // Unsigned bound valid for every radix up to 36; refined once for the actual radix
        int limit = 119304647;
        int result = 0;

        for (int i = index; i < length; i++) {
            int digit = Character.digit(value.charAt(i), radix);
            if (digit < 0) {
                return null;
            }

            int flippedResult = result ^ 0x80000000;
            if (Integer.compare(flippedResult, limit ^ 0x80000000) > 0) {
                if (limit != 119304647) {
                    return null;
                }

                limit = (int) (4294967295L / (radix & 0xFFFFFFFFL));
                if (Integer.compare(flippedResult, limit ^ 0x80000000) > 0) {
                    return null;
                }
            }

            int newResult = result * radix;
            result = newResult + digit;

            if (Integer.compare(result ^ 0x80000000, newResult ^ 0x80000000) < 0) {
                return null;
            }
        }

        return new UintValue(result);
    }

    public static final ULongValue parseUlongOrNull(String value) {
        value.getClass();
        kotlin.text.CharsKt.checkRadix(10);

        int length = value.length();
        if (length == 0) {
            return null;
        }

        int index = 0;
        char sign = value.charAt(0);
        if (sign >= '0' || length == 1) {
        } else if (sign != '+') {
            return null;
        } else {
            index = 1;
        }

        long limit = 512409557603043100L;
        long radix = 10L;
        long result = 0L;

        for (int i = index; i < length; i++) {
            int digit = Character.digit(value.charAt(i), 10);
            if (digit < 0) {
                return null;
            }

            long flippedResult = result ^ Long.MIN_VALUE;
            long flippedLimit = limit ^ Long.MIN_VALUE;

            if (Long.compare(flippedResult, flippedLimit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                if (Long.compare(flippedResult, -7378697629483820647L) > 0) {
                    return null;
                }
                limit = 1844674407370955161L;
            }

            long newResult = result * radix;
            result = newResult + (digit & 4294967295L);

            flippedResult = result ^ Long.MIN_VALUE;
            flippedLimit = newResult ^ Long.MIN_VALUE;

            if (Long.compare(flippedResult, flippedLimit) < 0) {
                return null;
            }
        }

        return new ULongValue(result);
    }

    public static final CompositionLocals mergeLocals(ProvidedLocal[] values, CompositionLocals parentScope, CompositionLocals currentScope) {
        CompositionLocals base = CompositionLocals.EMPTY;
        LocalsMapBuilder builder = new LocalsMapBuilder(base);
        builder.snapshot = base;

        for (ProvidedLocal value : values) {
            LocalKey key = value.local;

            if (value.canOverride || !parentScope.containsKey(key)) {
                LocalHolder parentValue = (LocalHolder) currentScope.get(key);
                builder.put(key, key.updatedHolder(value, parentValue));
            }
        }

        return builder.build();
    }

    public static Object invokeSuspendBlock(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation continuation) {
        block.getClass();

        CoroutineBase wrappedCompletion;
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            wrappedCompletion = new CompletionWrapper(continuation);
        } else {
            wrappedCompletion = new ContextCompletionWrapper(continuation, context);
        }

        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, wrappedCompletion);
    }


    public static byte[] derivePublicKey(byte[] privateKey) {

        byte[] extendedBytes = new byte[64];

        int index;
        int nibbleVal;

        for (index = 0; index < 32; ++index) {
            nibbleVal = privateKey[index] & 15;
            extendedBytes[2 * index] = (byte) nibbleVal;
            nibbleVal = privateKey[index] & 255;
            extendedBytes[2 * index + 1] = (byte) (nibbleVal >> 4);
        }

        int carry = 0;

        for (index = 0; index < 64 - 1; ++index) {
            nibbleVal = extendedBytes[index] + carry;
            carry = nibbleVal + 8 >> 4;
            extendedBytes[index] = (byte) (nibbleVal - (carry << 4));
        }

        extendedBytes[64 - 1] = (byte) (extendedBytes[64 - 1] + carry);
        PartialPoint accumulator = new PartialPoint((byte) 23);
        ExtendedPoint tempPoint = new ExtendedPoint((byte) 22);

        for (index = 1; index < 64; index += 2) {
            PrecomputedPoint tableEntry = new PrecomputedPoint();

            selectTableEntry(tableEntry, index / 2, extendedBytes[index]);
            ExtendedPoint.fromPartial(tempPoint, accumulator);
            ladderStepA(accumulator, tempPoint, tableEntry);

        }

        ProjectivePoint sum = new ProjectivePoint((byte) 1);
        ProjectivePoint.fromPartial(accumulator, sum);
        ladderDouble(accumulator, sum);

        ProjectivePoint.fromPartial(accumulator, sum);
        ladderDouble(accumulator, sum);

        ProjectivePoint.fromPartial(accumulator, sum);
        ladderDouble(accumulator, sum);

        ProjectivePoint.fromPartial(accumulator, sum);
        ladderDouble(accumulator, sum);

        for (index = 0; index < 64; index += 2) {
            PrecomputedPoint tableEntry = new PrecomputedPoint();

            selectTableEntry(tableEntry, index / 2, extendedBytes[index]);
            ExtendedPoint.fromPartial(tempPoint, accumulator);
            ladderStepA(accumulator, tempPoint, tableEntry);
        }

        ProjectivePoint temp1 = new ProjectivePoint(accumulator);
        long[] t0 = (long[]) temp1.x;
        long[] t1 = new long[10];
        CursorUtil.square(t1, t0);
        t0 = (long[]) temp1.y;
        long[] t2 = new long[10];
        CursorUtil.square(t2, t0);
        t0 = (long[]) temp1.z;
        long[] t3 = new long[10];
        CursorUtil.square(t3, t0);
        long[] t4 = new long[10];
        CursorUtil.square(t4, t3);
        long[] t5 = new long[10];
        CursorUtil.sub(t5, t2, t1);
        CursorUtil.mult(t5, t5, t3);
        long[] t6 = new long[10];
        CursorUtil.mult(t6, t1, t2);
        CursorUtil.mult(t6, t6, CurveConstants.D);
        CursorUtil.sum(t6, t6, t4);
        CursorUtil.reduce(t6, t6);

        // The result must lie on the curve
        byte[] b0 = CursorUtil.contract(t5);
        byte[] b1 = CursorUtil.contract(t6);
        if (!MessageDigest.isEqual(b0, b1)) {
            Logger2.fail("arithmetic error in scalar multiplication");
            return null;
        }
        return temp1.toBytes();


    }

    public static byte[] hashAndClampKey(byte[] sourceKey)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        MessageDigest digest = MessageDigest.getInstance("SHA-512");
        digest.update(sourceKey, 0, 32);
        byte[] productionKey = digest.digest();

        // Clamp the scalar in the first 32 bytes
        productionKey[0] &= 248;          // Clear low 3 bits
        productionKey[31] &= 127;         // Clear high bit
        productionKey[31] = (byte) (productionKey[31] | 64); // Set bit 6

        return productionKey;
    }

    public static com.google.common.collect.ImmutableList parseItemDirectory(XmlPullParser parser, String ns, String rs)
            throws IOException, XmlPullParserException {
        Preconds.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;

        do {
            String itemTag = ns.concat(":Item");
            parser.next();
            if (XmlTags.isStartTag(parser, itemTag)) {
                String mime = XmlTags.attribute(parser, rs.concat(":Mime"));
                String semantic = XmlTags.attribute(parser, rs.concat(":Semantic"));
                String lengthStr = XmlTags.attribute(parser, rs.concat(":Length"));
                String paddingStr = XmlTags.attribute(parser, rs.concat(":Padding"));
                if (mime != null && semantic != null) {
                    MotionPhotoItem item = new MotionPhotoItem(
                            lengthStr != null ? Long.parseLong(lengthStr) : 0L,
                            paddingStr != null ? Long.parseLong(paddingStr) : 0L,
                            mime
                    );
                    int nextCount = count + 1;
                    int capacity = Capacities.expanded(items.length, nextCount);
                    if (capacity > items.length) {
                        items = Arrays.copyOf(items, capacity);
                    }
                    items[count] = item;
                    count = nextCount;
                } else {
                    return com.google.common.collect.ImmutableList.of();
                }
            }
        } while (!XmlTags.isEndTag(parser, ns.concat(":Directory")));

        return com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(items, count));
    }

    public static boolean isNonZero(long[] input) {
        long[] limbs = new long[11];
        System.arraycopy(input, 0, limbs, 0, 10);
        CursorUtil.reduceCoefficients(limbs);

        byte[] bytes = CursorUtil.contract(limbs);

        for (int i = 0; i < 32; i++) {
            if (bytes[i] != 0) {
                return true;
            }
        }

        return false;
    }

    public static void ladderStepA(PartialPoint r, ExtendedPoint q, PrecomputedPoint y) {
        ProjectivePoint qXyz = (ProjectivePoint) q.xyz;
        ProjectivePoint rXyz = (ProjectivePoint) r.xyz;

        long[] t1 = new long[10];
        long[] rX = (long[]) rXyz.x;
        long[] qY = (long[]) qXyz.y;
        long[] qX = (long[]) qXyz.x;

        CursorUtil.sum(rX, qY, qX);

        long[] rY = (long[]) rXyz.y;
        CursorUtil.sub(rY, qY, qX);
        CursorUtil.mult(rY, rY, y.yMinusX);

        long[] yPlusX = y.yPlusX;
        long[] rZ = (long[]) rXyz.z;
        CursorUtil.mult(rZ, rX, yPlusX);

        long[] rT = (long[]) r.t;
        CursorUtil.mult(rT, (long[]) q.t, y.t2d);
        y.multByZ(rX, (long[]) qXyz.z);
        CursorUtil.sum(t1, rX, rX);
        CursorUtil.sub(rX, rZ, rY);
        CursorUtil.sum(rY, rZ, rY);
        CursorUtil.sum(rZ, t1, rT);
        CursorUtil.sub(rT, t1, rT);
    }

    public static void ladderStepB(PartialPoint r, ExtendedPoint q, PrecomputedPoint y) {
        ProjectivePoint qXyz = (ProjectivePoint) q.xyz;
        ProjectivePoint rXyz = (ProjectivePoint) r.xyz;

        long[] t1 = new long[10];
        long[] rX = (long[]) rXyz.x;
        long[] qY = (long[]) qXyz.y;
        long[] qX = (long[]) qXyz.x;

        CursorUtil.sum(rX, qY, qX);

        long[] rY = (long[]) rXyz.y;
        CursorUtil.sub(rY, qY, qX);
        CursorUtil.mult(rY, rY, y.yPlusX);

        long[] yMinusX = y.yMinusX;
        long[] rZ = (long[]) rXyz.z;
        CursorUtil.mult(rZ, rX, yMinusX);

        long[] rT = (long[]) r.t;
        CursorUtil.mult(rT, (long[]) q.t, y.t2d);
        y.multByZ(rX, (long[]) qXyz.z);
        CursorUtil.sum(t1, rX, rX);
        CursorUtil.sub(rX, rZ, rY);
        CursorUtil.sum(rY, rZ, rY);
        CursorUtil.sub(rZ, t1, rT);
        CursorUtil.sum(rT, t1, rT);
    }

    public static void ladderDouble(PartialPoint r, ProjectivePoint u) {
        ProjectivePoint rXyz = (ProjectivePoint) r.xyz;
        long[] rX = (long[]) rXyz.x;
        long[] uX = (long[]) u.x;
        long[] t1 = new long[10];

        CursorUtil.square(rX, uX);

        long[] rZ = (long[]) rXyz.z;
        long[] uY = (long[]) u.y;
        CursorUtil.square(rZ, uY);

        long[] rT = (long[]) r.t;
        CursorUtil.square(rT, (long[]) u.z);
        CursorUtil.sum(rT, rT, rT);

        long[] rY = (long[]) rXyz.y;
        CursorUtil.sum(rY, uX, uY);
        CursorUtil.square(t1, rY);

        CursorUtil.sum(rY, rZ, rX);
        CursorUtil.sub(rZ, rZ, rX);
        CursorUtil.sub(rX, t1, rY);
        CursorUtil.sub(rT, rT, rZ);
    }


    public static void selectTableEntry(PrecomputedPoint result, int tableIndex, byte coefficient) {
        PrecomputedPoint[][] table = CurveConstants.baseTable;
        int sign = (coefficient & 0xFF) >> 7;

        // Absolute value of the signed digit, computed without branching
        int magnitude = coefficient - ((-sign & coefficient) << 1);
        PrecomputedPoint entry = table[tableIndex][0];

        int mask = (magnitude ^ 0xFE) & 0xFF;
        mask &= mask << 4;
        mask &= mask << 2;
        mask &= mask << 1;

        result.conditionalCopy(entry, mask >> 7);
        entry = table[tableIndex][1];
        mask = (magnitude ^ 0xFD) & 0xFF;
        mask &= mask << 4;
        mask &= mask << 2;
        mask &= mask << 1;

        result.conditionalCopy(entry, mask >> 7);
        entry = table[tableIndex][2];
        mask = (magnitude ^ 0xFC) & 0xFF;
        mask &= mask << 4;
        mask &= mask << 2;
        mask &= mask << 1;

        result.conditionalCopy(entry, mask >> 7);
        entry = table[tableIndex][3];
        mask = (magnitude ^ 0xFB) & 0xFF;
        mask &= mask << 4;
        mask &= mask << 2;
        mask &= mask << 1;

        result.conditionalCopy(entry, mask >> 7);
        entry = table[tableIndex][4];
        mask = (magnitude ^ 0xFA) & 0xFF;
        mask &= mask << 4;
        mask &= mask << 2;
        mask &= mask << 1;

        result.conditionalCopy(entry, mask >> 7);
        entry = table[tableIndex][5];
        mask = (magnitude ^ 0xF9) & 0xFF;
        mask &= mask << 4;
        mask &= mask << 2;
        mask &= mask << 1;

        result.conditionalCopy(entry, mask >> 7);
        entry = table[tableIndex][6];
        mask = (magnitude ^ 0xF8) & 0xFF;
        mask &= mask << 4;
        mask &= mask << 2;
        mask &= mask << 1;

        result.conditionalCopy(entry, mask >> 7);
        entry = table[tableIndex][7];
        mask = (magnitude ^ 0xF7) & 0xFF;
        mask &= mask << 4;
        mask &= mask << 2;
        mask &= mask << 1;

        result.conditionalCopy(entry, mask >> 7);

        long[] yMinusXCopy = Arrays.copyOf(result.yMinusX, 10);
        long[] yPlusXCopy = Arrays.copyOf(result.yPlusX, 10);
        long[] t2dCopy = Arrays.copyOf(result.t2d, 10);

        for (int i = 0; i < t2dCopy.length; i++) {
            t2dCopy[i] = -t2dCopy[i];
        }

        // Negative digits use the negated point
        ConstantTime.conditionalMove(result.yPlusX, yMinusXCopy, sign);

        ConstantTime.conditionalMove(result.yMinusX, yPlusXCopy, sign);

        ConstantTime.conditionalMove(result.t2d, t2dCopy, sign);
    }

    public static byte[] toNaf(byte[] input) {
        byte[] digits = new byte[256];

        // Decompose into bits (0 or 1)
        for (int i = 0; i < 256; ++i) {
            int byteVal = input[i >> 3] & 0xFF;
            digits[i] = (byte) ((byteVal >> (i & 7)) & 1);
        }

        // Compute width-6 NAF
        for (int i = 0; i < 256; ++i) {
            if (digits[i] == 0) continue;

            for (int b = 1; b <= 6; ++b) {
                if (i + b >= 256) continue;

                if (digits[i + b] == 0) continue;

                int withCarry = (digits[i] + (digits[i + b] << b));
                int withoutCarry = (digits[i] - (digits[i + b] << b));

                if (withCarry <= 15) {
                    digits[i] = (byte) withCarry;
                    digits[i + b] = 0;
                } else if (withoutCarry >= -15) {
                    digits[i] = (byte) withoutCarry;
                    // Propagate carry
                    for (int j = i + b; j < 256; ++j) {
                        if (digits[j] == 0) {
                            digits[j] = 1;
                            break;
                        }
                        digits[j] = 0;
                    }
                } else {
                    break;
                }
            }
        }

        return digits;
    }

    public static long loadInt24(byte[] data, int offset) {
        long result = data[offset] & 0xFFL;
        result |= (data[offset + 1] & 0xFFL) << 8;
        result |= (data[offset + 2] & 0xFFL) << 16;
        return result;
    }

    public static long loadInt32(byte[] data, int offset) {
        long value = loadInt24(data, offset);
        value |= (data[offset + 3] & 0xFFL) << 24;
        return value;
    }

    public static final void toggleButton(boolean isInToc, Callback0 onClick, Composer composer, int flags) {
        onClick.getClass();

        composer.startRestart(387207180);
        int positionFlags = (composer.changedInstance(onClick) ? 32 : 16) | flags;
        if (composer.shouldExecute(positionFlags & 1, (positionFlags & 19) != 18)) {
            ToolbarButtons.button(
                    null,
                    (DrawableResource) IconResources.toggleIcon.getValue(),
                    ComposeSupport.getLocalizedString(
                            isInToc
                                    ? (TaggedSet) SettingsKeys.labelOn.getValue()
                                    : (TaggedSet) SettingsKeys.labelOff.getValue(),
                            composer,
                            0
                    ),
                    false,
                    null,
                    null,
                    onClick,
                    composer,
                    (positionFlags << 15) & 0x380000,
                    57
            );
        } else {
            composer.skipToEnd();
        }

        ScopeUpdateScope scope = composer.endRestart();
        if (scope != null) {
            scope.updateBlock = new ToggleRestart(isInToc, onClick, flags, (byte) 0);
        }
    }

    public static final void bookReader(
            BookOpenParams openBook,
            Callback0 onTocClick,
            Callback1 onBookmarksClick,
            Composer composer,
            int flags
    ) {
        onTocClick.getClass();
        onBookmarksClick.getClass();

        composer.startRestart(-162456078);
        int paramFlags = flags
                | (composer.changedInstance(openBook) ? 4 : 2)
                | (composer.changedInstance(onTocClick) ? 32 : 16)
                | (composer.changedInstance(onBookmarksClick) ? 256 : 128);

        if (composer.shouldExecute(paramFlags & 1, (paramFlags & 147) != 146)) {
            composer.startMovable(-1501464820, openBook.path);

            ComposeUtils2.readerScreen(
                    openBook.path,
                    openBook.page,
                    openBook.cfi,
                    openBook.fraction,
                    openBook.percent,
                    openBook.pageText,
                    openBook.libreraCfi,
                    openBook.bookmarks,
                    openBook.openedAt,
                    onTocClick,
                    onBookmarksClick,
                    false,
                    composer,
                    (paramFlags << 24) & 1879048192,
                    (paramFlags >> 6) & 14,
                    2048
            );

            composer.endGroup(false);
        } else {
            composer.skipToEnd();
        }

        ScopeUpdateScope scope = composer.endRestart();
        if (scope != null) {
            scope.updateBlock = new ReaderRestart(openBook, onTocClick, onBookmarksClick, flags, (byte) 20);
        }
    }

    public static final void querySearchBar(
            String query,
            boolean restoreFocusPosition,
            Callback0 onClearClick,
            Callback1 onQueryChanged,
            Composer composer,
            int flags,
            int defaultsFlags
    ) {
        query.getClass();
        onClearClick.getClass();
        onQueryChanged.getClass();

        composer.startRestart(476527237);
        int paramFlags = (composer.changed(query) ? 4 : 2) | flags;

        int restoreFlagBit = defaultsFlags & 2;
        if (restoreFlagBit != 0) {
            paramFlags |= 48;
        } else if ((flags & 48) == 0) {
            paramFlags |= composer.changedBoolean(restoreFocusPosition) ? 32 : 16;
        }

        paramFlags |= 384;

        if ((flags & 3072) == 0) {
            paramFlags |= composer.changedInstance(onClearClick) ? 2048 : 1024;
        }

        paramFlags |= composer.changedInstance(onQueryChanged) ? 16384 : 8192;

        if (composer.shouldExecute(paramFlags & 1, (paramFlags & 9363) != 9362)) {
            if (restoreFlagBit != 0) {
                restoreFocusPosition = true;
            }

            WidgetUtils.backHandler(true, (Producer) onClearClick, composer, 0, 0);
            Pattern whitespace = Pattern.compile("\\s+");
            String collapsedQuery = whitespace.matcher(query).replaceAll(" ");
            String normalizedQuery = StringUtils.trim(collapsedQuery).toString();

            Object stateObj = composer.rememberedValue();
            Object stateKey = ComposerMarkers.EMPTY;
            if (stateObj == stateKey) {
                int normalizedLen = normalizedQuery.length();

                long textSelection = restoreFocusPosition
                        ? Dispatchers3.textRange(0, normalizedLen)
                        : Dispatchers3.textRange(normalizedLen, normalizedLen);

                TextFieldValue initialValue = new TextFieldValue(normalizedQuery, textSelection, 4);

                stateObj = StateFactory.mutableState(initialValue);
                composer.updateRememberedValue(stateObj);
            }

            StateHolder2 queryState = (StateHolder2) stateObj;

            Object focusObj = composer.rememberedValue();
            if (focusObj == stateKey) {
                focusObj = new FocusRequestHandle();
                composer.updateRememberedValue(focusObj);
            }
            FocusRequestHandle focusRequester = (FocusRequestHandle) focusObj;

            Object focusEffectObj = composer.rememberedValue();
            if (focusEffectObj == stateKey) {
                focusEffectObj = new FocusEffect(focusRequester, null, (byte) 3);
                composer.updateRememberedValue(focusEffectObj);
            }
            RuntimeExt.launchEffect((kotlin.jvm.functions.Function2) focusEffectObj, composer, UnitValue.INSTANCE);

            String normalizedText = StringUtils.trim(((TextFieldValue) queryState.getValue()).annotated.text).toString();

            Modifier columnModifier = ModifierRoot.INSTANCE;

            columnModifier = BoxLayout.fillWidth(columnModifier, 1.0f);

            columnModifier = PaddingModifier.padding(columnModifier, 16.0f, 8.0f);
            ColumnPolicy columnPolicy = BoxLayout.columnPolicy(Dispatchers3.columnTop, Alignments.START, composer, 0);

            int compositionId = Long.hashCode(composer.compoundKeyHash);

            CompositionLocals localProvider = composer.currentLocals();

            Modifier modifierWithComposition = MathUtils.materialize(composer, columnModifier);

            NodeFactories.CONSTRUCTOR.getClass();
            composer.startReusableNode();

            Object factory = NodeFactories.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter updateComposerPolicy = NodeSetters.measurePolicy;
            NodeUpdater.set(updateComposerPolicy, composer, columnPolicy);

            NodeSetter updateComposerLocals = NodeSetters.locals;
            NodeUpdater.set(updateComposerLocals, composer, localProvider);

            Integer idValue = compositionId;
            NodeSetter updateComposerId = NodeSetters.keyHash;
            NodeUpdater.set(updateComposerId, composer, idValue);

            NodeUpdater.syncNode(composer);

            NodeSetter updateComposerModifier = NodeSetters.modifier;
            NodeUpdater.set(updateComposerModifier, composer, modifierWithComposition);

            TextFieldValue currentQueryState = (TextFieldValue) queryState.getValue();

            TextStyle textStyle = new TextStyle(
                    0L,
                    TextUnits.sp(15),
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0,
                    0L,
                    null,
                    0,
                    0,
                    16777213
            );

            Shape roundedCornerShape = DpValue.roundedShape(6.0f);

            FieldColorSet colors = FieldColors.colors(
                    ReaderPrefs.textColor(),
                    ReaderPrefs.textColor(),
                    ReaderPrefs.accentColor(),
                    ReaderPrefs.accentColor(),
                    Badge.transparent,
                    ReaderPrefs.accentColor(),
                    ReaderPrefs.mutedColor(),
                    composer,
                    2122311420
            );

            Modifier textFieldModifier = ModifierRoot.INSTANCE;

            Modifier fillWidthModifier = BoxLayout.fillWidth(textFieldModifier, 1.0f);

            Modifier focusModifier = fillWidthModifier.with("focusRequester", focusRequester);

            Object onValueChangeObj = composer.rememberedValue();
            if (onValueChangeObj == stateKey) {

                onValueChangeObj = new StateSetter(queryState, (byte) 5);
                composer.updateRememberedValue(onValueChangeObj);
            }
            Callback1 onValueChange = (Callback1) onValueChangeObj;

            TextFields.outlinedField(
                    currentQueryState,
                    onValueChange,
                    focusModifier,
                    false,
                    textStyle,
                    SearchBarContent.searchPlaceholder,
                    null,
                    null,
                    null,
                    null,
                    false,
                    6,
                    3,
                    roundedCornerShape,
                    colors,
                    composer,
                    1769520,
                    905969664,
                    1310616
            );

            Modifier rowModifier = ModifierRoot.INSTANCE;
            rowModifier = BoxLayout.fillWidth(rowModifier, 1.0f);
            rowModifier = PaddingModifier.paddingEdges(rowModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13);

            RowPolicy rowPolicy = BoxLayout.rowPolicy(Dispatchers3.rowStart, Alignments.TOP, composer, 6);
            int rowCompositionId = Long.hashCode(composer.compoundKeyHash);

            CompositionLocals rowLocalProvider = composer.currentLocals();

            Modifier rowModifierWithComposition = MathUtils.materialize(composer, rowModifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(updateComposerPolicy, composer, rowPolicy);
            NodeUpdater.set(updateComposerLocals, composer, rowLocalProvider);

            ComposeSetter.applyHash(rowCompositionId, composer, updateComposerId, composer);
            NodeUpdater.set(updateComposerModifier, composer, rowModifierWithComposition);

            ButtonOps.iconButton(onClearClick, null, false, SearchBarContent.clearIconContent, composer, ((paramFlags >> 9) & 14) | 3072, 6);

            boolean isEnabled = normalizedText.length() > 0;

            boolean hasChanged = (paramFlags & 0xE000) == 16384 | composer.changed(normalizedText);

            Object onClickObj = composer.rememberedValue();

            if (hasChanged || onClickObj == stateKey) {
                onClickObj = new SubmitAction(onQueryChanged, normalizedText, (byte) 3);
                composer.updateRememberedValue(onClickObj);
            }

            Callback0 onReplaceTextClick = (Callback0) onClickObj;

            ButtonOps.iconButton(onReplaceTextClick, null, isEnabled, SearchBarContent.doneIconContent, composer, 3072, 2);
            composer.endGroup(true);

            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }

        ScopeUpdateScope scope = composer.endRestart();

        if (scope != null) {
            SearchBarRestart restartAction = new SearchBarRestart(
                    query,
                    restoreFocusPosition,
                    onClearClick,
                    onQueryChanged,
                    flags,
                    defaultsFlags
            );
            scope.updateBlock = restartAction;
        }
    }

    public static final void searchHeader(
            String searchQuery,
            Callback1 onQueryChange,
            Composer composer,
            int flags
    ) {
        searchQuery.getClass();
        onQueryChange.getClass();

        composer.startRestart(488201298);

        int changeMask = flags
                | (composer.changed(searchQuery) ? 4 : 2)
                | (composer.changedInstance(onQueryChange) ? 32 : 16);

        if (composer.shouldExecute(changeMask & 1, (changeMask & 19) != 18)) {
            Modifier containerModifier = ModifierRoot.INSTANCE;

            containerModifier = BoxLayout.fillWidth(containerModifier, 1.0f);

            containerModifier = PaddingModifier.padding(containerModifier, 16.0f, 6.0f);

            Modifier extraModifier = ModifierRoot.INSTANCE;
            if (Platform.isModernStyle()) {
                extraModifier = PaddingModifier.padding(
                        ButtonOps.surface(ModifierRoot.INSTANCE, false, Shapes.defaultShape()),
                        14.0f,
                        2.0f
                );
            }
            containerModifier = containerModifier.then(extraModifier);

            ColumnPolicy columnPolicy = BoxLayout.columnPolicy(Dispatchers3.columnTop, Alignments.START, composer, 0);

            int compositionId = Long.hashCode(composer.compoundKeyHash);

            CompositionLocals localData = composer.currentLocals();

            Modifier modifierWithLocals = MathUtils.materialize(composer, containerModifier);

            NodeFactories.CONSTRUCTOR.getClass();
            composer.startReusableNode();

            Object factory = NodeFactories.CONSTRUCTOR;

            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter updatePolicy = NodeSetters.measurePolicy;
            NodeUpdater.set(updatePolicy, composer, columnPolicy);

            NodeSetter updateLocalData = NodeSetters.locals;
            NodeUpdater.set(updateLocalData, composer, localData);

            Integer idValue = compositionId;
            NodeSetter updateId = NodeSetters.keyHash;
            NodeUpdater.set(updateId, composer, idValue);

            NodeUpdater.syncNode(composer);

            NodeSetter updateModifier = NodeSetters.modifier;
            NodeUpdater.set(updateModifier, composer, modifierWithLocals);

            Object textAlignment = Alignments.CENTER_VERTICALLY;

            RowPolicy rowPolicy = BoxLayout.rowPolicy(Dispatchers3.rowSpaced, textAlignment, composer, 48);

            int rowCompositionId = Long.hashCode(composer.compoundKeyHash);

            CompositionLocals rowLocalData = composer.currentLocals();

            Modifier rowModifierWithLocals = MathUtils.materialize(composer, ModifierRoot.INSTANCE);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(updatePolicy, composer, rowPolicy);
            NodeUpdater.set(updateLocalData, composer, rowLocalData);
            ComposeSetter.applyHash(rowCompositionId, composer, updateId, composer);
            NodeUpdater.set(updateModifier, composer, rowModifierWithLocals);

            Object centerAlignment = Alignments.CENTER;

            WeightModifier weightModifier = new WeightModifier(1.0f, true);

            BoxPolicy boxPolicy = BoxLayout.boxPolicy(centerAlignment, false);

            int boxCompositionId = Long.hashCode(composer.compoundKeyHash);

            CompositionLocals boxLocalData = composer.currentLocals();

            Modifier boxModifierWithLocals = MathUtils.materialize(composer, weightModifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(updatePolicy, composer, boxPolicy);
            NodeUpdater.set(updateLocalData, composer, boxLocalData);
            ComposeSetter.applyHash(boxCompositionId, composer, updateId, composer);
            NodeUpdater.set(updateModifier, composer, boxModifierWithLocals);

            String trimmedQuery = searchQuery;
            boolean queryIsEmptyCheck = trimmedQuery.length() == 0;

            if (queryIsEmptyCheck) {
                composer.startReplace(1113088211);

                String hintString = ComposeSupport.getLocalizedString((TaggedSet) TextKeys.searchHint.getValue(), composer, 0);

                float hintAlpha = 0.5F;

                long primaryTextColor = ReaderPrefs.mutedColor();

                long hintColorWithAlpha = ComposeColor.copy(hintAlpha, primaryTextColor);

                long hintFontSize = TextUnits.sp(18);

                Texts.text(
                        hintString,
                        null,
                        hintColorWithAlpha,
                        null,
                        hintFontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                );

                composer.endGroup(false);
            } else {
                composer.startReplace(1113331344);
                composer.endGroup(false);
            }

            long textStyleFontSize = TextUnits.sp(18);

            long scrollColor = ReaderPrefs.textColor();

            TextStyle finalTextStyle = new TextStyle(
                    scrollColor,
                    textStyleFontSize,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0,
                    0L,
                    null,
                    0,
                    0,
                    16777212
            );

            TextFieldColors cursorBrush = new TextFieldColors(ReaderPrefs.accentColor());

            Modifier textFieldModifier = ModifierRoot.INSTANCE;

            Modifier fillModifier = BoxLayout.fillWidth(textFieldModifier, 1.0f);

            Modifier updatedModifier = PaddingModifier.paddingWithDefaults(fillModifier, 0.0f, 6.0f, 1);

            int contextFlags = changeMask & 112;

            BasicFields.field(
                    trimmedQuery,
                    onQueryChange,
                    updatedModifier,
                    false,
                    finalTextStyle,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    cursorBrush,
                    null,
                    composer,
                    (changeMask & 14) | 0x6000180 | contextFlags,
                    0,
                    48856
            );

            composer.endGroup(true);

            boolean isQueryNotEmpty = trimmedQuery.length() > 0;

            if (isQueryNotEmpty) {
                composer.startReplace(1952427833);

                DrawableResource clearImage = (DrawableResource) IconResources.clearIcon.getValue();

                Painter painter = PainterFactory.remember(clearImage, composer, 0);

                long iconTintColor = ReaderPrefs.mutedColor();

                Modifier iconModifier = ModifierRoot.INSTANCE;

                Modifier sizeAdjustedModifier = BoxLayout.size(iconModifier, 28.0F);

                Modifier clipModifier = BaseMap.clip(sizeAdjustedModifier, DpValue.CIRCLE);

                boolean onClickHasChanged = contextFlags == 32;

                Object currentOnClick = composer.rememberedValue();

                if (onClickHasChanged || currentOnClick == ComposerMarkers.EMPTY) {
                    ClearAction internalCallback = new ClearAction(onQueryChange, (byte) 9);

                    currentOnClick = internalCallback;
                    composer.updateRememberedValue(internalCallback);
                }

                IconViews.icon(
                        painter,
                        null,
                        PaddingModifier.paddingAll(
                                Clickables.clickable(
                                        clipModifier,
                                        false,
                                        null,
                                        (Callback0) currentOnClick,
                                        15
                                ),
                                5.0F
                        ),
                        iconTintColor,
                        composer,
                        56
                );

                composer.endGroup(false);
            } else {
                composer.startReplace(1952838614);
                composer.endGroup(false);
            }

            composer.endGroup(true);

            boolean buttonVariantCheck = Platform.isModernStyle();

            if (!buttonVariantCheck) {
                composer.startReplace(1073939244);

                long rippleColor = Badge.transparent;
                float hoverAlpha = 0.0F;

                int rippleMask = 0;
                UiStatics.divider(
                        null,
                        hoverAlpha,
                        rippleColor,
                        composer,
                        rippleMask,
                        3
                );
            } else {
                composer.startReplace(-1067587206);
            }

            composer.endGroup(false);

            composer.endGroup(true);
        } else {
            composer.skipToEnd();
        }

        ScopeUpdateScope scope = composer.endRestart();
        if (scope != null) {
            HeaderRestart action = new HeaderRestart(searchQuery, onQueryChange, flags, (byte) 2);

            scope.updateBlock = action;
        }
    }

    public static final void filterPicker(
            String selectedItem,
            List items,
            String placeholder,
            Map itemLabels,
            boolean isFilterable,
            String filterText,
            Callback1 onFilterChanged,
            ComposableContent2 leadingIcon,
            Callback1 onItemSelected,
            Callback0 onRemoveClick,
            Composer composer,
            int flags,
            int defaultsFlags
    ) {
        selectedItem.getClass();
        items.getClass();
        placeholder.getClass();
        onItemSelected.getClass();
        onRemoveClick.getClass();

        composer.startRestart(-1450964919);

        int paramFlags = (composer.changed(selectedItem) ? 4 : 2) | flags;

        paramFlags |= composer.changed(items) ? 32 : 16;

        if ((flags & 384) == 0) {
            paramFlags |= composer.changed(placeholder) ? 256 : 128;
        }

        int defaultsFlags2 = defaultsFlags & 8;
        if (defaultsFlags2 != 0) {
            paramFlags |= 3072;
        } else {
            paramFlags |= composer.changed(itemLabels) ? 2048 : 1024;
        }

        int defaultsFlags3 = defaultsFlags & 16;

        if (defaultsFlags3 != 0) {
            paramFlags |= 24576;
        } else if ((flags & 24576) == 0) {

            paramFlags |= composer.changedBoolean(isFilterable) ? 16384 : 8192;
        }

        int defaultsFlags4 = defaultsFlags & 32;
        if (defaultsFlags4 != 0) {
            paramFlags |= 196608;
        } else {

            paramFlags |= composer.changed(filterText) ? 131072 : 65536;
        }

        int defaultsFlags5 = defaultsFlags & 64;
        if (defaultsFlags5 != 0) {
            paramFlags |= 1572864;
        } else if ((flags & 1572864) == 0) {

            paramFlags |= composer.changedInstance(onFilterChanged) ? 1048576 : 524288;
        }

        int defaultsFlags6 = defaultsFlags & 128;
        if (defaultsFlags6 != 0) {
            paramFlags |= 12582912;
        } else if ((flags & 12582912) == 0) {

            paramFlags |= composer.changedInstance(leadingIcon) ? 8388608 : 4194304;
        }

        if ((flags & 100663296) == 0) {
            paramFlags |= composer.changedInstance(onItemSelected) ? 67108864 : 33554432;
        }

        if (composer.shouldExecute(paramFlags & 1, (paramFlags & 0x12492493) != 306783378)) {
            if (defaultsFlags2 != 0) {
                itemLabels = java.util.Collections.EMPTY_MAP;
            }
            if (defaultsFlags3 != 0) {
                isFilterable = false;
            }
            if (defaultsFlags4 != 0) {
                filterText = "";
            }
            Object stateKey = ComposerMarkers.EMPTY;
            if (defaultsFlags5 != 0) {
                Object obj = composer.rememberedValue();

                if (obj == stateKey) {
                    obj = new NoOpCallback((byte) 3);
                    composer.updateRememberedValue(obj);
                }
                onFilterChanged = (Callback1) obj;
            }
            if (defaultsFlags6 != 0) {
                leadingIcon = null;
            }

            Object stateObj = composer.rememberedValue();

            if (stateObj == stateKey) {
                stateObj = StateFactory.mutableState(filterText);
                composer.updateRememberedValue(stateObj);
            }
            StateHolder2 localFilterText = (StateHolder2) stateObj;

            Object expandedObj = composer.rememberedValue();
            if (expandedObj == stateKey) {

                boolean expanded = ((String) localFilterText.getValue()).length() > 0;

                expandedObj = StateFactory.mutableState(expanded);
                composer.updateRememberedValue(expandedObj);
            }

            StateHolder2 isExpanded = (StateHolder2) expandedObj;

            boolean filterChangeHasChanged = (paramFlags & 112) == 32 | ((paramFlags & 7168) == 2048);

            filterChangeHasChanged = filterChangeHasChanged | composer.changed((String) localFilterText.getValue());

            Object filteredItemsObj = composer.rememberedValue();

            if (filterChangeHasChanged || filteredItemsObj == stateKey) {
                String filterQuery = StringUtils.trim((String) localFilterText.getValue()).toString();

                if (filterQuery.length() == 0) {
                    filteredItemsObj = items;
                } else {
                    List newList = new ArrayList();
                    filteredItemsObj = newList;

                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Pair2 itemPair = (Pair2) item;
                        boolean matches = StringUtils.contains(
                                (CharSequence) itemPair.second,
                                filterQuery,
                                true
                        );

                        if (!matches) {
                            String value = (String) itemLabels.get(itemPair.first);
                            boolean hasMatch = value != null && StringUtils.contains(value, filterQuery, true);

                            if (!hasMatch) {
                                continue;
                            }
                        }
                        newList.add(item);
                    }
                }
                composer.updateRememberedValue(filteredItemsObj);
            }

            List filteredItems = (List) filteredItemsObj;

            ComposableContent2 searchField;

            if (!isFilterable) {
                composer.startReplace(-1144045836);
                composer.endGroup(false);
                searchField = null;
            } else {
                composer.startReplace(-1144016571);

                searchField = ComposableLambda.create(
                        -1443951410,
                        new FilterField(onFilterChanged, isExpanded, localFilterText),
                        composer
                );
                composer.endGroup(false);
            }

            Badge.sheet(
                    selectedItem,
                    onRemoveClick,
                    leadingIcon,
                    searchField,
                    false,
                    "picker",
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    ComposableLambda.create(-963253944, new PickerContent(
                            onFilterChanged,
                            itemLabels,
                            filteredItems,
                            placeholder,
                            onItemSelected,
                            isExpanded,
                            localFilterText
                    ), composer),
                    composer,
                    (paramFlags & 14) | 0x30030 | ((paramFlags >> 15) & 896),
                    384,
                    4048
            );
        } else {
            composer.skipToEnd();
        }

        ScopeUpdateScope scope = composer.endRestart();
        if (scope != null) {
            PickerRestart restart = new PickerRestart(
                    selectedItem,
                    items,
                    placeholder,
                    itemLabels,
                    isFilterable,
                    filterText,
                    onFilterChanged,
                    leadingIcon,
                    onItemSelected,
                    onRemoveClick,
                    flags,
                    defaultsFlags
            );
            scope.updateBlock = restart;
        }
    }

    public static boolean isMergeable(ArrayList columnIntervals, int startColumn, int endColumn) {
        ColumnInterval startInterval = (ColumnInterval) columnIntervals.get(startColumn);
        ColumnInterval endInterval = (ColumnInterval) columnIntervals.get(endColumn);

        if (startColumn > 0) {
            ColumnInterval previousInterval = (ColumnInterval) columnIntervals.get(startColumn - 1);
            if (previousInterval.link == startInterval.link + 1) {
                boolean sameWeight = previousInterval.weight == startInterval.weight;

                if (sameWeight && previousInterval.position == startInterval.position - 1
                        && ((ColumnInterval) columnIntervals.get(startInterval.link + 1)).position == endInterval.position + 1) {
                    return true;
                }
            }
        }

        return false;
    }

    public static final void handleOpenIntent(
            HostActivity activity,
            Intent intent,
            boolean allowMultipleIntents,
            Callback1 onNewIntent
    ) {
        String viewMode = intent.getStringExtra("librera.view");

        if (viewMode != null) {
            switch (viewMode) {
                case "scroll":
                    AppSettings.setScrollMode(true);
                    break;

                case "paged":
                    AppSettings.setScrollMode(false);
                    break;
            }
        }

        boolean hasFullscreen = intent.hasExtra("librera.fullscreen");
        if (hasFullscreen) {
            boolean fullscreen = intent.getBooleanExtra("librera.fullscreen", false);

            Preferences sp = AppSettings.settings;
            if (sp == null) {
                Checks.throwUninitialized("sp");
                throw null;
            }

            MultiTypeHolder bundle = new MultiTypeHolder(sp);

            EnumUtils.putBoolean(
                    fullscreen,
                    (LinkedHashMap) bundle.primary,
                    "fullscreen",
                    bundle,
                    null
            );
        }

        String libreraAnnotations = intent.getStringExtra("librera.annotations");

        Callback1 callback;
        if (libreraAnnotations == null) {
            callback = onNewIntent;
        } else {
            callback = new AnnotationsCallback(onNewIntent, activity, libreraAnnotations, (byte) 5);
        }

        String directPath = intent.getStringExtra("path");

        Uri uri = intent.getData();
        if (uri == null) {
            if (Checks.areEqual(intent.getAction(), "android.intent.action.SEND")) {
                String sharedText = IntentFactory.sharedText(intent);

                uri = sharedText != null ? Uri.parse(sharedText) : null;

                String type;
                if (uri == null || (type = intent.getType()) == null || !StringUtils2.startsWith(type, "text/", false)) {
                    Uri streamUri = IntentFactory.sharedStream(intent);
                    if (streamUri != null) {
                        uri = streamUri;
                    }
                }
            } else {
                uri = null;
            }
        }

        boolean isRemoteUrl = directPath == null
                && (
                Checks.areEqual(
                        uri != null ? uri.getScheme() : null,
                        "http"
                ) || Checks.areEqual(
                        uri != null ? uri.getScheme() : null,
                        "https"
                ));

        if (isRemoteUrl) {
            String url = uri.toString();

            ReaderUtils2.openRemoteUrl(callback, activity, intent, url);
            return;
        }

        boolean isContentUri = directPath == null
                && Checks.areEqual(
                uri != null ? uri.getScheme() : null,
                "content"
        );

        if (isContentUri) {
            CoroutineBuilders.launch(
                    CoroutineScopes.lifecycleScope(activity),
                    null,
                    null,
                    new ContentOpenTask(activity, intent, allowMultipleIntents, callback, uri, null),
                    3
            );

            return;
        }

        boolean shouldOpenBook = allowMultipleIntents
                && directPath == null
                && Checks.areEqual(
                uri != null ? uri.getScheme() : null,
                "file"
        );

        if (shouldOpenBook) {
            CoroutineBuilders.launch(
                    CoroutineScopes.lifecycleScope(activity),
                    null,
                    null,
                    new FileOpenTask(uri, activity, intent, callback, null, (byte) 15),
                    3
            );

            return;
        }

        if (directPath == null) {
            String resolvedPath = null;
            if (uri != null) {
                if (Checks.areEqual(uri.getScheme(), "content")) {
                    resolvedPath = ContentPaths.resolvePath(activity, uri);
                } else {
                    resolvedPath = uri.getPath();
                }
            }
            directPath = resolvedPath;
        }

        callback.invoke(ReaderUtils2.createBookOpenParams(activity, intent, directPath));
    }

    public static final void openRemoteUrl(
            Callback1 onNewIntent,
            HostActivity activity,
            Intent originalIntent,
            String url
    ) {
        Preferences sp = (Preferences) CacheLoader.INSTANCE.getStore().getValue();

        String cachedPath = sp.getString(url, null);

        String validatedCachedPath = null;

        if (cachedPath != null) {
            okio.FileSystem fileIndex = CacheLoader.INSTANCE.getFileSystem();

            boolean fileExists = false;
            try {
                fileExists = fileIndex.exists(okio.Path.Companion.get(cachedPath, false));
            } catch (java.io.IOException e) {
                ObjectUtils.rethrow(e);
            }

            if (fileExists) {
                validatedCachedPath = cachedPath;
            }
        }

        if (validatedCachedPath != null) {
            onNewIntent.invoke(
                    ReaderUtils2.createBookOpenParams(
                            activity,
                            originalIntent,
                            validatedCachedPath
                    )
            );
            return;
        }

        UriReference uriRef = UrlNormalizer.parse(url);
        String pathSegment = null;

        if (uriRef != null) {
            String path = uriRef.path;

            String lastSegment = StringUtils.substringAfterLast('/', path, path);

            pathSegment = lastSegment.length() > 0 ? lastSegment : null;
        }

        String filename = null;

        if (pathSegment != null) {
            String decodedPath = ComposeUtils.urlDecode(
                    pathSegment,
                    false
            );

            filename = StringUtils.substringBeforeLast(
                    '.',
                    decodedPath,
                    decodedPath
            );
        }

        String safeFilename = filename == null ? "" : filename;

        CacheLoader.INSTANCE.startLoad(
                new Loader(
                        url,
                        safeFilename,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        32764
                ),
                new BookInfo4(
                        url,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        126
                ),
                new DownloadListener(
                        activity,
                        originalIntent,
                        onNewIntent,
                        url,
                        (byte) 20
                )
        );
    }

    public static final Modifier withBackground(Modifier modifier, float cornerRadius, long color, Object shape) {
        return BaseMap.border(modifier, cornerRadius, color, shape);
    }

    public static MutableState createStateHolder() {
        return new SimpleState(
                UnitValue.INSTANCE,
                MessageHelpers.Companion.getNEVER_EQUAL_POLICY()
        );
    }

    public static kotlin.coroutines.Continuation createCoroutine(kotlin.coroutines.Continuation continuation, kotlin.coroutines.Continuation outerCompletion, kotlin.jvm.functions.Function2 block) {
        block.getClass();
        if (block instanceof CoroutineBase) {
            kotlin.coroutines.Continuation coroutine = ((CoroutineBase) block).create(continuation, outerCompletion);
            return coroutine;
        }
        kotlin.coroutines.CoroutineContext context = outerCompletion.getContext();
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return new SimpleCoroutine(outerCompletion, continuation, block);
        }
        return new ContextCoroutine(outerCompletion, context, block, continuation);
    }


    public static final Object runSuspendTask(TaskOwner viewModel, TaskTarget target, kotlin.coroutines.Continuation continuation) {
        ScopeBlock block = new ScopeBlock(viewModel, target, null, (byte) 9);
        Object result = CoroutineScopes.coroutineScope(continuation, block);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitValue.INSTANCE;
    }

    public static final kotlinx.coroutines.flow.Flow wrapAsSynchronized(kotlinx.coroutines.flow.Flow originalFlow) {
        if (originalFlow instanceof kotlinx.coroutines.flow.StateFlow) {
            return originalFlow;
        }
        if (originalFlow instanceof WrappedSource) {
            return originalFlow;
        }
        return new WrappedSource(originalFlow);
    }

    public static String escapeXml(String original) {
        original.getClass();
        int firstEscapeIndex = -1;
        int i = 0;

        while (true) {
            if (i >= original.length()) {
                int j = 0;
                if (firstEscapeIndex != -1) {
                    StringBuilder escapedBuilder = new StringBuilder(original.length() + 16);
                    int length = original.length();

                    for (; j < length; j++) {
                        char c = original.charAt(j);
                        switch (c) {
                            case '&' -> escapedBuilder.append("&amp;");
                            case '<' -> escapedBuilder.append("&lt;");
                            case '>' -> escapedBuilder.append("&gt;");
                            case '"' -> escapedBuilder.append("&quot;");
                            default -> escapedBuilder.append(c);
                        }
                    }

                    original = escapedBuilder.toString();
                }
                return original;
            }

            char c = original.charAt(i);

            firstEscapeIndex = (c != '&'
                    && c != '<'
                    && c != '>'
                    && c != '"') ? firstEscapeIndex : i;
            i++;
        }
    }

    public static String escapeBytes(byte[] input) {
        StringBuilder output = new StringBuilder(input.length);
        for (int i = 0; i < input.length; ++i) {
            byte b = input[i];
            switch (b) {
                case (byte) '\"' -> {
                    output.append("\\\"");
                }
                case (byte) '\'' -> {
                    output.append("\\\'");
                }
                case (byte) '\\' -> {
                    output.append("\\\\");
                }
                case (byte) '\007' -> {
                    output.append("\\a");
                }
                case (byte) '\b' -> {
                    output.append("\\b");
                }
                case (byte) '\f' -> {
                    output.append("\\f");
                }
                case (byte) '\n' -> {
                    output.append("\\n");
                }
                case (byte) '\r' -> {
                    output.append("\\r");
                }
                case (byte) '\t' -> {
                    output.append("\\t");
                }
                case (byte) '\u000b' -> {
                    output.append("\\v");
                }
                default -> {
                    if (b >= 0x20 && b <= 0x7e) {
                        output.append((char) b);
                    } else {
                        output.append('\\');
                        output.append((char) ('0' + ((b >>> 6) & 0x3)));
                        output.append((char) ('0' + ((b >>> 3) & 0x7)));
                        output.append((char) ('0' + (b & 0x7)));
                    }
                }
            }
        }
        return output.toString();
    }

    public static final FocusTarget findFocusedNode(FocusTarget root) {
        OwnerView autofillScope = (OwnerView) Checks.requireOwner(root);
        FocusController focusOwner = autofillScope.getFocusOwner();

        FocusTarget foundNode = focusOwner.activeNode();
        if (foundNode != null && foundNode.isAttached) {
            return foundNode;

        }
        return null;
    }

    public static final int indexOfKey(int index, KeyIndexMap keys, Object hintKey) {
        if (hintKey == null || keys.itemCount() == 0) {
            return index;
        }

        // Fast path: the key is still at the remembered index
        if (index < keys.itemCount() && hintKey.equals(keys.keyAt(index))) {
            return index;
        }

        int foundIndex = keys.indexOf(hintKey);
        return foundIndex == -1 ? index : foundIndex;
    }

    public static final FloatRect resolveFocusRect(FocusTarget focusedNode) {
        if (!focusedNode.isAttached) {
            return FloatRect.EMPTY;
        }

        Coordinator layoutNode = focusedNode.coordinator;
        if (layoutNode == null) {
            return FloatRect.EMPTY;
        }

        Coordinator bounds = MessageHelpers2.findRoot(layoutNode);

        if (bounds.isAttached()) {
            return focusedNode.boundsOf(bounds);
        }

        return FloatRect.EMPTY;
    }

    public static final FocusTarget findNextFocusableChild(FocusTarget currentFocusNode) {
        boolean isAttached = currentFocusNode.node.isAttached;
        if (!isAttached) {
            return null;
        }

        if (!isAttached) {
            String message = "visitChildren called on an unattached node";
            Failures.illegalState(message);
        }

        NodeVector undispatchedAncestors = new NodeVector(new UiNode[16]);
        UiNode directChildToRespond = currentFocusNode.node;
        UiNode firstChild = directChildToRespond.child;

        if (firstChild == null) {
            Checks.addChildren(undispatchedAncestors, directChildToRespond);
        } else {
            undispatchedAncestors.add(firstChild);
        }

        while (true) {
            int size = undispatchedAncestors.size;
            if (size == 0) {
                return null;
            }
            size--;

            UiNode currentChild = (UiNode) undispatchedAncestors.removeAt(size);

            // No focus node anywhere below: descend to the next level
            if ((currentChild.getAggregateChildKindSet() & 1024) == 0) {
                Checks.addChildren(undispatchedAncestors, currentChild);
                continue;
            }

            for (; currentChild != null; currentChild = currentChild.child) {
                if ((currentChild.kindSet & 1024) != 0) {
                    NodeVector deferredChildren = null;

                    while (currentChild != null) {
                        if (currentChild instanceof FocusTarget) {
                            FocusTarget target = (FocusTarget) currentChild;
                            if (target.node.isAttached) {
                                int ordinal = target.focusState().ordinal();
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return target;
                                }
                                if (ordinal != 3) {
                                    Assertions.noWhenBranchMatched();
                                    return null;
                                }
                            }
                        } else if ((currentChild.kindSet & 1024) != 0 && currentChild instanceof DelegatingModifierNode) {
                            UiNode delegate = ((DelegatingModifierNode) currentChild).delegate;
                            int focusDelegateCount = 0;

                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 1024) != 0) {
                                    if (++focusDelegateCount == 1) {
                                        currentChild = delegate;
                                    } else {
                                        if (deferredChildren == null) {
                                            deferredChildren = new NodeVector(new UiNode[16]);
                                        }

                                        if (currentChild != null) {
                                            deferredChildren.add(currentChild);
                                            currentChild = null;
                                        }
                                        deferredChildren.add(delegate);
                                    }
                                }
                            }

                            if (focusDelegateCount == 1) {
                                continue;
                            }
                        }

                        currentChild = (UiNode) Checks.popOrNull(deferredChildren);
                    }
                    break;
                }
            }
        }
    }

    public static final int getColumnIndexOrThrow(Statement cursor, String columnName) {
        cursor.getClass();

        int columnIndex = CursorUtil.getColumnIndex(cursor, columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }

        ArrayList columnNames = new ArrayList(cursor.getColumnCount());
        int counter = 0;

        for (int columnCount = cursor.getColumnCount();
             counter < columnCount;
             ++counter) {
            columnNames.add(cursor.getColumnName(counter));
        }

        String reportedColumns = CollectionUtils.joinToString(
                (Iterable) columnNames,
                null,
                null,
                null,
                null,
                63
        );

        String errorMessage = "Column '" + columnName + "' does not exist. Available columns: [" + reportedColumns + "]";
        throw new IllegalArgumentException(errorMessage);
    }

    public static ActionParams readActionParameters(Bundle bundle) {
        BaseBundle parametersBundle = bundle.getBundle("ActionCallbackBroadcastReceiver:parameters");
        if (parametersBundle != null) {
            // Create parameter set and populate it
            ActionParams parameters = new ActionParams();
            LinkedHashMap paramMap = parameters.map;

            // Copy parameters from intent bundle
            for (String key : parametersBundle.keySet()) {
                ParamKey paramKey = new ParamKey(key);
                Object paramValue = parametersBundle.get(key);
                paramMap.get(paramKey);

                // Remove null values, add non-null values
                if (paramValue == null) {
                    paramMap.remove(paramKey);
                    continue;
                }
                paramMap.put(paramKey, paramValue);
            }

            // Handle checked state
            if (bundle.containsKey("android.widget.extra.CHECKED")) {
                ParamKey checkedKey = UiStatics.checkedKey;
                Boolean checkedValue = bundle.getBoolean("android.widget.extra.CHECKED");
                paramMap.get(checkedKey);
                paramMap.put(checkedKey, checkedValue);
            }

            return parameters;
        }

        // Required bundle key missing
        Preconditions3.illegalArgument("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters");
        return null;
    }

    public static kotlin.coroutines.Continuation getIntercepted(kotlin.coroutines.Continuation continuation) {
        continuation.getClass();
        kotlin.coroutines.jvm.internal.ContinuationImpl m = null;

        kotlin.coroutines.jvm.internal.ContinuationImpl intercepted = continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl
                ? (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation
                : m;

        if (intercepted != null) {
            kotlin.coroutines.Continuation delegate = intercepted.intercepted();
            if (delegate != null) {
                return delegate;
            }
        }

        return continuation;
    }

    public static final void resetState(MutableState stateHolder) {
        UnitValue emptyState = UnitValue.INSTANCE;
        stateHolder.setValue(emptyState);

    }

    public static final boolean hasFocusedChild(FocusTarget node) {
        Coordinator coordinator = node.coordinator;

        if (coordinator != null) {
            LayoutNode2 layoutState = coordinator.layoutNode;

            if (layoutState != null && layoutState.isPlaced()) {
                coordinator = node.coordinator;
                if (coordinator != null) {
                    layoutState = coordinator.layoutNode;

                    if (layoutState != null && layoutState.isAttached()) return true;
                }
            }
        }

        return false;
    }

    public static List loadServices(
            Class serviceClass,
            Iterator serviceIterator,
            ClassListSupplier contextProvider,
            ServiceFilter filter
    ) {
        lookup:
        {
            if (!(serviceIterator instanceof ListIterator)) {
                ClassLoader classLoader = serviceClass.getClassLoader();
                try {
                    Class.forName("android.app.Application", false, classLoader);
                } catch (Exception e) {
                    // Not on Android: use the standard service loader
                    if (!serviceIterator.hasNext()) {
                        serviceIterator = ServiceLoader.load(serviceClass).iterator();
                    }
                    break lookup;
                }
                Iterable providerClasses = (Iterable) contextProvider.get();
                ArrayList providers = new ArrayList<>();
                for (Class providerClass : (Iterable<Class>) providerClasses) {
                    Object provider = null;
                    try {
                        provider = providerClass.asSubclass(serviceClass).getConstructor().newInstance();
                    } catch (ClassCastException e) {
                        // Providers of another type are skipped
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s",
                                providerClass.getName(), e), e);
                    }
                    if (provider != null) {
                        providers.add(provider);
                    }
                }
                serviceIterator = providers.iterator();
            }
        }

        ArrayList serviceList = new ArrayList<>();
        while (serviceIterator.hasNext()) {
            Object element = serviceIterator.next();
            if (filter.accepts(element)) {
                serviceList.add(element);
            }
        }

        Collections.sort(
                serviceList,
                Collections.reverseOrder(new PriorityComparator(filter, (byte) 7))
        );

        return Collections.unmodifiableList(serviceList);
    }

    public static String interleave(String s1, String s2) {
        int lengthDiff = s1.length() - s2.length();
        if (lengthDiff < 0 || lengthDiff > 1) {
            Preconditions3.illegalArgument("Invalid input received");
            return null;
        }

        int totalLength = s1.length() + s2.length();
        StringBuilder sb = new StringBuilder(totalLength);

        for (int index = 0; index < s1.length(); ++index) {
            sb.append(s1.charAt(index));
            if (s2.length() > index) {
                sb.append(s2.charAt(index));
            }
        }

        return sb.toString();
    }


}
