// Stand-in: library helpers under the name the decompiled code gives them: Compose UI's
// Color.compositeOver and kotlinx-io's Segment.indexOf.
package unnamed;

public final class Helpers {
    /** The semantics key of a node's content description. */
    public static final String CONTENT_DESCRIPTION = "ContentDescription";

    private Helpers() {
    }

    /** Compose's compositeOver: the packed color fg drawn over bg, in bg's color space. */
    public static long compositeOver(long fg, long bg) {
        ColorSpaceSpec space = ComposeColor.getColorSpace(bg);
        long f = ComposeColor.blendWith(fg, space);
        float bgA = ComposeColor.getAlpha(bg);
        float fgA = ComposeColor.getAlpha(f);
        float a = fgA + bgA * (1f - fgA);
        return ComposeUtils.packColorAsHalf(
                component(ComposeColor.getRed(f), ComposeColor.getRed(bg), fgA, bgA, a),
                component(ComposeColor.getGreen(f), ComposeColor.getGreen(bg), fgA, bgA, a),
                component(ComposeColor.getBlue(f), ComposeColor.getBlue(bg), fgA, bgA, a),
                a, space);
    }

    private static float component(float fg, float bg, float fgA, float bgA, float a) {
        return a == 0f ? 0f : (fg * fgA + bg * bgA * (1f - fgA)) / a;
    }

    /** kotlinx-io's Segment.indexOf: offset from the segment's pos of b in [start, end), or -1. */
    public static int indexOf(BufferSegment segment, byte b, int startOffset, int endOffset) {
        return segment.indexOf(b, startOffset, endOffset);
    }

    /** AnimationState.copy: the value (unless mask bit 1 keeps it) and the velocity (unless bit 2 keeps it); frame times and running flag stay. */
    public static AnimationStateHolder copyState(AnimationStateHolder state, float value, float velocity, int defaults) {
        Object newValue = (defaults & 1) != 0 ? state.valueState.getValue() : value;
        Object velocityVector = (defaults & 2) != 0 ? state.velocityVector : state.typeConverter.toVector.invoke(velocity);
        AnimationStateHolder copy = new AnimationStateHolder(state.typeConverter, newValue, (AnimVector) velocityVector, 0);
        copy.lastFrameTimeNanos = state.lastFrameTimeNanos;
        copy.finishedTimeNanos = state.finishedTimeNanos;
        copy.isRunning = state.isRunning;
        return copy;
    }
}
