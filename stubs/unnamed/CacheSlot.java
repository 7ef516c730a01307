package unnamed;

/**
 * Stand-in: Compose UI's typeface cache slot for a result that may still change (a font that loads
 * later): its value is the typeface to use now, the previous slot's until the result has one.
 */
public final class CacheSlot {
    public final FontResolveResult result;
    public final CacheSlot previous;
    public final Object value;

    public CacheSlot(FontResolveResult result, CacheSlot previous) {
        this.result = result;
        this.previous = previous;
        this.value = result instanceof ResolvedSuccess ? ((ResolvedSuccess) result).value
                : previous != null ? previous.value : android.graphics.Typeface.DEFAULT;
    }
}
