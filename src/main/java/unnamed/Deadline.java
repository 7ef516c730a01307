package unnamed;

import android.os.SystemClock;

/**
 * Deadline measured on the device boot time clock (elapsedRealtime).
 */
public final class Deadline
{
	public final long expiresAt;
	public final WorkerFuture source;
	public final Clock callback;

	public Deadline(final WorkerFuture source, final long ms, final Clock callback)
	{
		this.source = source;
		this.callback = callback;
		// Throws NullPointerException for a null callback, after source and callback are assigned.
		this.callback.getClass();
		// For example, elapsedRealtime 100000 and ms 5000 give expiresAt 105000.
		this.expiresAt = SystemClock.elapsedRealtime() + ms;
	}
}
