package unnamed;

/** Stand-in: Material 3's motion scheme tokens (which spring a transition uses). */
public enum MotionScheme {
    FastSpatial,
    DefaultSpatial,
    FastEffects,
    DefaultEffects,
    SlowEffects
}
