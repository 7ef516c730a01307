// Stand-in: Compose foundation's UpdatableAnimationState (the bring-into-view scroll animation; foundation is not
// served) under its renamed name ro7, with animation-core's AnimationVector1D (gl) and its spring over vectors; and
// the style an image is drawn with (ImageStyle, handed on to the draw, which the stand-in keeps none of).
package unnamed;

/** AnimationVector1D: one float. */
final class gl {
    final float a;

    gl(float value) {
        this.a = value;
    }
}

/** UpdatableAnimationState: its spring (a), last frame time (b), velocity (c) and value (e); f the zero vector. */
final class ro7 {
    static final gl f = new gl(0.0F);
    final VectorSpring a;
    long b = Long.MIN_VALUE;
    gl c = f;
    float e;

    ro7(ResolvedSpec spec) {
        this.a = new VectorSpring(spec);
    }

    /** A spring over one-float vectors: its duration (f), value (s) and velocity (j) at a play time. */
    static final class VectorSpring {
        private final ResolvedSpec spec;

        VectorSpring(ResolvedSpec spec) {
            this.spec = spec;
        }

        long f(gl initial, gl target, gl velocity) {
            return spec.durationNanos(initial.a, target.a, velocity.a);
        }

        Object s(long playTime, gl initial, gl target, gl velocity) {
            return new gl(spec.valueAt(playTime, initial.a, target.a, velocity.a));
        }

        Object j(long playTime, gl initial, gl target, gl velocity) {
            return new gl(spec.velocityAt(playTime, initial.a, target.a, velocity.a));
        }
    }
}

/** The style an image is drawn with. */
final class ImageStyle {
}
