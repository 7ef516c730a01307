/*
 * Holds a mixed set of static helpers. They parse AC-4 audio sync frames and their substream and
 * table-of-contents fields at the bit level. They build composables for text colour, flow layouts,
 * a text field decoration, book format badges and a rendered PDF page. Geometry helpers pack two
 * floats into one long and hit-test polylines, and tree helpers normalise and restyle a node
 * hierarchy. Others adjust text ranges after deletion, register key serialisers and log with
 * argument truncation. The composables share one shape: they build per-parameter change bits, run
 * or skip their body through the composer, cache objects in remembered slots in a fixed order, and
 * install an updater that recomposes them with the same arguments. Packed longs hold x or width in
 * the high 32 bits and y or height in the low 32 bits, as raw float bits unless stated otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obvivan.R;

import java.io.File;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

/**
 * Subclasses only supply getLabel and createNodeFor; every other member is static and usable
 * without an instance.
 */
public abstract class ComposeUtils3 {
    /**
     * Lowercase hexadecimal digits indexed by a 4-bit value, so HEX_DIGITS[n] gives the character
     * for n in the range 0 to 15.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final ComposableContent2 EMPTY_PLACEHOLDER_LAMBDA;
    public static final ComposableContent2 FOCUSED_PLACEHOLDER_LAMBDA;

    static {
        // Both placeholder lambdas are built once when the class loads and then shared. They
        // differ only in the byte given to ContentHolder and the int given to ComposableContent2.
        ContentHolder contentHolder = new ContentHolder((byte) 0);
        EMPTY_PLACEHOLDER_LAMBDA = new ComposableContent2(636288403, false, contentHolder);
        ContentHolder contentHolder1 = new ContentHolder((byte) 1);
        FOCUSED_PLACEHOLDER_LAMBDA = new ComposableContent2(-1357803046, false, contentHolder1);
    }
    public static final HsvKt DEFAULT_HSV = new HsvKt((byte) 29);
    public static final ColorRole DEFAULT_COLOR_ROLE = ColorRole.OnSurfaceVariant;
    public static final float SMALL_SPACING = 4.0f;
    public static final float LARGE_SPACING = 32.0f;
    public static final float HAIRLINE_WIDTH = 1.0f;
    public static final int[] SAMPLE_COUNT_TABLE;
    public static final KeyFormat DEFAULT_KEY_FORMAT;
    public static final ManagerRegistration PARAMETERS_SERIALIZER;
    public static final TypeRegistration PARAMETERS_PARSER;
    public static final ManagerEntry KEY_SERIALIZER;
    public static final TypeEntry KEY_PARSER;

    static {
        // Sample counts per frame indexed by the 4-bit frame-rate index read in
        // parseAc4SyncFrameInfo. Index 13 is the only entry used at 44100 Hz, and entries 3, 8 and
        // 11 can gain one sample depending on the sequence counter. The table has 14 entries, so
        // any index of 14 or 15 must be rejected before lookup, which parseAc4SyncFrameInfo does.
        SAMPLE_COUNT_TABLE = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
        DEFAULT_KEY_FORMAT = new KeyFormat((byte) 14);
        // Two serialiser and parser pairs for the same key type. The parameters parser and key
        // parser are registered under the identical type URL string, so changing one string
        // without the other would split lookups between them.
        PARAMETERS_SERIALIZER = new ManagerRegistration(KmsAeadParams.class, new KeyFactory((byte) 24));
        PARAMETERS_PARSER = new TypeRegistration("type.googleapis.com/google.crypto.tink.KmsAeadKey", new VariantDispatcher((byte) 24));
        KEY_SERIALIZER = new ManagerEntry(KmsAeadKeyData.class, new KeyToProto((byte) 24));
        KEY_PARSER = new TypeEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", new ProtoToKey((byte) 24));
    }

    public abstract String getLabel();

    /**
     * Implemented by subclasses to build the node for one input and output pair. No caller in this
     * class depends on the result.
     */
    public abstract CreatedNode createNodeFor(NodeInput input, NodeOutput output);

    /**
     * Writes a seven-byte header into the buffer: four fixed bytes followed by frameSize as a
     * 24-bit big-endian value. Only the low 24 bits of frameSize survive, so sizes of 16777216 or
     * more wrap.
     */
    public static void writeSyncHeader(int frameSize, ParsableBuffer buffer) {
        // The buffer is reset to seven bytes first so that data[0] through data[6] are the whole
        // header.
        buffer.reset(7);
        byte[] data = buffer.data;
        // The first two bytes form the 16-bit sync word 44096, so parseAc4SyncFrameInfo would not
        // add its extra two bytes. Bytes 2 and 3 are both 255, which gives the 65535 escape that
        // makes that parser read a 24-bit size and count a seven-byte header, matching what is
        // written here.
        data[0] = (byte) -84;
        data[1] = (byte) 64;
        data[2] = (byte) -1;
        data[3] = (byte) -1;
        // Shifts pick out the three bytes of the size. For example, 70000 is written as 1, 17,
        // 112, because 1*65536 + 17*256 + 112 = 70000.
        data[4] = (byte) ((frameSize >> 16) & 255);
        data[5] = (byte) ((frameSize >> 8) & 255);
        data[6] = (byte) (frameSize & 255);
    }

    /**
     * Walks one substream description bit by bit and keeps only the channel count. Every other
     * field is skipped by width, so the order and widths of the skipBits calls must match the
     * stream layout exactly, or every later read is misaligned.
     */
    public static void parseAc4Substream(BitReader bitReader, Ac4Info ac4Info) throws ParseException {
        bitReader.skipBits(2);
        // fixedSize decides the layout of every entry in the loop below; count can be 0 to 255,
        // and a count of zero reads no entries.
        boolean fixedSize = bitReader.readBit();
        int count = bitReader.readBits(8);
        for (int i = 0; i < count; i++) {
            bitReader.skipBits(2);
            // An optional 5-bit field follows only when its presence bit is set.
            if (bitReader.readBit()) {
                bitReader.skipBits(5);
            }
            // In fixed-size mode each entry is a fixed 24 bits and carries no channel information,
            // so channelCount stays as it was.
            if (fixedSize) {
                bitReader.skipBits(24);
            } else {
                // Channel information is present only when this bit is set; a set second bit means
                // the 4-bit field before the count is absent.
                if (bitReader.readBit()) {
                    if (!bitReader.readBit()) {
                        bitReader.skipBits(4);
                    }
                    // The 6-bit field stores count minus one, giving 1 to 64 channels. With
                    // several entries the last one that carries a count wins.
                    ac4Info.channelCount = bitReader.readBits(6) + 1;
                }
                bitReader.skipBits(4);
            }
        }
        // The trailing language tag is read only when both presence bits are set, with three bits
        // skipped between them.
        if (bitReader.readBit()) {
            bitReader.skipBits(3);
            if (bitReader.readBit()) {
                parseAc4LanguageTag(bitReader);
            }
        }
    }

    /**
     * Reads the table-of-contents header fields and records presentationLevel once. Everything
     * except the version and the 3-bit mode is skipped by width.
     */
    public static void parseAc4Toc(BitReader bitReader, Ac4Info ac4Info) throws ParseException {
        int version = bitReader.readBits(5);
        bitReader.skipBits(2);
        if (bitReader.readBit()) {
            bitReader.skipBits(5);
        }
        // Versions 7 to 10 carry one extra bit here; other versions do not, so the next read
        // depends on this check.
        if (version >= 7 && version <= 10) {
            bitReader.skipBit();
        }
        if (bitReader.readBit()) {
            int mode = bitReader.readBits(3);
            // The level is set only while it is still -1, so the first qualifying call wins and
            // later calls never overwrite it. The version is a 5-bit value (0 to 31), so the upper
            // bound of 15 does filter real input, and only modes 0 and 1 qualify.
            if (ac4Info.presentationLevel == -1 && version >= 0 && version <= 15 && (mode == 0 || mode == 1)) {
                ac4Info.presentationLevel = version;
            }
            if (bitReader.readBit()) {
                parseAc4LanguageTag(bitReader);
            }
        }
    }

    /**
     * Skips a language tag whose length in bytes is given by a 6-bit prefix. The tag content is
     * never read.
     */
    public static void parseAc4LanguageTag(BitReader bitReader) throws ParseException {
        int length = bitReader.readBits(6);
        if (length >= 2 && length <= 42) {
            // The byte count is turned into bits by shifting left by three; a length of 5 skips 40
            // bits.
            bitReader.skipBits(length << 3);
            return;
        }
        // Lengths 0, 1 and 43 to 63 are rejected as malformed instead of being skipped, so a bad
        // length cannot push the reader past the data.
        throw ParseException.malformed(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", Integer.valueOf(length)));
    }

    /**
     * Runs the suspend block on the calling thread and blocks until it finishes, returning its
     * result.
     */
    public static final Object runBlockingCoroutine(SuspendBlock block) {
        // Clears any pending interrupt flag on the calling thread before blocking starts.
        Thread.interrupted();
        BlockingRunner runner = new BlockingRunner(block, null, (byte) 1);
        return CoroutineBuilders.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, runner);
    }

    /**
     * Collects from the source with a callback built from value, initialValue and callback. It
     * returns the suspension marker unchanged while the collection is suspended, and the unit
     * value once it completes without suspending.
     */
    public static final Object runWithScope(kotlinx.coroutines.flow.Flow source, Producer value, Producer initialValue, SuspendCallback callback, kotlin.coroutines.Continuation continuation) {
        Object result = CoroutineBuilders.collectWith(source, new CollectCallback(value, callback, initialValue, null), continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Provides a colour and text style to content by delegating to
     * ComposeHelpers.provideColorAndStyle, and skips when nothing has changed.
     */
    public static final void TextWithColor(long color, TextStyle textStyle, ComposableContent2 content, Composer composer, int changed) {
        composer.startRestartGroup(396611577);
        // Each parameter has a three-bit slot in dirty: 4 marks a changed value and 2 an unchanged
        // one. Colour uses bits 1 to 3 and style bits 4 to 6, and both are always compared here.
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changed(textStyle) ? 32 : 16);
        // Content is compared only when the caller left its slot (mask 384) empty; otherwise the
        // caller's bits are trusted as they are.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the low bit of each slot. When all three values are
        // unchanged, dirty is 2|16|128 = 146, so the body may be skipped; any changed value or bit
        // 0 forces it to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The mask 0x3fe passes the three parameter slots on and drops bit 0.
            ComposeHelpers.provideColorAndStyle(color, textStyle, content, composer, dirty & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater replays the call with the original changed bits, so a recomposition of
            // this scope sees the same arguments.
            scope.updateBlock = new TextColorUpdater(color, textStyle, content, changed, (byte) 1);
        }
    }

    /**
     * Resolves default arrangements and alignment and forwards everything to LayoutContainer with
     * a fixed overflow. The defaults bits 2, 4 and 8 mark horizontalArrangement,
     * verticalArrangement and alignment as omitted by the caller.
     */
    public static final void ThemedSurface(Modifier2 modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, VerticalAlignment alignment, int maxItemsInRow, int maxLines, ComposableContent2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1303174015);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int horizontalDefault = defaults & 2;
        // An omitted parameter gets both bits of its slot set (48 here), so it is never compared
        // and never counts as changed.
        if (horizontalDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        int verticalDefault = defaults & 4;
        if (verticalDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        // 0x36000 sets both bits in the slots for maxItemsInRow and maxLines, so those two ints
        // are never compared.
        int fullDirty = dirty | 0x36000;
        HorizontalArrangement resolvedHorizontal;
        VerticalArrangement resolvedVertical;
        VerticalAlignment resolvedAlignment;
        // The mask 0x92493 checks bit 0 and the low bit of each of the six slots; 599186 is that
        // mask without bit 0, meaning every slot is unchanged or not compared.
        if (composer.shouldExecute(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            // Omitted parameters fall back to START, TOP and TOP_ALIGNMENT. The resolved values,
            // not the raw arguments, are what the updater later captures.
            resolvedHorizontal = horizontalDefault != 0 ? MathUtils2.START : horizontalArrangement;
            resolvedVertical = verticalDefault != 0 ? MathUtils2.TOP : verticalArrangement;
            resolvedAlignment = alignmentDefault != 0 ? MessageHelpers.TOP_ALIGNMENT : alignment;
            // The constant bits mark overflow, both int slots and content as not needing
            // comparison inside LayoutContainer, while the modifier and arrangement slots are
            // passed through from fullDirty.
            LayoutContainer(modifier, resolvedHorizontal, resolvedVertical, resolvedAlignment, GoogleAuthHelper.DEFAULT_OVERFLOW, content, composer,
                    fullDirty & 0xe | 0x180000 | fullDirty & 0x70 | fullDirty & 0x380 | fullDirty & 0x1c00 | 0xc36000);
            // The restart updater therefore captures Integer.MAX_VALUE for both limits, the same
            // values LayoutContainer compares against.
            maxItemsInRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's own arguments are kept for the updater, since no defaults
            // were resolved.
            resolvedHorizontal = horizontalArrangement;
            resolvedVertical = verticalArrangement;
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemedSurfaceUpdater(modifier, resolvedHorizontal, resolvedVertical, resolvedAlignment, maxItemsInRow, maxLines, content, changed, defaults);
        }
    }

    /**
     * Emits one layout node whose measure policy arranges the content with the given arrangements,
     * alignment and overflow. Four remembered slots are read in a fixed order (overflow state,
     * measure policy, content list, flow policy); inserting or removing a rememberedValue call
     * here would shift every later slot onto the wrong cached object.
     */
    public static final void LayoutContainer(Modifier2 modifier, HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, VerticalAlignment alignment, GoogleAuthHelper overflow, ComposableContent2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1956591841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Both int slots compare the constant Integer.MAX_VALUE, so they can only change when
            // the caller's bits say so.
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        // Content is compared by instance only when the caller left its slot at bits 22 to 24
        // empty.
        int fullDirty = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        // 0x492493 checks bit 0 and the low bit of all eight slots; 4793490 is the all-unchanged
        // pattern without bit 0.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x492493) != 4793490)) {
            int overflowDirty = fullDirty & 0x380000;
            // overflowChanged is true only when the overflow slot holds the changed value (1048576
            // is 4 shifted into that slot); a new OverflowState then replaces the cached one.
            boolean overflowChanged = overflowDirty == 1048576;
            Object stateValue = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (overflowChanged || stateValue == empty) {
                stateValue = new OverflowState();
                composer.updateRememberedValue(stateValue);
            }
            OverflowState overflowState = (OverflowState) stateValue;
            // Shifting right by three lines each slot up with the one before it, so each term
            // below reads one parameter's bits. For a slot value x of 0, 2, 4 or 6: (x ^ 6) > 4
            // holds only for 0 (not yet known), which triggers a live comparison; x == 4 means
            // changed; 2 and 6 mean unchanged or not compared.
            int shifted = fullDirty >> 3;
            boolean policyChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(verticalArrangement) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048)
                    | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384)
                    | composer.changed(overflowState);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                // The policy captures both spacings read from the arrangements, so an arrangement
                // whose spacing changes must compare as changed for the policy to refresh.
                float horizontalSpacing = horizontalArrangement.getSpacing();
                LayoutMeasure layoutMeasure = new LayoutMeasure(alignment);
                float verticalSpacing = verticalArrangement.getSpacing();
                LayoutMeasurePolicy policy = new LayoutMeasurePolicy(horizontalArrangement, verticalArrangement, horizontalSpacing, layoutMeasure, verticalSpacing, overflowState);
                composer.updateRememberedValue(policy);
                policyValue = policy;
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) policyValue;
            // The content list is rebuilt when overflow changes, when content changes (8388608 is
            // 4 in the content slot) or when the second int slot changes.
            boolean contentsChanged = overflowDirty == 1048576 | (fullDirty & 0x1c00000) == 8388608
                    | (fullDirty & 0x70000) == 131072;
            Object contentsValue = composer.rememberedValue();
            if (contentsChanged || contentsValue == empty) {
                ArrayList arrayList = new ArrayList<>();
                contentsValue = arrayList;
                // The content is wrapped once into a list with a single ComposableContent2, and
                // that list is cached so the same lambda instance is reused across recompositions.
                FlowContent wrapper = new FlowContent(content, (byte) 4);
                arrayList.add(new ComposableContent2(-1192950673, true, wrapper));
                composer.updateRememberedValue(contentsValue);
            }
            List contents = (List) contentsValue;
            ContentList contentList = new ContentList(contents, (byte) 0);
            // A new combined lambda is created on every pass, but it reads the cached list, so
            // only the list identity controls reuse.
            ComposableContent2 combinedContent = new ComposableContent2(1271844412, true, contentList);
            boolean measureChanged = composer.changed(measurePolicy);
            Object flowValue = composer.rememberedValue();
            // FlowMeasurePolicy wraps the cached measure policy and is rebuilt only when that
            // policy object changes.
            if (measureChanged || flowValue == empty) {
                flowValue = new FlowMeasurePolicy(measurePolicy);
                composer.updateRememberedValue(flowValue);
            }
            MeasurePolicyBase flowPolicy = (MeasurePolicyBase) flowValue;
            // Node emission follows a fixed order: start a reusable node, create it when inserting
            // or reuse the existing one, set measure policy, local map and key hash, finish the
            // hash, set the materialised modifier, then run the content.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCurrentLocalMap();
            Modifier2 materialized = MathUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // While inserting, the composer has no node at this position yet, so one is created;
            // on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            AppUtils2.set(GoogleAuthHelper.SET_MEASURE_POLICY, composer, flowPolicy);
            AppUtils2.set(GoogleAuthHelper.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            AppUtils2.set(GoogleAuthHelper.SET_KEY_HASH, composer, keyHashValue);
            AppUtils2.finishKeyHash(composer);
            AppUtils2.set(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
            ComposeHelpers.invokeContent(0, combinedContent, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LayoutUpdater(modifier, horizontalArrangement, verticalArrangement, alignment, overflow, content, changed);
        }
    }

    /**
     * Draws a horizontal separator starting at x and running length pixels along y. Solid lines
     * are filled rectangles centred on y; dashed lines are stroked lines with a dash path effect.
     */
    public static final void drawSeparatorLine(DrawCanvas canvas, long color, float x, float length, float y, float thickness, boolean dashed) {
        if (!dashed) {
            // The rectangle starts thickness/2 above y. With x=10, y=50, length=100 and
            // thickness=2 it spans from (10,49) with size 100 by 2.
            DrawContext.drawRect(canvas, color,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y - thickness / 2.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(length) << 32 | Float.floatToRawIntBits(thickness) & 0xffffffffL, 0.0F, null, 0,
                    120);
            return;
        }
        long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(x + length) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // Dashes are max(3*thickness, 4) long with gaps of max(2*thickness, 3); thickness 2 gives
        // 6-pixel dashes and 4-pixel gaps, and thin lines keep at least 4 and 3.
        float[] intervals = {Math.max(thickness * 3.0F, 4.0F), Math.max(2.0F * thickness, 3.0F)};
        DrawContext.drawLine(canvas, color, start, end, thickness, 0, new PathEffectHolder(new DashPathEffect(intervals, 0.0F)), 464);
    }

    /**
     * Draws a polyline given as flat x,y pairs in page coordinates, scaled into a canvas of the
     * packed size. Short dashed polylines get explicit dash segments so that each segment's dashes
     * fit its length exactly; longer ones use a dash path effect on one continuous path.
     */
    public static final void drawPolylinePath(DrawCanvas drawCanvas, float[] points, float strokeWidth, long color, PageRect pageRect, long size, boolean dashed) {
        // Fewer than four floats cannot form a segment, so nothing is drawn.
        if (points.length < 4) {
            return;
        }
        // The length is rounded down to an even count, so a trailing odd value is ignored.
        float[] scaled = new float[(points.length / 2) << 1];
        for (int i = 0; i < points.length / 2; i++) {
            int xIndex = i << 1;
            // Each coordinate is mapped to a fraction of the page rectangle and multiplied by the
            // canvas size. With pageRect.left 0, width 600 and canvas width 300, x=150 becomes
            // 300*(150/600) = 75.
            scaled[xIndex] = Float.intBitsToFloat((int) (size >> 32)) * ((points[xIndex] - pageRect.left) / pageRect.getWidth());
            int yIndex = xIndex + 1;
            scaled[yIndex] = Float.intBitsToFloat((int) (size & 4294967295L)) * ((points[yIndex] - pageRect.top) / pageRect.getHeight());
        }
        // Stroke widths below one pixel are raised to one, so hairlines remain visible.
        float width = strokeWidth < 1.0f ? 1.0f : strokeWidth;
        // shortPath holds for 2 to 12 points; polylines of 13 or more points always go through the
        // path effect.
        boolean shortPath = 2 <= scaled.length / 2 && scaled.length / 2 < 13;
        // Short dashed polylines are split into explicit dash segments instead of using a path effect.
        boolean splitDashes = dashed && shortPath;
        PathBuilder path = PathFactory.create();
        if (splitDashes) {
            // Dash and gap lengths have minimums of 3 and 4 pixels, so a width of 1 gives dash 3
            // and gap 4, and a width of 2 gives dash 4 and gap 6.
            float dashLength = Math.max(width * 2.0f, 3.0f);
            float gapLength = Math.max(width * 3.0f, 4.0f);
            ArrayList list = new ArrayList<>();
            int segmentCount = (scaled.length / 2) - 1;
            for (int segment = 0; segment < segmentCount; segment++) {
                int base = segment << 1;
                float startX = scaled[base];
                float startY = scaled[base + 1];
                float endX = scaled[base + 2];
                float endY = scaled[base + 3];
                float deltaX = endX - startX;
                float deltaY = endY - startY;
                float segmentLength = (float) Math.hypot(deltaX, deltaY);
                // Zero-length segments are skipped, which also avoids dividing by a zero length
                // below.
                if (segmentLength != 0.0f) {
                    // The dash count rounds (gap + length) / (dash + gap) and is at least one.
                    // With dash 4, gap 6 and a 50-pixel segment, 56/10 = 5.6 rounds to 6 dashes.
                    int dashCount = Math.max(1, MathKt.roundToInt((gapLength + segmentLength) / (dashLength + gapLength)));
                    // A single dash simply covers the whole segment.
                    if (dashCount == 1) {
                        list.add(Float.valueOf(startX));
                        list.add(Float.valueOf(startY));
                        list.add(Float.valueOf(endX));
                        list.add(Float.valueOf(endY));
                    } else {
                        int lastDash = dashCount - 1;
                        // unit stretches dashes and gaps so that dashCount dashes and dashCount-1
                        // gaps fill the segment exactly. For the 50-pixel example, unit = 50/(5*6
                        // + 6*4) ≈ 0.926.
                        float unit = segmentLength / ((lastDash * gapLength) + (dashCount * dashLength));
                        // step and dashFraction are expressed as fractions of the segment; in the
                        // example step ≈ 0.185 and dashFraction ≈ 0.074.
                        float step = ((dashLength + gapLength) * unit) / segmentLength;
                        float dashFraction = (dashLength * unit) / segmentLength;
                        for (int dash = 0; dash < dashCount; dash++) {
                            float from = dash * step;
                            // The last dash always ends at fraction 1.0, so rounding never leaves
                            // a gap at the segment end; in the example it runs from about 0.926 to
                            // 1.0.
                            float to = dash == lastDash ? 1.0f : from + dashFraction;
                            list.add(Float.valueOf((deltaX * from) + startX));
                            list.add(Float.valueOf((from * deltaY) + startY));
                            list.add(Float.valueOf((deltaX * to) + startX));
                            list.add(Float.valueOf((to * deltaY) + startY));
                        }
                    }
                }
            }
            // Each dash is four consecutive floats (start x, start y, end x, end y), drawn as an
            // independent moveTo/lineTo pair so the gaps stay empty.
            float[] dashPoints = CollectionUtils2.toFloatArray(list);
            for (int dash = 0; dash < dashPoints.length / 4; dash++) {
                int base = dash << 2;
                path.moveTo(dashPoints[base], dashPoints[base + 1]);
                path.lineTo(dashPoints[base + 2], dashPoints[base + 3]);
            }
        } else {
            // The first point starts the path and every later point extends it, producing one
            // connected line.
            for (int pointIndex = 0; pointIndex < scaled.length / 2; pointIndex++) {
                if (pointIndex == 0) {
                    path.moveTo(scaled[0], scaled[1]);
                } else {
                    int base = pointIndex << 1;
                    path.lineTo(scaled[base], scaled[base + 1]);
                }
            }
        }
        // The path effect is attached only for dashed polylines that were not split above, so
        // split dashes are never dashed a second time.
        DrawContext.drawPath(drawCanvas, path, color, new StrokeStyle(width, 0.0f, 1, 1, (dashed && !splitDashes) ? new PathEffectHolder(new DashPathEffect(new float[]{Math.max(width * 2.0f, 3.0f), Math.max(width * 3.0f, 4.0f)}, 0.0f)) : null, 2), 52);
    }

    /**
     * Measures the child with the given constraints and hands the placeable to onMeasured when its
     * parent-data weight is exactly zero; a weighted child is instead given its intrinsic size at
     * an unbounded extent.
     */
    public static final void drawContentIfVisible(ThemeMeasure measurable, LayoutMeasurePolicy measurePolicy, long constraints, Function1 onMeasured) {
        if (DelegatingResolver.getWeight(DelegatingResolver.getParentData(measurable)) == 0.0f) {
            DelegatingResolver.getParentData(measurable);
            PlaceableHolder placeable = measurable.measure(constraints);
            onMeasured.invoke(placeable);
            placeable.getMeasuredWidth();
            placeable.getMeasuredHeight();
            return;
        }
        measurable.applySize(measurable.intrinsicSize(Integer.MAX_VALUE));
    }

    /**
     * Fails through Preconditions2.fail when either limit is zero or negative, or when minLines
     * exceeds maxLines; equal limits such as 3 and 3 pass.
     */
    public static final void checkLineLimits(int minLines, int maxLines) {
        if (!(minLines > 0 && maxLines > 0)) {
            Preconditions2.throwIllegalArgument("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (!(minLines <= maxLines)) {
            Preconditions2.throwIllegalArgument("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Returns half of the large text style's font size converted to pixels with the current
     * density.
     */
    public static final float getHalfSize(Composer composer) {
        long fontSize = ((ThemeTextStyles) composer.consume(LocalTextStyleKey.LOCAL)).largeStyle.getFontSize();
        long fallback = TextUnits.FALLBACK_FONT_SIZE;
        // Only a font size whose unit bits (bits 32 to 39) equal 1<<32 is used; any other unit,
        // including an unspecified size, falls back to FALLBACK_FONT_SIZE.
        long resolved = (0xff00000000L & fontSize) != 4294967296L ? fallback : fontSize;
        return ((Density) composer.consume(CompositionLocals.density)).textUnitToPx(resolved) / 2.0f;
    }

    /**
     * A rect in fractions of a canvas of the packed size as the canvas's pixels: its top-left offset and its size.
     * With size 200x400 and rect (0.25,0.5,0.75,1), the offset is (50,200) and the size 100x200.
     */
    public static final Pair2 toOffsetRange(PageRect rect, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        long offset = (long) Float.floatToRawIntBits(rect.left * width) << 32 | Float.floatToRawIntBits(rect.top * height) & 4294967295L;
        long extent = (long) Float.floatToRawIntBits(rect.getWidth() * width) << 32 | Float.floatToRawIntBits(rect.getHeight() * height) & 4294967295L;
        return new Pair2(new PackedOffset(offset), new PackedSize(extent));
    }

    /**
     * Expresses pageRect as fractions of bounds. With bounds (100,200,300,600) and rect
     * (150,300,250,500), the result is (0.25,0.25,0.75,0.75).
     */
    public static final PageRect convertRect(PageRect pageRect, PageRect bounds) {
        // Empty bounds return the input unchanged, which also avoids dividing by a zero width or
        // height.
        if (Checks.areEqual(bounds, PageRect.EMPTY)) {
            return pageRect;
        }
        float left = pageRect.left;
        float boundsLeft = bounds.left;
        float boundsTop = bounds.top;
        float relativeLeft = (left - boundsLeft) / bounds.getWidth();
        float relativeTop = (pageRect.top - boundsTop) / bounds.getHeight();
        float relativeRight = (pageRect.right - bounds.left) / bounds.getWidth();
        float relativeBottom = (pageRect.bottom - boundsTop) / bounds.getHeight();
        return new PageRect(relativeLeft, relativeTop, relativeRight, relativeBottom);
    }

    /**
     * Characters below '~' are looked up in CHAR_TO_TOKEN, so that table needs at least 126
     * entries; '~' itself and every higher character map to 0.
     */
    public static final byte charCategory(char ch) {
        if (ch < '~') {
            return CharMappings.CHAR_TO_TOKEN[ch];
        }
        return 0;
    }

    /**
     * Returns true when view is a proper ancestor of descendant, found by walking the parent
     * chain; a view is not its own descendant.
     */
    public static final boolean isDescendantOf(View view, View descendant) {
        if (descendant.equals(view)) {
            return false;
        }
        ViewParent parent = descendant.getParent();
        while (parent != null) {
            // The loop ends at the root, whose parent is null, so an unrelated view returns false
            // after the walk.
            if (parent != view) {
                parent = parent.getParent();
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 for the skipped index. Otherwise it rounds offset + step*max(index-2, 0) +
     * firstStep*min(index-1, 1). With offset 10, step 20 and firstStep 15, index 4 gives 10 + 40 +
     * 15 = 65 and index 1 gives 10.
     */
    public static final int computeGridPosition(float offset, float step, float firstStep, int index, int skipIndex) {
        if (index == skipIndex) return -1;
        int stepCount = index - 2;
        int firstStepCount = index - 1;
        return MathKt.roundToInt(firstStep * (firstStepCount <= 1 ? firstStepCount : 1) + (step * (stepCount < 0 ? 0 : stepCount) + offset));
    }

    /**
     * The file lives under a datastore folder inside the application's files directory. The
     * application context is used so that any context leads to the same location.
     */
    public static final File getDataStoreFile(Context context, String str) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(str));
    }

    public static final Drawable getDrawableCompat(Context context, int i) {
        return DrawableResourceManager.get().getDrawable(context, i);
    }

    /**
     * The holder acts as both completion and receiver of the created coroutine, and stores it in
     * its delegate before being returned, so callers drive the coroutine through the holder.
     */
    public static final ScopedJobHolder newScopedJob(SuspendBlock block) {
        ScopedJobHolder holder = new ScopedJobHolder();
        holder.delegate = ReaderUtils2.createCoroutine(holder, holder, (kotlin.jvm.functions.Function2) block);
        return holder;
    }

    /**
     * Normalises a node tree so that each group, or the root itself, has exactly one child, then
     * resolves inherited fill sizes and runs the child transform over the whole tree. Resolution
     * must come after wrapping, so that new wrappers inherit fill sizes from the children they
     * received.
     */
    public static void normalizeTree(ApplierNode applierNode) {
        ArrayList childrenList = applierNode.children;
        // An empty child list counts as not all groups, so it falls into the root branch below.
        boolean allGroups = !childrenList.isEmpty();
        if (allGroups) {
            for (int i = 0; i < childrenList.size(); i++) {
                if (!((ItemNode) childrenList.get(i) instanceof GroupNode)) {
                    allGroups = false;
                    break;
                }
            }
        }
        if (allGroups) {
            int size = childrenList.size();
            for (int i = 0; i < size; i++) {
                ItemNode node = (ItemNode) childrenList.get(i);
                ArrayList children = ((GroupNode) node).children;
                // A group with zero or several children gets them moved into one Wrapper; a group
                // with exactly one child is left as it is.
                if (children.size() != 1) {
                    ContainerNode wrapper = new Wrapper();
                    // Children are copied into the wrapper before the source list is cleared;
                    // reversing these two steps would lose them.
                    ListUtil.addAll(wrapper.children, children);
                    children.clear();
                    children.add(wrapper);
                }
            }
        } else if (childrenList.size() != 1) {
            ContainerNode wrapper = new Wrapper();
            ListUtil.addAll(wrapper.children, childrenList);
            childrenList.clear();
            childrenList.add(wrapper);
        }
        resolveInheritedStyles(applierNode);
        transformChildren(applierNode, new ModifierCallback((byte) 22));
    }

    /**
     * Chooses an initializer strategy by the mode's ordinal: 0 gives DelegateState, 1 gives
     * StrategyB and 2 gives StrategyA. Both strategy classes start with the UNINITIALIZED marker,
     * so the producer runs on first access rather than here.
     */
    public static final Entry2 createStrategy(kotlin.LazyThreadSafetyMode mode, Producer producer) {
        TextSegmenter2 uninitialized = TextSegmenter2.UNINITIALIZED;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    StrategyA strategy = new StrategyA();
                    strategy.initializer = producer;
                    strategy.value = uninitialized;
                    return strategy;
                }
                // Any other ordinal raises through UnreachableBranch; the null return is never
                // used.
                Errors.unreachable();
                return null;
            }
            StrategyB strategy = new StrategyB();
            strategy.initializer = producer;
            strategy.value = uninitialized;
            return strategy;
        }
        return new DelegateState(producer);
    }

    /**
     * Reads the IntSizeHolder held in the state and returns its width and height packed as floats;
     * a null value returns 0L.
     */
    public static final long getPackedSize(MutableState mutableState) {
        IntSizeHolder sizeHolder = (IntSizeHolder) mutableState.getValue();
        if (sizeHolder != null) {
            long packed = sizeHolder.packedValue();
            // Converts the packed integer width and height into packed float values.
            return (long) Float.floatToRawIntBits((int) (packed >> 32)) << 32
                    | Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL;
        }
        return 0L;
    }

    public static final boolean hasSemanticsTarget(SemanticsConfig config) {
        return config.any(new SemanticsPredicate((byte) 1));
    }

    /**
     * Adds an integer offset to a float offset component by component. (1.5, 2.5) plus (3, 4)
     * gives (4.5, 6.5).
     */
    public static final long addPackedOffsets(long offset, long intOffset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) + (int) (intOffset & 4294967295L);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Finds the topmost stroke near a view-space point by scanning items from last to first. Each
     * item's segments are checked in order, and the first item with any segment within its
     * threshold is returned.
     */
    public static final BookItem findNearestPathHit(List list, PageRect pageRect, float width, float height, long point, float tolerance) {
        // Starting the iterator at the list end lets previous() visit later-drawn items first, so
        // overlapping strokes resolve to the one drawn on top.
        ListIterator listIterator = list.listIterator(list.size());
        outer:
        while (true) {
            Object candidate;
            if (listIterator.hasPrevious()) {
                candidate = listIterator.previous();
                BookItem item = (BookItem) candidate;
                float[] points = item.getPoints();
                // The threshold is half the stroke width, scaled from page units to view pixels,
                // plus the tolerance. A stroke of 4 with a view width of 1200 and a page width of
                // 600 gives 4 + tolerance.
                float threshold = item.getStrokeWidth() * width / pageRect.getWidth() / 2.0f + tolerance;
                // A polyline with n points has n-1 segments, numbered 0 to n-2; items with fewer
                // than two points yield an empty range and are skipped.
                Iterable segments = MathUtils.until(0, points.length / 2 - 1);
                if (segments instanceof Collection && ((Collection) segments).isEmpty()) {
                    continue;
                }
                Iterator segmentIterator = segments.iterator();
                float distance;
                do {
                    kotlin.collections.IntIterator indices = (kotlin.collections.IntIterator) segmentIterator;
                    // When an item's segments run out without a hit, the scan moves on to the next
                    // earlier item.
                    if (!indices.hasNext()) {
                        continue outer;
                    }
                    int index = indices.nextInt() << 1;
                    long start = packOffset(pageRect, width, height, points[index], points[index + 1]);
                    // Both ends are mapped into view coordinates before any distance is measured,
                    // so the point and the threshold must also be in view pixels.
                    long delta = PackedOffset.minus(packOffset(pageRect, width, height, points[index + 2], points[index + 3]), start);
                    int deltaXBits = (int) (delta >> 32);
                    float deltaX = Float.intBitsToFloat(deltaXBits);
                    float deltaXSquared = Float.intBitsToFloat(deltaXBits) * deltaX;
                    int deltaYBits = (int) (delta & 0xffffffffL);
                    float deltaY = Float.intBitsToFloat(deltaYBits);
                    float lengthSquared = Float.intBitsToFloat(deltaYBits) * deltaY + deltaXSquared;
                    // A segment whose ends coincide has zero length, so the distance is taken to
                    // its start point instead of dividing by zero.
                    if (lengthSquared == 0.0f) {
                        distance = PackedOffset.getDistance(PackedOffset.minus(point, start));
                    } else {
                        // Projects the point onto the segment and measures the distance to the nearest point on it.
                        float pointX = Float.intBitsToFloat((int) (point >> 32));
                        int startXBits = (int) (start >> 32);
                        float offsetX = pointX - Float.intBitsToFloat(startXBits);
                        float projectedX = Float.intBitsToFloat(deltaXBits) * offsetX;
                        float pointY = Float.intBitsToFloat((int) (point & 0xffffffffL));
                        int startYBits = (int) (start & 0xffffffffL);
                        float offsetY = pointY - Float.intBitsToFloat(startYBits);
                        // The projection fraction is clamped to 0..1 so that points beyond an end
                        // measure their distance to that end, not to the infinite line.
                        float fraction = MathUtils.clampFloat((Float.intBitsToFloat(deltaYBits) * offsetY + projectedX) / lengthSquared, 0.0f, 1.0f);
                        float startX = Float.intBitsToFloat(startXBits);
                        float nearestX = Float.intBitsToFloat(deltaXBits) * fraction + startX;
                        float startY = Float.intBitsToFloat(startYBits);
                        float nearestY = Float.intBitsToFloat(deltaYBits) * fraction + startY;
                        distance = PackedOffset.getDistance(PackedOffset.minus(point,
                                (long) Float.floatToRawIntBits(nearestX) << 32 | Float.floatToRawIntBits(nearestY) & 0xffffffffL));
                    }
                } while (!(distance <= threshold));
            } else {
                // No item had a segment within its threshold, so the result is null.
                candidate = null;
            }
            return (BookItem) candidate;
        }
    }

    /**
     * Maps a page-space point into a view of the given size and packs it. With pageRect.left 0,
     * width 600 and view width 1200, x=150 becomes 300.
     */
    public static final long packOffset(PageRect pageRect, float width, float height, float x, float y) {
        float scaledX = (x - pageRect.left) / pageRect.getWidth() * width;
        float scaledY = (y - pageRect.top) / pageRect.getHeight() * height;
        return (long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 4294967295L;
    }

    /**
     * Returns the request manager stored in the view's tag, creating and attaching one on first
     * use. A second tag read inside a lock on the view keeps two threads from installing different
     * managers on the same view.
     */
    public static final ViewRequestManager getRequestManager(View view) {
        Object tag = view.getTag(R.id.coil3_request_manager);
        ViewRequestManager manager = null;
        ViewRequestManager existing;
        if (tag instanceof ViewRequestManager) {
            existing = (ViewRequestManager) tag;
        } else {
            existing = null;
        }
        if (existing == null) {
            // The tag is read again under the lock because another thread may have installed a
            // manager after the first check.
            synchronized (view) {
                Object currentTag = view.getTag(R.id.coil3_request_manager);
                if (currentTag instanceof ViewRequestManager) {
                    manager = (ViewRequestManager) currentTag;
                }
                if (manager == null) {
                    manager = new ViewRequestManager(view);
                    // The manager is registered as an attach-state listener before it is stored in
                    // the tag, so the view notifies it of attach and detach events from then on.
                    view.addOnAttachStateChangeListener(manager);
                    view.setTag(R.id.coil3_request_manager, manager);
                }
            }
            return manager;
        }
        return existing;
    }

    /**
     * Checks for the attribute only in the Android resource namespace; an attribute of the same
     * name in another namespace returns false.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static DelegateState createDelegateState(Producer initializer) {
        return new DelegateState(initializer);
    }

    /**
     * Appends a key handler element after the existing modifiers. Passing null for
     * onPreviewKeyEvent, as withKeyHandler does, installs no preview handler.
     */
    public static final Modifier2 withKeyHandlers(Modifier2 modifier, KeyEventHandler onKeyEvent, PreviewKeyHandler onPreviewKeyEvent) {
        return modifier.then(new KeyHandlerElement(onKeyEvent, onPreviewKeyEvent));
    }

    public static Modifier2 withKeyHandler(Modifier2 modifier, KeyEventHandler onKeyEvent) {
        return withKeyHandlers(modifier, onKeyEvent, null);
    }

    /**
     * Resolves fill sizes bottom-up: children are processed before their parent, so fill widths
     * and heights inherited from deeper nodes are already in place when this node checks its
     * children.
     */
    public static final void resolveInheritedStyles(ContainerNode node) {
        ArrayList children = node.children;
        int size = children.size();
        int heightIndex = 0;
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            ItemNode item = (ItemNode) child;
            if (item instanceof ContainerNode) {
                resolveInheritedStyles((ContainerNode) item);
            }
        }
        // A missing width modifier is treated as wrapping, so unsized containers can be promoted
        // to fill width too.
        WidthModifier widthModifier = (WidthModifier) node.getModifier().foldIn(null, ModifierFolds.FIND_WIDTH);
        SizeDimension wrap = WrapDimension.INSTANCE;
        // A wrapping container whose child fills the width must fill the width too.
        if ((widthModifier != null ? widthModifier.dimension : wrap) instanceof WrapDimension && !children.isEmpty()) {
            for (int i = 0; i < size; i++) {
                // Only the first child with a fill width matters; the loop breaks after adding a
                // single WidthModifier.
                WidthModifier childWidth = (WidthModifier) ((ItemNode) children.get(i)).getModifier().foldIn(null, ModifierFolds.FIND_CHILD_WIDTH);
                if ((childWidth != null ? childWidth.dimension : null) instanceof FillDimension) {
                    node.setModifier(node.getModifier().then(new WidthModifier(FillDimension.INSTANCE)));
                    break;
                }
            }
        }
        // Height is checked separately with its own index, so a node can gain both fill width and
        // fill height.
        HeightModifier heightModifier = (HeightModifier) node.getModifier().foldIn(null, ModifierFolds.FIND_HEIGHT);
        if ((heightModifier != null ? heightModifier.dimension : wrap) instanceof WrapDimension && !children.isEmpty()) {
            while (heightIndex < size) {
                Object child = children.get(heightIndex);
                heightIndex++;
                HeightModifier childHeight = (HeightModifier) ((ItemNode) child).getModifier().foldIn(null, ModifierFolds.FIND_CHILD_HEIGHT);
                if ((childHeight != null ? childHeight.dimension : null) instanceof FillDimension) {
                    // The node returns as soon as one fill-height child is found, since the height
                    // modifier is added only once.
                    node.setModifier(ModifierExtensions.fillMaxHeight(node.getModifier()));
                    return;
                }
            }
        }
    }

    /**
     * Replaces target with other multiplied by target, both as row-major 4x4 matrices: element (r,
     * c) is row r of other dotted with column c of target. All sixteen results are computed before
     * anything is written, because each one still reads the original target.
     */
    public static final void multiplyMatrix(float[] target, float[] other) {
        float c00 = matrixDot(other, 0, target, 0);
        float c01 = matrixDot(other, 0, target, 1);
        float c02 = matrixDot(other, 0, target, 2);
        float c03 = matrixDot(other, 0, target, 3);
        float c10 = matrixDot(other, 1, target, 0);
        float c11 = matrixDot(other, 1, target, 1);
        float c12 = matrixDot(other, 1, target, 2);
        float c13 = matrixDot(other, 1, target, 3);
        float c20 = matrixDot(other, 2, target, 0);
        float c21 = matrixDot(other, 2, target, 1);
        float c22 = matrixDot(other, 2, target, 2);
        float c23 = matrixDot(other, 2, target, 3);
        float c30 = matrixDot(other, 3, target, 0);
        float c31 = matrixDot(other, 3, target, 1);
        float c32 = matrixDot(other, 3, target, 2);
        float c33 = matrixDot(other, 3, target, 3);
        target[0] = c00;
        target[1] = c01;
        target[2] = c02;
        target[3] = c03;
        target[4] = c10;
        target[5] = c11;
        target[6] = c12;
        target[7] = c13;
        target[8] = c20;
        target[9] = c21;
        target[10] = c22;
        target[11] = c23;
        target[12] = c30;
        target[13] = c31;
        target[14] = c32;
        target[15] = c33;
    }

    /**
     * Replaces matrix with a translation by (x, y) applied through multiplyMatrix. The scratch
     * array is overwritten and must hold 16 floats.
     */
    public static final void translateMatrix(float[] matrix, float x, float y, float[] scratch) {
        MatrixOps.reset(scratch);
        MatrixOps.translate(scratch, x, y);
        multiplyMatrix(matrix, scratch);
    }

    /**
     * Rounds each float half to the nearest int and packs the two ints. (1.4, -2.6) becomes (1,
     * -3); the low half is masked so a negative y does not overwrite the high bits.
     */
    public static final long roundOffset(long offset) {
        return (long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL;
    }

    /**
     * Returns half of the amount by which the local minimum size exceeds BASE_SIZE, for example 4
     * when a 48 minimum meets a 40 base. A NaN minimum counts as 0, and a result below zero is
     * clamped to 0.
     */
    public static final float computeSidePadding(Composer composer) {
        float minSize = ((DpBox) composer.consume(MaterialLocals.LOCAL_MIN_SIZE)).value;
        float padding = ((Float.isNaN(minSize) ? 0.0F : minSize) - Dimens.BASE_SIZE) / 2.0F;
        if (padding < 0.0F) {
            return 0.0F;
        }
        return padding;
    }

    /**
     * Turns a rectangle given in fractions into an offset and size within the packed size.
     * (0.25,0.25,0.75,0.75) in 400 by 800 gives offset (100,200) and size 200 by 400.
     */
    public static final Pair2 scaleRectToSize(PageRect rect, long size) {
        float left = rect.left;
        int widthBits = (int) (size >> 32);
        float offsetX = Float.intBitsToFloat(widthBits) * left;
        float top = rect.top;
        int heightBits = (int) (size & 0xffffffffL);
        float offsetY = Float.intBitsToFloat(heightBits) * top;
        long packedOffset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
        PackedOffset offset = new PackedOffset(packedOffset);
        float rectWidth = rect.right - rect.left;
        float scaledWidth = Float.intBitsToFloat(widthBits) * rectWidth;
        float rectHeight = rect.bottom - top;
        float scaledHeight = Float.intBitsToFloat(heightBits) * rectHeight;
        long packedSize = (long) Float.floatToRawIntBits(scaledWidth) << 32 | Float.floatToRawIntBits(scaledHeight) & 0xffffffffL;
        PackedSize scaledSize = new PackedSize(packedSize);
        return new Pair2(offset, scaledSize);
    }

    /**
     * Maps token codes to readable descriptions for messages. Codes 1, 2 and 4 to 10 have specific
     * text, 127 is invalid, and 0, 3 and every other code read as a valid token.
     */
    public static final String tokenDescription(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    /**
     * Replaces each child with the transform's result, in order, and then recurses into the result
     * if it is a container. The new node's subtree is walked, not the old one's.
     */
    public static final void transformChildren(ContainerNode node, ModifierCallback transform) {
        ArrayList children = node.children;
        int size = children.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object child = children.get(position);
            position++;
            int nextIndex = index + 1;
            // index can only become negative after an int overflow, and that case is reported
            // through CommonUtils.throwIndexOverflow.
            if (index < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }
            ItemNode transformed = (ItemNode) transform.invoke((ItemNode) child);
            // The replacement is written at the same position, so the list keeps its size and
            // order during the loop.
            children.set(index, transformed);
            if (transformed instanceof ContainerNode) {
                transformChildren((ContainerNode) transformed, transform);
            }
            index = nextIndex;
        }
    }

    /**
     * Attaches diagnostic details to an error as a suppressed exception and returns true when
     * non-empty, incomplete information was attached. It returns false, attaching nothing, when a
     * DiagnosticException is already suppressed on the error, so repeated calls do not stack
     * details.
     */
    public static final boolean recordSuppressedInfo(Throwable error, Producer infoProvider) {
        try {
            Integer sdkVersion = PlatformInfo.SDK_VERSION;
            Throwable failure = null;
            List suppressedList;
            // Below API level 19 the suppressed list is read through a reflective method; if that
            // method or its result is null, the list is treated as empty.
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method getSuppressed = SuppressedAccess.GET_SUPPRESSED;
                if (getSuppressed != null) {
                    Object result = getSuppressed.invoke(error, (Object[]) null);
                    if (result != null) {
                        suppressedList = Arrays.asList((Throwable[]) result);
                    } else {
                        suppressedList = EmptyList.INSTANCE;
                    }
                } else {
                    suppressedList = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = error.getSuppressed();
                suppressedList = Arrays.asList(suppressed);
            }
            int size = suppressedList.size();
            boolean hasEntries = false;
            for (int i = 0; i < size; i++) {
                if ((Throwable) suppressedList.get(i) instanceof DiagnosticException) {
                    return false;
                }
            }
            try {
                DiagnosticInfo info = (DiagnosticInfo) infoProvider.invoke();
                if (info != null) {
                    List entries = info.entries;
                    // Details are attached only when the info exists, is not complete, and has at
                    // least one entry.
                    if (!info.isComplete && !entries.isEmpty()) {
                        hasEntries = true;
                    }
                }
                if (hasEntries) {
                    failure = new DiagnosticException(Objects.requireNonNull(info));
                }
            } catch (Throwable thrown) {
                // A failure inside the provider is itself attached as the suppressed exception,
                // and the method then returns false.
                failure = thrown;
            }
            if (failure != null) {
                ExceptionUtils.addSuppressed(error, failure);
            }
            return hasEntries;
        } catch (Throwable thrown) {
            // Any other throwable is rethrown unchanged through sneakyThrow, even a checked one,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a map from string keys to lists by walking the children: each child's click action is
     * rekeyed with the child's index, and the maps of nested containers are merged in. A
     * LinkedHashMap keeps keys in the order they were first inserted.
     */
    public static final LinkedHashMap collectChildEntries(ContainerNode node) {
        ArrayList children = node.children;
        LinkedHashMap map = new LinkedHashMap<>();
        int size = children.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object child = children.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }
            ItemNode item = (ItemNode) child;
            SemanticsConfig modifier = item.getModifier();
            Pair2 actionSplit;
            if (modifier.any(ActionPredicates.IS_ACTION)) {
                actionSplit = (Pair2) modifier.foldIn(new Pair2(null, SemanticsConfig.EMPTY), ModifierFolds.SPLIT_ACTION);
            } else {
                actionSplit = new Pair2(null, modifier);
            }
            ActionModifier actionModifier = (ActionModifier) actionSplit.first;
            SemanticsConfig remaining = (SemanticsConfig) actionSplit.second;
            Action action;
            if (actionModifier != null) {
                action = actionModifier.action;
            } else {
                action = null;
            }
            Pair2 clickSplit;
            if (action instanceof ClickAction) {
                clickSplit = new Pair2(action, remaining);
            } else {
                clickSplit = new Pair2(null, remaining);
            }
            ClickAction clickAction = (ClickAction) clickSplit.first;
            SemanticsConfig clickRemaining = (SemanticsConfig) clickSplit.second;
            if (clickAction != null) {
                // The key gets the child's index, so equal lambdas of sibling children stay apart.
                String newKey = clickAction.key + "+" + index;
                ClickAction newAction = new ClickAction(newKey, clickAction.block);
                Object actions = map.get(newKey);
                if (actions == null) {
                    actions = new ArrayList<>();
                    map.put(newKey, actions);
                }
                ((List) actions).add(newAction);
                item.setModifier(clickRemaining.then(new ActionModifier(newAction)));
            }
            if (item instanceof ContainerNode) {
                // Lists under a key that already exists are appended to, not replaced, so entries
                // from several nested containers accumulate in child order.
                for (Map.Entry entry : (Set<Map.Entry>) collectChildEntries((ContainerNode) item).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Object existing = map.get(key);
                    if (existing == null) {
                        existing = new ArrayList<>();
                        map.put(key, existing);
                    }
                    ((List) existing).addAll(value);
                }
            }
            index = nextIndex;
        }
        return map;
    }

    /**
     * Returns the range target as it should be after the text in deleted is removed. Ranges that
     * share only an end point do not overlap, so [2,4) with [4,6) changes nothing.
     */
    public static final long adjustRangeAfterDelete(long target, long deleted) {
        int start = TextRanges.getMin(target);
        int end = TextRanges.getMax(target);
        // A deletion entirely before the target shifts both ends left: target [5,10) with deleted
        // [2,4) becomes [3,8).
        if ((TextRanges.getMin(deleted) < TextRanges.getMax(target)) & (TextRanges.getMin(target) < TextRanges.getMax(deleted))) {
            // A deletion covering the whole target collapses it to the deletion start: target
            // [5,10) with deleted [3,12) becomes [3,3).
            if ((TextRanges.getMin(deleted) <= TextRanges.getMin(target)) & (TextRanges.getMax(target) <= TextRanges.getMax(deleted))) {
                start = TextRanges.getMin(deleted);
                end = start;
            } else if ((TextRanges.getMin(target) <= TextRanges.getMin(deleted)) & (TextRanges.getMax(deleted) <= TextRanges.getMax(target))) {
                end -= TextRanges.getLength(deleted);
            } else {
                int deletedMin = TextRanges.getMin(deleted);
                // A deletion over the target's tail cuts the end back: target [5,10) with deleted
                // [8,12) becomes [5,8). A deletion over its head moves the start to the deletion
                // start and shortens the end: target [5,10) with deleted [3,7) becomes [3,6).
                if (start >= TextRanges.getMax(deleted) || deletedMin > start) {
                    end = TextRanges.getMin(deleted);
                } else {
                    start = TextRanges.getMin(deleted);
                    end -= TextRanges.getLength(deleted);
                }
            }
        } else if (end > TextRanges.getMin(deleted)) {
            start -= TextRanges.getLength(deleted);
            end -= TextRanges.getLength(deleted);
        }
        return MathUtils2.textRange(start, end);
    }

    /**
     * Reads an AC-4 sync frame header and returns its sample rate, total byte size and samples per
     * frame. Fields are read strictly in stream order, including ones whose values are discarded.
     */
    public static Ac4SyncFrameInfo parseAc4SyncFrameInfo(BitReader reader) {
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int headerSize;
        // A 16-bit size of 65535 is an escape: the real size follows as 24 bits, and the header
        // counts 7 bytes instead of 4.
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // When the sync word is 44097, two extra bytes are counted; a 1000-byte frame then totals
        // 1000 + 4 + 2 = 1006.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 is followed by a variable-length extension made of 2-bit groups, each
        // followed by a continuation bit. They are consumed only to reach the next field.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        int sequenceCounter = reader.readBits(10);
        // The optional 2-bit field is present only when the flag is set and the following 3-bit
        // value is non-zero.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        // A single bit selects between 48000 and 44100 Hz.
        int sampleRate = reader.readBit() ? 48000 : 44100;
        int frameRateIndex = reader.readBits(4);
        int[] sampleCounts = SAMPLE_COUNT_TABLE;
        int sampleCount;
        // At 44100 Hz only frame-rate index 13 is valid and gives 2048 samples; any other index
        // yields 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = sampleCounts[13];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = sampleCounts[frameRateIndex];
            // At 48000 Hz some indexes alternate by one sample according to the sequence counter
            // modulo 5. Index 8 gives 800, but a counter of 6 (remainder 1) gives 801.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Unsupported combinations return a sample count of 0 instead of throwing.
            sampleCount = 0;
        }
        return new Ac4SyncFrameInfo(sampleRate, totalSize, sampleCount);
    }

    /**
     * Shows a badge for a book file extension. When formatInfo is absent it is loaded
     * asynchronously, and the badge first renders without labels until a value arrives.
     */
    public static final void BookFormatBadge(String extension, Modifier2 modifier, BookFormatInfo formatInfo, Composer composer, int changed, int defaults) {
        BookFormatInfo info = formatInfo;
        composer.startRestartGroup(1944052539);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(extension) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int infoDefault = defaults & 4;
        if (infoDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Bit 0x200 tells whether formatInfo is compared by instance or by equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(formatInfo) : composer.changedInstance(formatInfo)) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Pair2 labels = null;
            Object subtitle = null;
            // With the default flag set, info is null, which is what makes the loader below fetch
            // the format information.
            if (infoDefault != 0) {
                info = null;
            }
            int extensionDirty = dirty & 0xe;
            boolean extensionChanged = extensionDirty == 4;
            Object normalizedValue = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (extensionChanged || normalizedValue == empty) {
                // The normalised extension is cached and recomputed only when the extension
                // changes.
                normalizedValue = FormatUtils.normalize(extension);
                composer.updateRememberedValue(normalizedValue);
            }
            String normalizedExtension = (String) normalizedValue;
            int infoDirty = dirty & 0x380;
            // The loader is rebuilt when the extension changes, when the info slot reports a
            // change, or when instance comparison is in use and the info instance differs.
            boolean loaderChanged = !(infoDirty != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(info)))
                    | extensionDirty == 4;
            Object loaderValue = composer.rememberedValue();
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new FormatLoader(info, extension, null, (byte) 6);
                composer.updateRememberedValue(loaderValue);
            }
            SuspendBlock loader = (SuspendBlock) loaderValue;
            int shiftedDirty = dirty << 3;
            // The produced state starts from info and is keyed on extension and info, so the
            // loader reruns when either changes.
            State loadedState = StateProducers.produceStateTwoKeys(info, extension, info, loader, composer, dirty >> 6 & 0xe | shiftedDirty & 0x70 | infoDirty);
            BookFormatInfo resolved;
            if (info == null) {
                resolved = (BookFormatInfo) loadedState.getValue();
            } else {
                resolved = info;
            }
            // Labels are built only when some format information exists; otherwise null labels are
            // passed and only the extension is shown.
            if (info != null || (BookFormatInfo) loadedState.getValue() != null) {
                String title;
                if (resolved != null) {
                    title = resolved.title;
                    if (title != null) {
                        // A blank title is treated as missing and replaced by the label derived
                        // from the extension.
                        if (TextChecks.isBlank(title)) {
                            title = null;
                        }
                        if (title == null) {
                            title = FormatUtils.label(extension);
                        }
                    } else {
                        title = FormatUtils.label(extension);
                    }
                } else {
                    title = FormatUtils.label(extension);
                }
                if (resolved != null) {
                    subtitle = resolved.getSubtitle();
                }
                // A missing subtitle becomes an empty string, so the badge content never receives
                // a null subtitle.
                if (subtitle == null) {
                    subtitle = "";
                }
                labels = new Pair2(title, subtitle);
            }
            // Shifting the bits left by three moves the modifier's change bits into the third
            // slot, where FormatBadgeContent expects its modifier.
            FormatBadgeContent(normalizedExtension, labels, modifier, composer, shiftedDirty & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FormatBadgeUpdater((byte) 1, changed, defaults, extension, modifier, info);
        }
    }

    /**
     * Decorates a text field by animating the label, placeholder and supporting visibility and the
     * label colour between input phases, then passes decorated slots to
     * TextFieldLayouts.textFieldLayout. Parameters fixed by this call site are compared as
     * constants or nulls so that the two change-bit words keep their layout.
     */
    public static final void TextFieldDecoration(CharSequence text, SuspendBlock innerTextField, LabelPosition labelPosition, ComposableContent2 label,
            ComposableContent2 placeholder, SuspendBlock leadingIcon, boolean singleLine, boolean enabled, InteractionTracker interactionSource,
            InsetValues contentPadding, FieldColorSet colors, ComposableContent2 container, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(546805032);
        int dirty;
        if ((changed & 6) == 0) {
            // The first slot compares the constant 1, so it only reports a change when the
            // caller's bits say so.
            dirty = (composer.changedInt(1) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(labelPosition) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(label) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Slots for parameters that are always null here are still compared, which keeps later
            // slots at their expected bit positions.
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 is a second bit word for the parameters after the first ten.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(null) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedBoolean(singleLine) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(interactionSource) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(contentPadding) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(container) ? 8388608 : 4194304;
        }
        // The body runs when either word has a changed slot or bit 0 is set; 306783378 and 4793490
        // are the all-unchanged patterns for the two masks.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            boolean focused = (Boolean) InteractionStates.collectIsFocusedAsState(interactionSource, composer, dirty1 >> 12 & 0xe).getValue();
            InputPhase unfocusedNotEmpty = InputPhase.UnfocusedNotEmpty;
            InputPhase unfocusedEmpty = InputPhase.UnfocusedEmpty;
            InputPhase focusedPhase = InputPhase.Focused;
            InputPhase phase;
            // Focus takes priority over content: a focused field is always in the focused phase,
            // and an empty text only matters while unfocused.
            if (focused) {
                phase = focusedPhase;
            } else if (text.length() == 0) {
                phase = unfocusedEmpty;
            } else {
                phase = unfocusedNotEmpty;
            }
            long labelColor;
            // A disabled field uses the disabled label colour even when focused.
            if (!enabled) {
                labelColor = colors.disabledLabelColor;
            } else if (focused) {
                labelColor = colors.focusedLabelColor;
            } else {
                labelColor = colors.unfocusedLabelColor;
            }
            ThemeTextStyles typography = (ThemeTextStyles) composer.consume(LocalTextStyleKey.LOCAL);
            TextStyle smallStyle = typography.smallStyle;
            TextStyle largeStyle = typography.largeStyle;
            long smallColor = smallStyle.getColor();
            long unspecified = ComposeColor.Unspecified;
            boolean overrideColor;
            // overrideColor is true when exactly one of the small and large styles leaves its
            // colour unspecified; if both or neither specify one, no override happens.
            if (ColorEquality.equals(smallColor, unspecified) && !ColorEquality.equals(largeStyle.getColor(), unspecified)
                    || !ColorEquality.equals(smallStyle.getColor(), unspecified) && ColorEquality.equals(largeStyle.getColor(), unspecified)) {
                overrideColor = true;
            } else {
                overrideColor = false;
            }
            long largeLabelColor = largeStyle.getColor();
            // With an override active, a style colour equal to the raw value 16 is replaced by the
            // phase-dependent label colour.
            if (overrideColor && largeLabelColor == 16L) {
                largeLabelColor = labelColor;
            }
            long smallLabelColor = smallStyle.getColor();
            if (overrideColor && smallLabelColor == 16L) {
                smallLabelColor = labelColor;
            }
            boolean hasLabel = label != null;
            // Every animated value below is driven by this one transition, so they all move
            // together when the phase changes.
            PhaseTransition transition = TransitionUtils.updateTransition(phase, "TextFieldInputState", composer, 48, 0);
            SnapshotValue targetState = transition.targetState;
            MotionSpec spatialSpec = MotionTokens.spec(MotionScheme.FastSpatial, composer);
            ValueConverter floatConverter = CommonUtils.FLOAT_CONVERTER;

            InputPhase currentPhase = (InputPhase) transition.getCurrentState();
            // Each replace group is opened and closed around its mapping with the same key, so the
            // group structure stays the same on every recomposition.
            composer.startReplaceGroup(-1436405362);
            // The initial and target progress come from the same mapping applied to the current
            // and target phases: ordinals 0 and 2 map to 1, and ordinal 1 maps to 0 when a label
            // exists or to 1 when it does not.
            int ordinal = currentPhase.ordinal();
            float initialLabelProgress;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.unreachable();
                        return;
                    }
                    initialLabelProgress = 1.0F;
                } else if (hasLabel) {
                    initialLabelProgress = 0.0F;
                } else {
                    initialLabelProgress = 1.0F;
                }
            } else {
                initialLabelProgress = 1.0F;
            }
            composer.endGroup(false);
            Float initialLabel = initialLabelProgress;
            InputPhase targetPhase = (InputPhase) targetState.getValue();
            composer.startReplaceGroup(-1436405362);
            int targetOrdinal = targetPhase.ordinal();
            float targetLabelProgress;
            if (targetOrdinal != 0) {
                if (targetOrdinal != 1) {
                    if (targetOrdinal != 2) {
                        Errors.unreachable();
                        return;
                    }
                    targetLabelProgress = 1.0F;
                } else if (hasLabel) {
                    targetLabelProgress = 0.0F;
                } else {
                    targetLabelProgress = 1.0F;
                }
            } else {
                targetLabelProgress = 1.0F;
            }
            composer.endGroup(false);
            Float targetLabel = targetLabelProgress;
            transition.getSegment();
            composer.startReplaceGroup(-709912974);
            composer.endGroup(false);
            // The label progress animates with the fast spatial motion spec between the two mapped
            // values.
            AnimatedValue labelProgress = TransitionUtils.animateValue(transition, initialLabel, targetLabel, spatialSpec, floatConverter, composer, 196608);

            MotionScheme fastEffects = MotionScheme.FastEffects;
            MotionSpec fastEffectsSpec = MotionTokens.spec(fastEffects, composer);
            MotionSpec slowEffectsSpec = MotionTokens.spec(MotionScheme.SlowEffects, composer);
            InputPhase placeholderPhase = (InputPhase) transition.getCurrentState();
            composer.startReplaceGroup(-1093194547);
            int placeholderOrdinal = placeholderPhase.ordinal();
            float initialPlaceholderAlpha;
            // Placeholder alpha mapping: ordinal 0 maps to 1, ordinal 2 maps to 0, and ordinal 1
            // maps to 1 only when there is no label.
            if (placeholderOrdinal != 0) {
                if (placeholderOrdinal != 1) {
                    if (placeholderOrdinal != 2) {
                        Errors.unreachable();
                        return;
                    }
                    initialPlaceholderAlpha = 0.0F;
                } else if (!hasLabel) {
                    initialPlaceholderAlpha = 1.0F;
                } else {
                    initialPlaceholderAlpha = 0.0F;
                }
            } else {
                initialPlaceholderAlpha = 1.0F;
            }
            composer.endGroup(false);
            Float initialPlaceholder = initialPlaceholderAlpha;
            InputPhase targetPlaceholderPhase = (InputPhase) targetState.getValue();
            composer.startReplaceGroup(-1093194547);
            int targetPlaceholderOrdinal = targetPlaceholderPhase.ordinal();
            float targetPlaceholderAlpha;
            if (targetPlaceholderOrdinal != 0) {
                if (targetPlaceholderOrdinal != 1) {
                    if (targetPlaceholderOrdinal != 2) {
                        Errors.unreachable();
                        return;
                    }
                    targetPlaceholderAlpha = 0.0F;
                } else if (!hasLabel) {
                    targetPlaceholderAlpha = 1.0F;
                } else {
                    targetPlaceholderAlpha = 0.0F;
                }
            } else {
                targetPlaceholderAlpha = 1.0F;
            }
            composer.endGroup(false);
            Float targetPlaceholder = targetPlaceholderAlpha;
            TransitionSegment segment = transition.getSegment();
            composer.startReplaceGroup(-984009111);
            // The fast effects spec is used when going from focused to unfocused-empty, or when
            // neither unfocused-empty to focused nor unfocused-not-empty to unfocused-empty is in
            // progress; those two transitions use the slow spec.
            MotionSpec placeholderSpec = segment.isTransitioning(focusedPhase, unfocusedEmpty)
                    || !segment.isTransitioning(unfocusedEmpty, focusedPhase) && !segment.isTransitioning(unfocusedNotEmpty, unfocusedEmpty)
                    ? fastEffectsSpec : slowEffectsSpec;
            composer.endGroup(false);
            AnimatedValue placeholderAlpha = TransitionUtils.animateValue(transition, initialPlaceholder, targetPlaceholder, placeholderSpec, floatConverter, composer, 196608);

            InputPhase supportingPhase = (InputPhase) transition.getCurrentState();
            composer.startReplaceGroup(-1258455321);
            int supportingOrdinal = supportingPhase.ordinal();
            float initialSupportingAlpha;
            if (supportingOrdinal != 0) {
                if (supportingOrdinal != 1) {
                    if (supportingOrdinal != 2) {
                        Errors.unreachable();
                        return;
                    }
                    initialSupportingAlpha = 1.0F;
                } else if (hasLabel) {
                    initialSupportingAlpha = 0.0F;
                } else {
                    initialSupportingAlpha = 1.0F;
                }
            } else {
                initialSupportingAlpha = 1.0F;
            }
            composer.endGroup(false);
            Float initialSupporting = initialSupportingAlpha;
            InputPhase targetSupportingPhase = (InputPhase) targetState.getValue();
            composer.startReplaceGroup(-1258455321);
            int targetSupportingOrdinal = targetSupportingPhase.ordinal();
            // The target starts at 0, so ordinal 1 with a label keeps 0 without an explicit
            // branch.
            float targetSupportingAlpha = 0.0F;
            if (targetSupportingOrdinal != 0) {
                if (targetSupportingOrdinal != 1) {
                    if (targetSupportingOrdinal != 2) {
                        Errors.unreachable();
                        return;
                    }
                    targetSupportingAlpha = 1.0F;
                } else if (!hasLabel) {
                    targetSupportingAlpha = 1.0F;
                }
            } else {
                targetSupportingAlpha = 1.0F;
            }
            composer.endGroup(false);
            Float targetSupporting = targetSupportingAlpha;
            transition.getSegment();
            composer.startReplaceGroup(2126293195);
            composer.endGroup(false);
            AnimatedValue supportingAlpha = TransitionUtils.animateValue(transition, initialSupporting, targetSupporting, fastEffectsSpec, floatConverter, composer, 196608);

            MotionSpec colorSpec = MotionTokens.spec(fastEffects, composer);
            InputPhase labelColorTarget = (InputPhase) targetState.getValue();
            composer.startReplaceGroup(-12973394);
            int[] switchMap = q67.$SwitchMap$unnamed$p77;
            long targetLabelColor;
            // The switch map turns the phase ordinal into a case; case 1 uses the large label
            // colour, and every other phase uses the small one.
            switch (switchMap[labelColorTarget.ordinal()]) {
                case 1:
                    targetLabelColor = largeLabelColor;
                    break;
                default:
                    targetLabelColor = smallLabelColor;
                    break;
            }
            composer.endGroup(false);
            // The colour converter is cached per colour space and rebuilt when the target colour's
            // space changes, so interpolation happens in the right space.
            ColorSpaceSpec labelColorSpace = ComposeColor.getColorSpace(targetLabelColor);
            boolean labelSpaceChanged = composer.changed(labelColorSpace);
            Object labelConverterValue = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (labelSpaceChanged || labelConverterValue == empty) {
                ConverterFunctions toVector = ConverterFunctions.COLOR_TO_VECTOR;
                ColorFromVector fromVector = new ColorFromVector(labelColorSpace, (byte) 2);
                ValueConverter converter = new ValueConverter(toVector, fromVector);
                composer.updateRememberedValue(converter);
                labelConverterValue = converter;
            }
            ValueConverter labelColorConverter = (ValueConverter) labelConverterValue;
            InputPhase labelColorCurrent = (InputPhase) transition.getCurrentState();
            composer.startReplaceGroup(-12973394);
            long initialLabelColor;
            switch (switchMap[labelColorCurrent.ordinal()]) {
                case 1:
                    initialLabelColor = largeLabelColor;
                    break;
                default:
                    initialLabelColor = smallLabelColor;
                    break;
            }
            composer.endGroup(false);
            ComposeColor initialColor = new ComposeColor(initialLabelColor);
            InputPhase labelColorFinal = (InputPhase) targetState.getValue();
            composer.startReplaceGroup(-12973394);
            long finalLabelColor;
            switch (switchMap[labelColorFinal.ordinal()]) {
                case 1:
                    finalLabelColor = largeLabelColor;
                    break;
                default:
                    finalLabelColor = smallLabelColor;
                    break;
            }
            composer.endGroup(false);
            ComposeColor targetColor = new ComposeColor(finalLabelColor);
            transition.getSegment();
            composer.startReplaceGroup(1954111929);
            composer.endGroup(false);
            AnimatedValue animatedLabelColor = TransitionUtils.animateValue(transition, initialColor, targetColor, colorSpec, labelColorConverter, composer, 196608);

            targetState.getValue();
            composer.startReplaceGroup(-464752477);
            composer.endGroup(false);
            // Both ends of this animation are labelColor, so it settles on the plain label colour
            // in every phase.
            ColorSpaceSpec plainColorSpace = ComposeColor.getColorSpace(labelColor);
            boolean plainSpaceChanged = composer.changed(plainColorSpace);
            Object plainConverterValue = composer.rememberedValue();
            if (plainSpaceChanged || plainConverterValue == empty) {
                ConverterFunctions toVector = ConverterFunctions.COLOR_TO_VECTOR;
                ColorFromVector fromVector = new ColorFromVector(plainColorSpace, (byte) 2);
                ValueConverter converter = new ValueConverter(toVector, fromVector);
                composer.updateRememberedValue(converter);
                plainConverterValue = converter;
            }
            ValueConverter plainColorConverter = (ValueConverter) plainConverterValue;
            transition.getCurrentState();
            composer.startReplaceGroup(-464752477);
            composer.endGroup(false);
            ComposeColor initialPlainColor = new ComposeColor(labelColor);
            targetState.getValue();
            composer.startReplaceGroup(-464752477);
            composer.endGroup(false);
            ComposeColor targetPlainColor = new ComposeColor(labelColor);
            transition.getSegment();
            composer.startReplaceGroup(1190923886);
            composer.endGroup(false);
            AnimatedValue animatedPlainColor = TransitionUtils.animateValue(transition, initialPlainColor, targetPlainColor, colorSpec, plainColorConverter, composer, 196608);

            // The label layout state is created once and kept for the life of this composition
            // position.
            Object layoutStateValue = composer.rememberedValue();
            if (layoutStateValue == empty) {
                layoutStateValue = new LabelLayoutState();
                composer.updateRememberedValue(layoutStateValue);
            }
            LabelLayoutState labelLayoutState = (LabelLayoutState) layoutStateValue;
            ComposableContent2 decoratedLabel;
            // The two branches use different group keys, so switching between having and not
            // having a label replaces the group instead of reusing the wrong slots.
            if (label == null) {
                composer.startReplaceGroup(-1891724857);
                composer.endGroup(false);
                decoratedLabel = null;
            } else {
                composer.startReplaceGroup(-1891724856);
                decoratedLabel = ComposeHelpers.rememberComposableLambda(-1076580032, new LabelContent(smallStyle, largeStyle, labelProgress,
                        animatedPlainColor, overrideColor, animatedLabelColor, label, labelLayoutState), composer);
                composer.endGroup(false);
            }
            long placeholderColor = !enabled ? colors.disabledPlaceholderColor : focused ? colors.focusedPlaceholderColor : colors.unfocusedPlaceholderColor;
            Object placeholderVisibleValue = composer.rememberedValue();
            // The placeholder visibility is derived from the animated alpha and cached once, so
            // readers recompose only when the derived value changes.
            if (placeholderVisibleValue == empty) {
                EqualityPolicies policy = EqualityPolicies.STRUCTURAL;
                AlphaVisibility visibility = new AlphaVisibility(placeholderAlpha, (byte) 0);
                SnapshotContext snapshot = SnapshotHolder.CURRENT;
                DerivedState derived = new DerivedState(visibility, policy);
                composer.updateRememberedValue(derived);
                placeholderVisibleValue = derived;
            }
            State placeholderVisible = (State) placeholderVisibleValue;
            ComposableContent2 decoratedPlaceholder;
            // A placeholder is shown only when one is given, the text is empty and the derived
            // visibility is true.
            if (placeholder != null && text.length() == 0 && (Boolean) placeholderVisible.getValue()) {
                composer.startReplaceGroup(-1890614312);
                decoratedPlaceholder = ComposeHelpers.rememberComposableLambda(1405547205, new PlaceholderContent(placeholderAlpha, placeholderColor, smallStyle, placeholder), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1890217110);
                composer.endGroup(false);
                decoratedPlaceholder = null;
            }
            Object supportingVisibleValue = composer.rememberedValue();
            if (supportingVisibleValue == empty) {
                EqualityPolicies policy = EqualityPolicies.STRUCTURAL;
                AlphaVisibility visibility = new AlphaVisibility(supportingAlpha, (byte) 1);
                SnapshotContext snapshot = SnapshotHolder.CURRENT;
                DerivedState derived = new DerivedState(visibility, policy);
                composer.updateRememberedValue(derived);
                supportingVisibleValue = derived;
            }
            State supportingVisible = (State) supportingVisibleValue;
            composer.startReplaceGroup(-1889500886);
            composer.endGroup(false);
            composer.startReplaceGroup(-1888924534);
            composer.endGroup(false);
            composer.startReplaceGroup(-1888749663);
            composer.endGroup(false);
            // Leading icon colour follows the same priority as the label: disabled first, then
            // focused, then unfocused.
            long iconColor = !enabled ? colors.disabledLeadingIconColor : focused ? colors.focusedLeadingIconColor : colors.unfocusedLeadingIconColor;
            ComposableContent2 decoratedLeadingIcon;
            if (leadingIcon == null) {
                composer.startReplaceGroup(-1888469888);
                composer.endGroup(false);
                decoratedLeadingIcon = null;
            } else {
                composer.startReplaceGroup(-1888469887);
                decoratedLeadingIcon = ComposeHelpers.rememberComposableLambda(1334518521, new LeadingIconContent(iconColor, leadingIcon), composer);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(-1888176380);
            composer.endGroup(false);
            composer.startReplaceGroup(-1886778186);
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                // The measured field size starts at zero and is shared with the container
                // decoration and the label placer.
                sizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                composer.updateRememberedValue(sizeValue);
            }
            MutableState textFieldSize = (MutableState) sizeValue;
            ComposableContent2 decoratedContainer = ComposeHelpers.rememberComposableLambda(528115858, new DecorationContent(textFieldSize, labelPosition, contentPadding, container), composer);
            PropertyReference progressReference = new PropertyReference(labelProgress, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 5);
            LabelProgress labelProgressProvider = () -> ((Number) progressReference.invoke()).floatValue();
            // The placer is rebuilt when the label position slot reports a change or the progress
            // state object changes.
            boolean placerChanged = (dirty & 0x1c00) == 2048 | composer.changed(labelProgress);
            Object placerValue = composer.rememberedValue();
            if (placerChanged || placerValue == empty) {
                placerValue = new LabelPlacer(labelPosition, labelProgress, textFieldSize, (byte) 21);
                composer.updateRememberedValue(placerValue);
            }
            TextFieldLayouts.textFieldLayout(innerTextField, decoratedPlaceholder, decoratedLabel, null, decoratedLeadingIcon, null, null, singleLine, labelPosition,
                    labelProgressProvider, (Function1) placerValue, decoratedContainer, null, contentPadding, composer,
                    dirty >> 3 & 0x70 | 6 | dirty1 << 21 & 0xe000000 | dirty << 18 & 0x70000000, dirty1 >> 3 & 0xe000 | 0x180);
            // Closes the replace group opened before the size state was remembered.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextFieldUpdater(text, innerTextField, labelPosition, label, placeholder, leadingIcon, singleLine, enabled,
                    interactionSource, contentPadding, colors, container, changed, changed1);
        }
    }

    /**
     * Draws a gradient box for an extension with its display name and optional labels. The
     * gradient colours come from the format matched to the extension.
     */
    public static final void FormatBadgeContent(String extension, Pair2 labels, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(627551933);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(extension) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BadgeFormat format;
            // Matching is exact and case-sensitive, so callers must pass an already normalised
            // extension; anything unlisted maps to OTHER.
            switch (extension) {
                case "fb2.zip":
                case "fb2":
                    format = BadgeFormat.FB2;
                    break;
                case "md":
                case "txt":
                case "markdown":
                    format = BadgeFormat.TEXT;
                    break;
                case "azw":
                case "kf8":
                case "prc":
                case "azw3":
                case "mobi":
                    format = BadgeFormat.MOBI;
                    break;
                case "cbr":
                case "cbz":
                case "tif":
                case "tiff":
                    format = BadgeFormat.COMIC;
                    break;
                case "djv":
                case "djvu":
                    format = BadgeFormat.DJVU;
                    break;
                case "doc":
                case "rtf":
                case "docx":
                    format = BadgeFormat.OFFICE;
                    break;
                case "pdf":
                    format = BadgeFormat.PDF;
                    break;
                case "zip":
                    format = BadgeFormat.ZIP;
                    break;
                case "epub":
                    format = BadgeFormat.EPUB;
                    break;
                case "html":
                case "xhtml":
                    format = BadgeFormat.HTML;
                    break;
                default:
                    format = BadgeFormat.OTHER;
                    break;
            }
            String displayName;
            // Three aliases get fixed display names; every other extension is upper-cased with the
            // root locale, so the result does not depend on the device language.
            if (extension.equals("markdown")) {
                displayName = "MD";
            } else if (extension.equals("djv")) {
                displayName = "DJVU";
            } else if (extension.equals("fb2.zip")) {
                displayName = "FB2";
            } else {
                displayName = extension.toUpperCase(Locale.ROOT);
            }
            ComposeColor[] gradientColors = new ComposeColor[2];
            long startColor = format.startColor;
            gradientColors[0] = new ComposeColor(startColor);
            long endColor = format.endColor;
            gradientColors[1] = new ComposeColor(endColor);
            List colorList = CommonUtils.listOf(gradientColors);
            // The gradient runs from the format's start colour to its end colour behind the box,
            // and the labels are drawn inside it.
            LayoutHelpers.box(ModifierBackground.backgroundBrush(modifier, new GradientBrush(colorList, null, 0L, 2139095040L, 0), null, 6), null,
                    ComposeHelpers.rememberComposableLambda(-794453721, new FormatLabelContent(displayName, labels, (byte) 0), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FormatBadgeUpdater((byte) 2, changed, extension, labels, modifier);
        }
    }

    /**
     * Maps the prefix variant to an output prefix: WITH_PREFIX gives PREFIXED and WITHOUT_PREFIX
     * gives RAW. Any other variant throws, with its name in the message.
     */
    public static OutputPrefixKind serializeVariant(KmsEnvelopeVariant variant) throws GeneralSecurityException {
        if (variant != KmsEnvelopeVariant.WITH_PREFIX) {
            if (variant != KmsEnvelopeVariant.WITHOUT_PREFIX) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
            }
            return OutputPrefixKind.RAW;
        }
        return OutputPrefixKind.PREFIXED;
    }

    /**
     * Provides the colour as the local content colour to content, skipping when neither colour nor
     * content changed.
     */
    public static final void ProvideContentColor(long color, SuspendBlock content, Composer composer, int changed) {
        composer.startRestartGroup(590397809);
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The constant 8 and the content's own change bits are passed on so the provider can
            // decide whether to recompose content.
            LocalProviders.provide(ContentColor.LOCAL.provides(new ComposeColor(color)), content, composer, 8 | dirty & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentColorUpdater(color, content, changed, (byte) 6);
        }
    }

    /**
     * Shows one PDF page: it renders its bitmap at a clamped width, shows a thumbnail background,
     * a failure message or a progress spinner, and layers pointer handlers and an overlay drawer
     * for selection, drawing, search and annotations. Almost every cached object is keyed on the
     * same change tests for viewModel, pageIndex and cropRect, so a new page index resets per-page
     * state.
     */
    public static final void PdfPageView(PdfViewModel viewModel, int pageIndex, float width, float height, List annotations, PageRect cropRect,
            OverlayCallback onOverlay, Composer composer, int changed) {
        IndexHolder renderVersion = viewModel.renderVersion;
        IndexHolder backgroundColor = viewModel.backgroundColor;
        composer.startRestartGroup(-1152509995);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInt(pageIndex) ? 32 : 16)
                | (composer.changedFloat(width) ? 256 : 128) | (composer.changedFloat(height) ? 2048 : 1024)
                | (composer.changed(annotations) ? 16384 : 8192) | (composer.changed(cropRect) ? 131072 : 65536)
                | (composer.changedInstance(onOverlay) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.startDefaults();
            // When the caller marks its defaults as valid, the defaults block is skipped.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Density density = (Density) composer.consume(CompositionLocals.density);
            // The render width in pixels is clamped to 64..2600, so a 1000 dp page at density 3
            // renders 2600 pixels wide, not 3000.
            int targetWidth = MathUtils.clampInt(density.roundToPx(width), 64, 2600);
            int viewModelDirty = dirty & 0xe;
            boolean sizeChanged = (dirty & 0x380) == 256 | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            int cropDirty = 0x70000 & dirty ^ 0x30000;
            // The crop test follows the same slot rule as LayoutContainer: compare the instance
            // live when the slot is unknown, treat the changed value as true, and treat everything
            // else as false.
            boolean sizeCropChanged = cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072;
            boolean sizeEffectChanged = sizeChanged | sizeCropChanged;
            Object sizeEffectValue = composer.rememberedValue();
            Object empty = CoroutineMarkers.EMPTY;
            if (sizeEffectChanged || sizeEffectValue == empty) {
                sizeEffectValue = new PageSizeEffect(width, viewModel, cropRect);
                composer.updateRememberedValue(sizeEffectValue);
            }
            // The size effect runs after every successful composition with the latest width, view
            // model and crop.
            ComposeHelpers.sideEffect((Producer) sizeEffectValue, composer);
            ThemeColors themeColors = ThemeColors.INSTANCE;
            long accentColor = ThemeColors.selectionColor();
            int pageDirty = dirty & 0x70;
            boolean pageChanged = pageDirty == 32;
            Object widthStateValue = composer.rememberedValue();
            IndexHolder widthState = (IndexHolder) (pageChanged || widthStateValue == empty ? MixedUtils.rememberIntState(targetWidth, composer) : widthStateValue);
            Integer widthKey = targetWidth;
            Boolean ready = (Boolean) viewModel.isReady.getValue();
            boolean renderChanged = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changed(widthState) | composer.changedInt(targetWidth);
            Object renderTaskValue = composer.rememberedValue();
            if (renderChanged || renderTaskValue == empty) {
                renderTaskValue = new PageWidthTask(viewModel, targetWidth, widthState, null, (byte) 0);
                composer.updateRememberedValue(renderTaskValue);
            }
            // Rendering restarts whenever the target width or the readiness flag changes.
            ComposeHelpers.launchedEffect(widthKey, ready, (SuspendBlock) renderTaskValue, composer);
            Object bitmapStateValue = composer.rememberedValue();
            // Bitmap and failure states are recreated when the page index changes, so a new page
            // never shows the previous page's bitmap or error.
            if (pageDirty == 32 || bitmapStateValue == empty) {
                bitmapStateValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(bitmapStateValue);
            }
            MutableState bitmapState = (MutableState) bitmapStateValue;
            Object failedStateValue = composer.rememberedValue();
            if (pageDirty == 32 || failedStateValue == empty) {
                failedStateValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(failedStateValue);
            }
            MutableState failedState = (MutableState) failedStateValue;
            int pageOffset;
            // The page offset applies only when the view model shows offsets and they are
            // currently enabled.
            if (viewModel.showOffset && (Boolean) viewModel.offsetEnabled.getValue()) {
                pageOffset = viewModel.getPageOffset();
            } else {
                pageOffset = 0;
            }
            // The loader restarts when any of the eight keys changes: page, width, night mode,
            // background, inversion, crop, offset or render version.
            Object[] loadKeys = new Object[8];
            loadKeys[0] = pageIndex;
            Integer widthValue = widthState.getIntValue();
            Boolean nightMode = viewModel.isNightMode();
            Integer backgroundValue = backgroundColor.getIntValue();
            Boolean inverted = viewModel.isInverted();
            Integer offsetValue = pageOffset;
            Integer versionValue = renderVersion.getIntValue();
            loadKeys[1] = widthValue;
            loadKeys[2] = nightMode;
            loadKeys[3] = backgroundValue;
            loadKeys[4] = inverted;
            loadKeys[5] = cropRect;
            loadKeys[6] = offsetValue;
            loadKeys[7] = versionValue;
            boolean loadChanged = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | pageDirty == 32 | composer.changed(widthState)
                    | (cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072) | composer.changedInt(pageOffset)
                    | composer.changed(bitmapState) | composer.changed(failedState);
            Object loaderValue = composer.rememberedValue();
            State bitmapHolder = (State) bitmapState;
            State failedHolder = (State) failedState;
            if (loadChanged || loaderValue == empty) {
                ResultStateUpdater bitmapLoader = new ResultStateUpdater(viewModel, pageIndex, cropRect, pageOffset, widthState, (bg4) bitmapState, (bg4) failedState, null);
                composer.updateRememberedValue(bitmapLoader);
                loaderValue = bitmapLoader;
            }
            EffectHelpers.launchedEffectKeys(loadKeys, loaderValue, composer);
            Integer pageKey = pageIndex;
            Integer versionKey = renderVersion.getIntValue();
            boolean refreshChanged = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | pageDirty == 32;
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                refreshValue = new PageRefreshTask(viewModel, pageIndex, null, (byte) 3);
                composer.updateRememberedValue(refreshValue);
            }
            // The refresh task reruns whenever the page index or the render version changes.
            ComposeHelpers.launchedEffect(pageKey, versionKey, (SuspendBlock) refreshValue, composer);
            // The thumbnail is rendered at 480 units converted to pixels, independent of the page
            // width.
            int thumbnailSize = density.roundToPx(480.0F);
            Integer backgroundKey = backgroundColor.getIntValue();
            Boolean invertedKey = viewModel.isInverted();
            Integer thumbnailKey = thumbnailSize;
            boolean thumbnailChanged = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInt(thumbnailSize);
            Object thumbnailTaskValue = composer.rememberedValue();
            if (thumbnailChanged || thumbnailTaskValue == empty) {
                thumbnailTaskValue = new PageThumbnailTask(viewModel, thumbnailSize, null, (byte) 1);
                composer.updateRememberedValue(thumbnailTaskValue);
            }
            // The thumbnail state starts as null and reloads when the background colour, inversion
            // or thumbnail size changes.
            PageBitmap thumbnail = (PageBitmap) StateProducers.produceStateThreeKeys(null, backgroundKey, invertedKey, thumbnailKey, (SuspendBlock) thumbnailTaskValue, composer, 6).getValue();
            BrushBase backgroundBrush;
            if (thumbnail == null) {
                composer.startReplaceGroup(-454925511);
                composer.endGroup(false);
                backgroundBrush = null;
            } else {
                composer.startReplaceGroup(-454925510);
                boolean thumbnailValueChanged = composer.changed(thumbnail);
                Object brushValue = composer.rememberedValue();
                if (thumbnailValueChanged || brushValue == empty) {
                    // The thumbnail becomes a shader brush, recreated only when the thumbnail
                    // object changes.
                    BitmapShader shader = MotionTokens.createImageShader(1, 1, thumbnail);
                    brushValue = new ConstantShaderFactory(shader);
                    composer.updateRememberedValue(brushValue);
                }
                backgroundBrush = (BrushBase) brushValue;
                composer.endGroup(false);
            }
            EditHistory history = viewModel.getEditHistory();
            List pageEntries;
            if (history != null) {
                pageEntries = history.entriesForPage(pageIndex);
            } else {
                pageEntries = null;
            }
            if (pageEntries == null) {
                pageEntries = EmptyList.INSTANCE;
            }
            PageMarker marker;
            boolean isCurrentPage;
            // The page is current when the history's current marker points at this page index.
            if (history != null && (marker = history.current) != null && marker.page == pageIndex) {
                isCurrentPage = true;
            } else {
                isCurrentPage = false;
            }
            boolean isLatestPage;
            if (history != null) {
                // The latest marker comes from the last child history when there is one, otherwise
                // from the history itself.
                EditHistory latest = (EditHistory) CollectionUtils2.lastOrNull(history.children);
                PageMarker latestMarker = (latest != null ? latest : history).current;
                if (latestMarker != null && latestMarker.page == pageIndex) {
                    isLatestPage = true;
                } else {
                    isLatestPage = false;
                }
            } else {
                isLatestPage = false;
            }
            // Annotations are filtered to this page first, and visibility is checked afterwards;
            // drawing gestures get the full page list while hit testing sees only visible items.
            ArrayList pageAnnotations = new ArrayList<>();
            Iterator iterator = annotations.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((BookItem) next).pageIndex == pageIndex) {
                    pageAnnotations.add(next);
                }
            }
            BookItem selectedItem = viewModel.getSelectedItem();
            Long selectedId;
            if (selectedItem != null) {
                selectedId = selectedItem.id;
            } else {
                selectedId = null;
            }
            ArrayList visibleAnnotations = new ArrayList<>();
            int annotationCount = pageAnnotations.size();
            int annotationIndex = 0;
            while (annotationIndex < annotationCount) {
                Object annotation = pageAnnotations.get(annotationIndex);
                annotationIndex++;
                if (((BookItem) annotation).isVisible()) {
                    visibleAnnotations.add(annotation);
                }
            }
            // Hover state is created once and, unlike the drag states, is not reset when the page
            // changes.
            Object hoverValue = composer.rememberedValue();
            if (hoverValue == empty) {
                hoverValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(hoverValue);
            }
            MutableState hoverState = (MutableState) hoverValue;
            Object dragStartValue = composer.rememberedValue();
            if (pageDirty == 32 || dragStartValue == empty) {
                dragStartValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(dragStartValue);
            }
            MutableState dragStartState = (MutableState) dragStartValue;
            Object dragPathValue = composer.rememberedValue();
            if (pageDirty == 32 || dragPathValue == empty) {
                dragPathValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(dragPathValue);
            }
            MutableState dragPathState = (MutableState) dragPathValue;
            Object dragDistanceValue = composer.rememberedValue();
            if (pageDirty == 32 || dragDistanceValue == empty) {
                dragDistanceValue = new FloatState(0.0F);
                composer.updateRememberedValue(dragDistanceValue);
            }
            FloatState dragDistance = (FloatState) dragDistanceValue;
            Integer visibleCount = visibleAnnotations.size();
            boolean dragStartChanged = composer.changed(dragStartState);
            Object resetValue = composer.rememberedValue();
            if (dragStartChanged || resetValue == empty) {
                resetValue = new CountResetEffect(dragStartState, null, (byte) 8);
                composer.updateRememberedValue(resetValue);
            }
            // The reset effect relaunches whenever the number of visible annotations changes.
            ComposeHelpers.launchedEffectKey((SuspendBlock) resetValue, composer, visibleCount);
            MutableState visibleState = StateFactory.rememberUpdatedState(visibleAnnotations, composer);
            MutableState pageAnnotationsState = StateFactory.rememberUpdatedState(pageAnnotations, composer);
            boolean drawingMode = viewModel.isDrawingMode();
            MutableState overlayState = StateFactory.rememberUpdatedState(onOverlay, composer);
            SearchMatch searchMatch = viewModel.getActiveSearch();
            // A search match for another page is discarded, so only this page's match is
            // highlighted.
            if (searchMatch == null || searchMatch.page != pageIndex) {
                searchMatch = null;
            }
            Object pressOffsetValue = composer.rememberedValue();
            if (pageDirty == 32 || pressOffsetValue == empty) {
                pressOffsetValue = StateFactory.mutableStateOf(new PackedOffset(0L));
                composer.updateRememberedValue(pressOffsetValue);
            }
            MutableState pressOffsetState = (MutableState) pressOffsetValue;
            Object pressedItemValue = composer.rememberedValue();
            if (pageDirty == 32 || pressedItemValue == empty) {
                pressedItemValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pressedItemValue);
            }
            MutableState pressedItemState = (MutableState) pressedItemValue;
            // Hit radius and touch slop are fixed dp values, 20 and 7, converted with the current
            // density.
            float hitRadius = density.dpToPx(20.0F);
            boolean visibleChanged = composer.changed(visibleState);
            boolean resolverCropChanged = cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072;
            boolean resolverChanged = visibleChanged | resolverCropChanged | composer.changedFloat(hitRadius) | composer.changed(overlayState);
            Object resolverValue = composer.rememberedValue();
            if (resolverChanged || resolverValue == empty) {
                resolverValue = new SelectionResolver(cropRect, hitRadius, hoverState, visibleState, overlayState, (byte) 0);
                composer.updateRememberedValue(resolverValue);
            }
            // Handlers are read through updated states, so running gestures see the newest
            // resolver, mapper, hit tester and anchor without restarting.
            MutableState resolverState = StateFactory.rememberUpdatedState((Function1) resolverValue, composer);
            boolean mapperChanged = cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072;
            Object mapperValue = composer.rememberedValue();
            if (mapperChanged || mapperValue == empty) {
                mapperValue = new RectMapper(cropRect, hoverState, (byte) 24);
                composer.updateRememberedValue(mapperValue);
            }
            MutableState mapperState = StateFactory.rememberUpdatedState((Function1) mapperValue, composer);
            float touchSlop = density.dpToPx(7.0F);
            boolean hitBaseChanged = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | pageDirty == 32;
            boolean hitCropChanged = cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072;
            boolean hitChanged = hitBaseChanged | hitCropChanged | composer.changedFloat(touchSlop);
            Object hitValue = composer.rememberedValue();
            if (hitChanged || hitValue == empty) {
                hitValue = new PageHitTask(viewModel, pageIndex, cropRect, touchSlop);
                composer.updateRememberedValue(hitValue);
            }
            MutableState hitTesterState = StateFactory.rememberUpdatedState((SuspendBlock) hitValue, composer);
            boolean anchorChanged = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | pageDirty == 32
                    | (cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072);
            Object anchorValue = composer.rememberedValue();
            if (anchorChanged || anchorValue == empty) {
                anchorValue = new PageAnchorTask(viewModel, pageIndex, cropRect, hoverState);
                composer.updateRememberedValue(anchorValue);
            }
            MutableState anchorState = StateFactory.rememberUpdatedState((SuspendBlock) anchorValue, composer);
            Integer gestureKey = pageIndex;
            boolean gestureChanged = composer.changed(resolverState) | composer.changed(mapperState) | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | pageDirty == 32 | composer.changed(hitTesterState) | composer.changed(anchorState);
            Object gestureValue = composer.rememberedValue();
            if (gestureChanged || gestureValue == empty) {
                gestureValue = new GestureCoordinator(viewModel, pageIndex, hoverState, resolverState, mapperState, hitTesterState, anchorState);
                composer.updateRememberedValue(gestureValue);
            }
            Function1 gestureEffect = (Function1) gestureValue;
            Set supportedTools = PdfViewModel.SUPPORTED_TOOLS;
            // The gesture coordinator is installed as a disposable effect keyed on the view model
            // and page index.
            ComposeHelpers.disposableEffect(viewModel, gestureKey, gestureEffect, composer);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier2 pageModifier = SizeModifiers.size(base, width, height);
            // Pages with a crop rectangle are clipped to their bounds, so content outside the crop
            // is not drawn.
            if (!cropRect.equals(PageRect.EMPTY)) {
                pageModifier = BaseMap.clip((Modifier) pageModifier, Shapes.RECTANGLE);
            }
            Object positionValue = composer.rememberedValue();
            if (positionValue == empty) {
                positionValue = new PositionTracker(hoverState, (byte) 2);
                composer.updateRememberedValue(positionValue);
            }
            Modifier2 positionedModifier = CompositionLocalProviders.onGloballyPositioned(pageModifier, (Function1) positionValue);
            Modifier2 backgroundModifier;
            // The thumbnail brush is used as the background when available; otherwise the view
            // model's plain background colour fills the page.
            if (backgroundBrush != null) {
                backgroundModifier = BaseMap.backgroundBrush((Modifier) positionedModifier, backgroundBrush, null, 6);
            } else {
                backgroundModifier = BaseMap.backgroundColor((Modifier) positionedModifier, ColorMath.fromArgb(backgroundColor.getIntValue()), Shapes.RECTANGLE);
            }
            Object[] toolKeys = {pageIndex, viewModel.getTool(), cropRect};
            boolean handlerChanged = composer.changed(resolverState);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                handlerValue = new PointerHandler(resolverState, (byte) 2);
                composer.updateRememberedValue(handlerValue);
            }
            // Pointer handlers are chained in a fixed order: resolver, tap, selection, drawing and
            // search. Each restarts when its own key array changes.
            Modifier2 pointerModifier = PointerModifiers.pointerInput((Modifier) backgroundModifier, toolKeys, (PointerInputEventHandler) handlerValue);
            Integer tapKey = pageIndex;
            boolean tapChanged = composer.changed(hitTesterState) | composer.changed(anchorState) | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object tapValue = composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
                tapValue = new TapHandler(viewModel, hitTesterState, anchorState, (byte) 0);
                composer.updateRememberedValue(tapValue);
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapValue;
            Modifier2 tapModifier = pointerModifier.then(new PointerInputElement(tapKey, cropRect, null, tapHandler, 4));
            Object[] selectionKeys = {pageIndex, viewModel.getSelection(), cropRect, drawingMode};
            boolean selectionChanged = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedBoolean(drawingMode) | pageDirty == 32
                    | (cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072);
            Object selectionValue = composer.rememberedValue();
            if (selectionChanged || selectionValue == empty) {
                selectionValue = new SelectionGestureHandler(viewModel, drawingMode, pageIndex, cropRect, hoverState);
                composer.updateRememberedValue(selectionValue);
            }
            Modifier2 selectionModifier = PointerModifiers.pointerInput((Modifier) tapModifier, selectionKeys, (PointerInputEventHandler) selectionValue);
            Object[] drawKeys = {pageIndex, cropRect, drawingMode};
            boolean drawChanged = composer.changedBoolean(drawingMode) | (cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072)
                    | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changed(visibleState) | composer.changed(pageAnnotationsState)
                    | pageDirty == 32 | composer.changed(dragPathState) | composer.changed(dragStartState) | composer.changed(dragDistance);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new DrawGestureHandler(drawingMode, cropRect, viewModel, pageIndex, visibleState, pageAnnotationsState, dragPathState, dragStartState, dragDistance);
                composer.updateRememberedValue(drawValue);
            }
            Modifier2 drawModifier = PointerModifiers.pointerInput((Modifier) selectionModifier, drawKeys, (PointerInputEventHandler) drawValue);
            Object[] searchKeys = new Object[3];
            searchKeys[0] = pageIndex;
            searchKeys[1] = cropRect;
            searchKeys[2] = searchMatch;
            boolean searchChanged = composer.changedInstance(searchMatch) | (cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072)
                    | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changed(pressedItemState) | composer.changed(pressOffsetState);
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                SearchGestureHandler searchHandler = new SearchGestureHandler(searchMatch, cropRect, viewModel, hoverState, pressedItemState, pressOffsetState);
                composer.updateRememberedValue(searchHandler);
                searchValue = searchHandler;
            }
            Modifier2 searchModifier = PointerModifiers.pointerInput((Modifier) drawModifier, searchKeys, (PointerInputEventHandler) searchValue);
            boolean overlayChanged = (cropDirty > 131072 && composer.changedInstance(cropRect) || (dirty & 0x30000) == 131072) | composer.changed(pressOffsetState)
                    | composer.changedInstance(searchMatch) | composer.changed(pressedItemState) | composer.changedInstance(visibleAnnotations)
                    | composer.changed(dragStartState) | composer.changed(dragDistance) | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | pageDirty == 32 | composer.changedLong(accentColor) | composer.changed(dragPathState) | composer.changedInstance(pageAnnotations)
                    | composer.changed(selectedId) | composer.changedInstance(pageEntries) | composer.changedBoolean(isCurrentPage) | composer.changedBoolean(isLatestPage);
            Object overlayValue = composer.rememberedValue();
            if (overlayChanged || overlayValue == empty) {
                overlayValue = new PageOverlayDrawer(cropRect, searchMatch, visibleAnnotations, viewModel, pageAnnotations, pageIndex, pageEntries, pressOffsetState,
                        pressedItemState, dragStartState, dragDistance, accentColor, dragPathState, selectedId, isCurrentPage, isLatestPage);
                composer.updateRememberedValue(overlayValue);
            }
            // The overlay drawer paints selections, annotations, search highlights and drag
            // previews behind the node content, under the page bitmap.
            Modifier2 overlayModifier = DelegatingResolver.drawBehind(searchModifier, (Function1) overlayValue);
            // The page is emitted as a box node using the same node sequence as LayoutContainer.
            MeasurePolicyBase boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(MessageHelpers.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.getCurrentLocalMap();
            Modifier2 materialized = MathUtils.materializeModifier(composer, overlayModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = GoogleAuthHelper.SET_MEASURE_POLICY;
            AppUtils2.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = GoogleAuthHelper.SET_LOCAL_MAP;
            AppUtils2.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = GoogleAuthHelper.SET_KEY_HASH;
            AppUtils2.set(setKeyHash, composer, keyHashValue);
            AppUtils2.finishKeyHash(composer);
            NodeSetter setModifier = GoogleAuthHelper.SET_MODIFIER;
            AppUtils2.set(setModifier, composer, materialized);
            // Content priority is: the rendered bitmap if present, then the failure column if
            // loading failed, and the progress spinner otherwise.
            RenderedPage renderedPage = (RenderedPage) bitmapHolder.getValue();
            if (renderedPage != null) {
                // With a thumbnail background the bitmap is drawn on a canvas with the view model;
                // without one it is shown as an image that fills the page bounds.
                if (backgroundBrush != null) {
                    composer.startReplaceGroup(1906638973);
                    PageBitmap bitmap = renderedPage.getBitmap();
                    Modifier2 canvasModifier = SizeModifiers.size(base, width, height);
                    boolean canvasChanged = composer.changedInstance(bitmap) | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
                    Object canvasValue = composer.rememberedValue();
                    if (canvasChanged || canvasValue == empty) {
                        canvasValue = new PageCanvas(bitmap, viewModel, (byte) 0);
                        composer.updateRememberedValue(canvasValue);
                    }
                    CanvasComposables.canvas(canvasModifier, (Function1) canvasValue, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1907195454);
                    ImageComposables.image(renderedPage.getBitmap(), null, SizeModifiers.size(base, width, height), ContentScales.FILL_BOUNDS, 0.0F, composer, 24624, 232);
                    composer.endGroup(false);
                }
            } else if ((Boolean) failedHolder.getValue()) {
                composer.startReplaceGroup(1907478887);
                HorizontalAlignment centered = MessageHelpers.CENTER_HORIZONTALLY;
                Modifier2 paddedModifier = PaddingModifier.padding(base, 24.0F);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(MathUtils2.TOP, centered, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals columnLocalMap = composer.getCurrentLocalMap();
                Modifier2 columnModifier = MathUtils.materializeModifier(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AppUtils2.set(setMeasurePolicy, composer, columnPolicy);
                AppUtils2.set(setLocalMap, composer, columnLocalMap);
                NodeUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
                AppUtils2.set(setModifier, composer, columnModifier);
                Painter failedIcon = VectorPainters.rememberVectorPainter((IconVector) AppIcons.FAILED_ICON.getValue(), composer, 0);
                ThemeColors iconColors = ThemeColors.INSTANCE;
                long iconTint = ThemeColors.contentColor();
                IconComposables.icon(failedIcon, null, SizeModifiers.squareSize(base, 48.0F), iconTint, composer, 440);
                String message = ComposeLookups.stringResource((StringResource) Strings.PAGE_FAILED_MESSAGE.getValue(), composer, 0);
                long messageColor = ThemeColors.contentColor();
                long messageSize = ModifierExtensions.sp(15);
                TextComposables.text(message, PaddingModifier.paddingEach(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), messageColor, null, messageSize, null, null, null, 0L, null, new TextAlignment(3),
                        0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
                // The page label line is added only when the view model has a label for this page.
                String pageLabel = viewModel.pageLabels.labelFor(pageIndex);
                if (pageLabel == null) {
                    composer.startReplaceGroup(1540547259);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1540547260);
                    long labelColor = ThemeColors.contentColor();
                    long labelSize = ModifierExtensions.sp(13);
                    TextComposables.text(pageLabel, PaddingModifier.paddingEach(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor, null, labelSize, null, null, null, 0L, null,
                            new TextAlignment(3), 0L, 2, false, 3, 0, null, null, composer, 24624, 24960, 240616);
                    composer.endGroup(false);
                }
                // The first endGroup closes the column node and the second the replace group
                // around it.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1908660793);
                ThemeColors progressColors = ThemeColors.INSTANCE;
                long progressColor = ThemeColors.progressColor();
                ProgressIndicators.circular(SizeModifiers.squareSize(base, 24.0F), progressColor, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                composer.endGroup(false);
            }
            // Closes the box node opened for the page.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PdfPageUpdater(viewModel, pageIndex, width, height, annotations, cropRect, onOverlay, changed);
        }
    }

    /**
     * Wraps the intent with an empty option set.
     */
    public static IntentRequest createIntentRequest(Intent intent) {
        IntentCallback options = LayoutHelpers.optionSetOf(Arrays.copyOf(new ResultOption[0], 0));
        return new IntentRequest(intent, options);
    }

    /**
     * Formats and logs a message at the given level with the tag in a prefix, after shrinking
     * large arguments. Entries in args are replaced in place, so an array passed by the caller is
     * changed as well.
     */
    public static void logMessage(int level, String tag, String format, Object... args) {
        if (MixedUtils.levelOrdinal(level) >= 1) {
            String prefix = StringConcat.concat3("(27.2.0) [", tag, "]: ");
            if (args.length > 0) {
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    if (arg != null) {
                        if (arg instanceof ProtoMessage) {
                            int size = ((GeneratedMessageLite) (ProtoMessage) arg).getSerializedSize(null);
                            // Messages larger than 131072 bytes are replaced by a size summary.
                            // 200000 bytes reads 195.3 KB and 2097152 bytes reads 2.00 MB.
                            if (size > 131072) {
                                args[i] = StringConcat.concat5("<", arg.getClass().getSimpleName(), " truncated for logging (Size: ",
                                        size >= 1048576 ? String.format("%.2f MB", Double.valueOf(size / 1.048576E06))
                                        : String.format("%.1f KB", Double.valueOf(size / 1024.0)), ")>");
                            }
                        } else if (arg instanceof String) {
                            String text = (String) arg;
                            // Strings longer than 4096 characters keep their first 4096 characters
                            // plus a truncation note.
                            if (text.length() > 4096) {
                                args[i] = text.substring(0, 4096).concat("... <String truncated>");
                            }
                        }
                    }
                }
            }
            // String.format runs only when arguments exist, so a message with no arguments is
            // logged as given even if it contains percent signs.
            String message = prefix.concat(args.length > 0 ? String.format(format, args) : format);
            int ordinal = MixedUtils.levelOrdinal(level);
            // Ordinal 0 logs at info, ordinal 1 at warning, and ordinal 2 fails an assertion,
            // since NONE is not a loggable level.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    Log.w("Firestore", message);
                    return;
                }
                if (ordinal == 2) {
                    Assertions.fail("Trying to log something on level NONE");
                    return;
                }
            } else {
                Log.i("Firestore", message);
            }
        }
    }

    /**
     * Dots row `row` of left with column `column` of right, both row-major 4x4 arrays; for
     * identity matrices the result is 1 when row equals column and 0 otherwise.
     */
    public static final float matrixDot(float[] left, int row, float[] right, int column) {
        int rowStart = row << 2;
        float sum = left[rowStart] * right[column];
        float sum1 = left[rowStart + 1] * right[4 + column] + sum;
        float sum2 = left[rowStart + 2] * right[8 + column] + sum1;
        return left[rowStart + 3] * right[12 + column] + sum2;
    }

    /**
     * Any LabelPosition maps to DEFAULT_POSITION. A null position fails the instanceof test and is
     * reported through Errors.unknownValue.
     */
    public static final PositionAlignment alignmentForPosition(LabelPosition position) {
        if (position instanceof LabelPosition) {
            return MessageHelpers.DEFAULT_POSITION;
        }
        Errors.unknownValue(position, "Unknown position: ");
        return null;
    }

    /**
     * Rethrows any throwable without wrapping by casting it to the inferred type parameter. The
     * RuntimeException return type lets callers write throw sneakyThrow(e), but the method itself
     * always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A Glance modifier that runs the action on a click. */
    public static Modifier wrap(IntentRequest action) {
        return CursorUtil.clickable(Modifier.b, action);
    }

    /** FlowRow(modifier, arrangements, alignment, max items, max lines) { content }: a "flowRow" node holding the content. */
    public static void row(Modifier modifier, PaddingValues horizontal, PaddingValues vertical, Object alignment, int maxItems, int maxLines,
            TrackedLambda content, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "layout", null, (modifier == null ? Modifier.b : modifier).with("flowRow", true),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> content.invoke(null, c, 0));
    }

    /** Where bounds lie within the page part shown (page), as fractions of its width and height. */
    public static PageRect relativeRect(PageRect bounds, PageRect page) {
        float width = page.getWidth();
        float height = page.getHeight();
        return new PageRect((bounds.left - page.left) / width, (bounds.top - page.top) / height,
                (bounds.right - page.left) / width, (bounds.bottom - page.top) / height);
    }

    /** A rect of fractions in pixels of an area of the packed size (width high, height low): a its top-left, b its size. */
    public static PixelBounds toPixelBounds(PageRect fractions, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new PixelBounds(new mn4(pack(fractions.left * width, fractions.top * height)),
                new mn4(pack(fractions.getWidth() * width, fractions.getHeight() * height)));
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** A box in pixels: a its top-left, b its size (packed offsets). */
    public static final class PixelBounds {
        public final mn4 a;
        public final mn4 b;

        PixelBounds(mn4 topLeft, mn4 size) {
            this.a = topLeft;
            this.b = size;
        }
    }
}
