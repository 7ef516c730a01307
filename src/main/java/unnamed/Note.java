/*
 * Immutable record for a document path holding text, a fraction, a time, a page, a type, a colour,
 * a rects string and a cfi string. Its equals, hashCode and toString are all value-based over
 * these nine fields.
 */
package unnamed;

public final class Note
{
    public final String cfi;
    public final int color;
    public final float fraction;
    public final int page;
    public final String path;
    public final String rects;
    public final String text;
    public final long time;
    public final String type;

    public Note(final String path, final String text, final float fraction, final long time, final int page, final String type, final int color, final String rects, final String cfi)
    {
        // Only path is null-checked here: getClass throws NullPointerException for a null path
        // before any field is set.
        path.getClass();
        this.path = path;
        this.text = text;
        this.fraction = fraction;
        this.time = time;
        this.page = page;
        this.type = type;
        this.color = color;
        this.rects = rects;
        this.cfi = cfi;
    }

    /**
     * path goes through NullSafe.areEqual, while text, type, rects and cfi call equals on this
     * note's own value, so those four must be non-null. Float.compare tells 0.0f from -0.0f and
     * counts NaN as equal to NaN.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
            return true;
        return o instanceof final Note other && NullSafe.areEqual(path, other.path) && text.equals(other.text)
                && Float.compare(fraction, other.fraction) == 0 && time == other.time && page == other.page
                && type.equals(other.type) && color == other.color && rects.equals(other.rects)
                && cfi.equals(other.cfi);
    }

    /**
     * Folds path, text, fraction, time, page, type, color and rects, in that order, through helper
     * calls that are each passed 31, then adds cfi's hash. It reads every field that equals reads.
     */
    @Override
    public final int hashCode()
    {
        return cfi.hashCode()
                + ActionRunner.hashString(
                        ActionRunner.hashInt(color, ActionRunner.hashString(
                                ActionRunner.hashInt(page, ActionRunner.hashLong(time, ComposeSetter.hashFloat(fraction,
                                        ActionRunner.hashString(this.path.hashCode() * 31, 31, text), 31), 31), 31), 31, type),
                                31),
                        31, rects);
    }

    @Override
    public final String toString()
    {
        final StringBuilder m = ComposeSetter.builderOf("Note(path=", path, ", text=", text, ", fraction=");
        m.append(fraction);
        m.append(", time=");
        m.append(time);
        BuilderUtils.appendPair(m, ", page=", page, ", type=", type);
        BuilderUtils.appendPair(m, ", color=", color, ", rects=", rects);
        return BuilderTail.finish(m, ", cfi=", cfi, ")");
    }

}
