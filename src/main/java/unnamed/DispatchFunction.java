/*
 * A single one-argument function whose kind byte chooses the behavior and whose target object
 * supplies that branch's fixed data. The branches cover an equality check, placing a list of
 * placeables, clamping a Lab color and converting it, drawing with an optional clip,
 * percent-encoding a code point, comparing boxed values, cancelling a future, and testing a
 * markdown line against constraints. Any Throwable from a branch, including URLEncoder's checked
 * exception, leaves invoke unwrapped.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.Future;
import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;
import org.intellij.markdown.parser.constraints.MarkdownConstraintsKt;

public final class DispatchFunction extends BaseLambda implements Callback1 {
    /**
     * Values 0 to 6 have their own branch; every other value runs the markdown-constraint branch.
     */
    public final byte kind;
    /**
     * Its type depends on kind: a value to compare, a list of placeables, a color space, a clip
     * node, a StringBuilder, a ValueBox, a Future, or a MarkdownConstraints.
     */
    public final Object target;

    public DispatchFunction(Object target, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            UnitValue unit = UnitValue.INSTANCE;
            boolean z = false;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Returns the boxed result of comparing the argument with target.
                    return ObjectChecks.areEqual(obj, target);
                case 1: {
                    PlacingScope placementArea = (PlacingScope) obj;
                    ArrayList items = (ArrayList) target;
                    int size = items.size();
                    // Every placeable goes to offset 0,0, so all of them share the scope's origin.
                    for (int i = 0; i < size; i++) {
                        PlacingScope.placeAt(placementArea, (AlignedPlaceable) items.get(i), 0, 0);
                    }
                    return unit;
                }
                case 2: {
                    // Clamps lightness and alpha to [0, 1] and both chroma channels to [-0.5, 0.5]
                    LabColor color = (LabColor) obj;
                    float lightness = color.lightness;
                    float alpha = 0.0F;
                    if (lightness < 0.0F) {
                        lightness = 0.0F;
                    }
                    float maxAlpha = 1.0F;
                    if (lightness > 1.0F) {
                        lightness = 1.0F;
                    }
                    float first = color.aChannel;
                    float second = -0.5F;
                    // Example: an a channel of 0.7 becomes 0.5 and one of -0.9 becomes -0.5, while
                    // values inside the range pass through unchanged.
                    if (first < -0.5F) {
                        first = -0.5F;
                    }
                    float secondClamped = 0.5F;
                    if (first > 0.5F) {
                        first = 0.5F;
                    }
                    float rawSecond = color.bChannel;
                    // The tests are negated, and NaN fails every comparison, so a NaN component in
                    // any channel is kept as NaN.
                    if (!(rawSecond < -0.5F)) {
                        second = rawSecond;
                    }
                    if (!(second > 0.5F)) {
                        secondClamped = second;
                    }
                    float rawAlpha = color.alpha;
                    if (!(rawAlpha < 0.0F)) {
                        alpha = rawAlpha;
                    }
                    // The clamped components form a color in Lab space, which is converted to the
                    // target color space and boxed.
                    long converted = PackedColor.convert(
                            ColorMath.color(lightness, first, secondClamped, !(alpha > 1.0F) ? alpha : maxAlpha,
                                    ColorSpaces.labSpace),
                            (ColorSpaceSpec) target);
                    return new PackedColor(converted);
                }
                case 3: {
                    CanvasScope drawer = (CanvasScope) obj;
                    ClipDrawNode node = (ClipDrawNode) target;
                    PathWrapper clipPath = node.clipPath;
                    // The clip is applied only when it is enabled, the node is attached and a path
                    // exists; otherwise the content is drawn without clipping.
                    if (node.clipEnabled && node.isAttached && clipPath != null) {
                        DrawContext context = drawer.getDrawContext();
                        long size = context.getSize();
                        // The canvas is saved before clipping, and the finally block calls restore
                        // with the size read beforehand even if drawContent throws.
                        context.getCanvas().save();
                        try {
                            ((DrawContext) ((DrawTransform) context.transform).context).getCanvas().clipToShape(clipPath, 1);
                            node.drawContent(drawer);
                        } finally {
                            DrawUtils.restore(context, size);
                        }
                    } else {
                        node.drawContent(drawer);
                    }
                    return unit;
                }
                case 4: {
                    // Percent-encodes one code point, building a surrogate pair for supplementary characters
                    int charCode = ((Number) obj).intValue();
                    StringBuilder sb = (StringBuilder) target;
                    char c = (char) charCode;
                    // A space becomes %20, not the + that URLEncoder would produce.
                    if (charCode == 32) {
                        sb.append("%20");
                    } else if (charCode >= 32 && charCode < 128 && !StringUtils.containsChar("\".<>\\^_`{|}", c)) {
                        sb.append(c);
                    } else {
                        String text;
                        if (charCode >= 65536) {
                            // Example: 128512 gives a high unit of 55232 + 125 = 55357 (0xD83D)
                            // and a low unit of 56320 + 512 = 56832 (0xDE00). URLEncoder then
                            // writes the pair as four UTF-8 bytes.
                            char[] chars = {(char) ((charCode >>> 10) + 55232), (char) ((charCode & 0x3ff) + 56320)};
                            text = new String(chars);
                        } else {
                            text = String.valueOf(c);
                        }
                        // Example: é (233) is appended as %C3%A9.
                        String encoded = URLEncoder.encode(text, "UTF-8");
                        sb.append(encoded);
                    }
                    return unit;
                }
                case 5: {
                    ValueBox box = (ValueBox) obj;
                    // Compares the values wrapped in the argument and the target, not the boxes
                    // themselves.
                    return ObjectChecks.areEqualValues(box.value, ((ValueBox) target).value);
                }
                case 6:
                    ((Future) target).cancel(false);
                    return unit;
                default: {
                    LookaheadText.Position cursor = (LookaheadText.Position) obj;
                    MarkdownConstraints rule = (MarkdownConstraints) target;
                    // Returns true when applying the rule to the next line yields constraints that
                    // still extend the rule, and nothing but whitespace follows the consumed
                    // prefix.
                    MarkdownConstraints matched = rule.applyToNextLine(cursor);
                    CharSequence text = cursor.getCurrentLine();
                    int end = MarkdownConstraintsKt.getCharsEaten(matched, text);
                    // Any other outcome returns false.
                    if (MarkdownConstraintsKt.upstreamWith(matched, rule)) {
                        if (end < text.length()) {
                            LookaheadText.Position nextCursor = cursor.nextPosition(end + 1);
                            // A missing next position counts the same as a rest made only of
                            // whitespace.
                            if ((nextCursor != null ? nextCursor.charsToNonWhitespace() : null) == null) {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    }
                    return z;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only satisfies Java's definite-return rules,
            // and callers receive the original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot throw ClassCastException at run
        // time.
        throw (T) thrown;
    }
}
