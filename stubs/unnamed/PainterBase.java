// Stand-in: Compose UI's Painter under the name the app's DrawablePainter extends: the
// stand-in's Painter (an image placeholder in the node tree) with the members a painter overrides.
package unnamed;

public abstract class PainterBase extends Painter {
    protected PainterBase() {
        super(null);
    }

    public abstract boolean applyAlpha(float alpha);

    public abstract boolean applyColorFilter(ColorFilterWrapper colorFilter);

    public abstract void applyLayoutDirection(LayoutDirection direction);

    @Override
    public abstract long getIntrinsicSize();

    public abstract void draw(DrawScope scope);

    @Override
    public long h() {
        return getIntrinsicSize();
    }

    /** The tree names the painter by its class (it keeps no resource). */
    @Override
    public String describe() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
