package unnamed;

/** Stand-in: the type of the Compose runtime's Composer.Empty marker under one of the app's renamed names (Composer.EMPTY is one). */
public final class pp5 implements Empty, ImageAnalysisConfig, EmptySlot, EmptyMarker, SlotMarker, EmptyValue, SentinelValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
