// Stand-in: Material 3's switch thumb parts (renamed; Material 3 and Compose UI are not served) that ThumbElement and
// AnimatedAlignmentNode use: a float Animatable (no frame clock here: an animation reaches its target at once), a
// layout modifier node with its measurable and result, the switch's dimensions (dp), the node's launch of a size or
// offset animation and its wait for the interaction source's presses (the thumb's placement is ActionLambda2's kind 5).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;

/** Animatable of a float: its value and the target it goes to. */
final class ThumbAnimatable {
    final MutableState<Object> value;
    final MutableState<Object> targetState;

    ThumbAnimatable(float initial) {
        value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        targetState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    Object currentValue() {
        return value.getValue();
    }

    /** animateTo: the stand-in has no frames, so the value is the target at once. */
    void animateTo(float target) {
        targetState.setValue(target);
        value.setValue(target);
    }

    /** snapTo of any value (an offset's animatable holds a PackedOffset). */
    void update(Object target) {
        targetState.setValue(target);
        value.setValue(target);
    }
}

/** LayoutModifierNode. */
interface MeasuringNode {
    MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}

/** Measurable: its intrinsic sizes and its measure into a placeable. */
interface MeasurableChild {
    int intrinsicForWidth(int height);

    int intrinsicForHeight(int width);

    AlignedPlaceable measure(long constraints);
}

/** MeasureResult: the size and the placement block. */
interface MeasureOutcome {
}

/** The switch's dimensions (dp): the thumb checked or with an icon, unchecked; the track's height and width; the padding. */
final class TrackDimensions {
    static final float activeSize = 24.0f;
    static final float inactiveSize = 16.0f;
    static final float trackThickness = 32.0f;
    static final float trackLength = 52.0f;
    static final float edgePadding = 4.0f;

    private TrackDimensions() {
    }
}

/** Kinds 0 and 1: the thumb's size or offset animates to target. */
final class AnimateToBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final AnimatedAlignmentNode node;
    final float target;
    final byte kind;

    AnimateToBlock(AnimatedAlignmentNode node, float target, Continuation<?> completion, byte kind) {
        this.node = node;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ThumbAnimatable animatable = kind == 0 ? node.yAnimatable : node.xAnimatable;
        if (animatable != null) animatable.animateTo(target);
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * Kind 4: the node follows its interaction source's presses while attached. The stand-in's source (an ImageSource
 * here) has no interaction stream, so the block waits until the node's scope ends.
 */
final class AttachBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final AnimatedAlignmentNode node;
    final byte kind;

    AttachBlock(AnimatedAlignmentNode node, Continuation<?> completion, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((Continuation) completion);
    }
}

/** Kotlin's generated hashCode step for a Boolean property. */
final class HashUtil {
    private HashUtil() {
    }

    static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
