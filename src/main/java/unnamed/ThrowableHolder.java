package unnamed;

public class ThrowableHolder {
	public static final long HANDLED_OFFSET;
	public final Throwable throwable;
	// Looked up by name below to obtain its memory offset.
	private volatile int _handled$volatile;

	public ThrowableHolder(Throwable exception, boolean handled) {
		this.throwable = exception;
		this._handled$volatile = handled ? 1 : 0;
	}

	@Override
	public final String toString() {
		return this.getClass().getSimpleName() + '[' + this.throwable + ']';
	}

	static {
		try {
			HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ThrowableHolder.class.getDeclaredField("_handled$volatile"));
		} catch(Throwable t) {
			throw rethrow(t);
		}
	}

	// Rethrows any throwable without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
