/*
 * Describes a spec by a width, a height and an optional source value, and produces a
 * `FloatPairSpec` from them. The source is turned into an animation vector by the converter passed
 * in at that point.
 */
package unnamed;

public final class ImageSizeProvider implements SpecSource {
	public final float width;
	public final float height;
	public final Object source;
	
	@Override
    public final ResolvedSpec create(AlignPair alignPair) {
        Object obj;
        Object o = this.source;
        if (o == null) {
            obj = null;
        } else {
            // A null source skips the conversion and gives the spec a null vector.
            obj = alignPair.toVector.invoke(o);
        }
        return new FloatPairSpec(this.width, this.height, (AnimVector)obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ImageSizeProvider) {
            ImageSizeProvider b = (ImageSizeProvider)obj;
            // Floats are compared with `==`, so a NaN width or height never equals anything, not
            // even itself.
            if (b.width == this.width && b.height == this.height && ObjectUtils.areEqual(b.source, this.source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int obj;
        Object o = this.source;
        if (o != null) {
            obj = o.hashCode();
        } else {
            obj = 0;
        }
        return Float.hashCode(this.height) + ComposeSetter.mixFloat(this.width, obj * 31, 31);
    }

    public ImageSizeProvider(float width, float height, Object source) {
        this.width = width;
        this.height = height;
        this.source = source;
    }

    /**
     * If bit 4 of `i` is set, the source is dropped; width and height are fixed at 1 and 1500, so
     * `(x, 4)` gives `(1.0, 1500.0, null)`.
     */
    public ImageSizeProvider(Object object, int i) {
        this(1.0f, 1500.0f, (i & 4) != 0 ? null : object);
    }
}
