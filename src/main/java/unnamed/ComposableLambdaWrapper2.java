/*
 * Callable that redraws an indicator with arguments captured at construction. invoke takes the
 * UiComposer as its first argument, ignores the second, and forwards everything to
 * ChatMenuComponents.drawIndicator.
 */
package unnamed;

public final class ComposableLambdaWrapper2 implements SuspendFunction2 {

	public final DrawableResource shape;

	public final float elevation;

	public final long color;

	public final boolean enabled;

	public final boolean checked;

	public final boolean focused;

	public final Producer onDragStart;

	public final Producer onDragEnd;

	public final int flags;

	public final byte mask;

	public ComposableLambdaWrapper2(
			DrawableResource shape,
			float elevation,
			long color,
			boolean enabled,
			boolean checked,
			boolean focused,
			Producer onDragStart,
			Producer onDragEnd,
			int i,
			int i2) {
		this.shape = shape;
		this.elevation = elevation;
		this.color = color;
		this.enabled = enabled;
		this.checked = checked;
		this.focused = focused;
		this.onDragStart = onDragStart;
		this.onDragEnd = onDragEnd;
		this.flags = i;
		// Only the low 8 bits of i2 are kept; for example, 0x1FF becomes (byte) -1.
		mask = (byte) i2;

	}

	@Override public final Object invoke( Object obj, Object obj2) {
		UiComposer composer = (UiComposer) obj;

		// Bit 0 is set in the flags before they are passed through AppUtils2.updateFlags, so the
		// value passed always carries it; for example, flags 6 become 7 before the update.
		ChatMenuComponents.drawIndicator(shape, elevation, color, enabled, checked, focused, onDragStart, onDragEnd, composer, AppUtils2.updateFlags(flags | 1), mask);

		return UnitValue.INSTANCE;
	}
}
