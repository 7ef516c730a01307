/*
 * Wraps a Context to query the package manager for application info, package info, whether the
 * calling app is an instant app, and an autofill id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.view.autofill.AutofillId;

public final class PackageQuery {

	public PackageQuery(Object obj) {
		this.context = obj;
	}

	public final Object context;
	/**
	 * Takes flags first and the package name second, the reverse of the PackageManager call.
	 */
	public final ApplicationInfo getApplicationInfo2(int flags, String pkg) throws PackageManager.NameNotFoundException {
		return ((Context)this.context).getPackageManager().getApplicationInfo(pkg, flags);
	}

	public final PackageInfo getPackageInfo2(int flags, String pkg) {
		PackageInfo result;
		try {
			result = ((Context)this.context).getPackageManager().getPackageInfo(pkg, flags);
		} catch(Throwable exception) {
			// The checked NameNotFoundException, or any other throwable, escapes unchanged without
			// a throws clause, because rethrow throws it through a generic cast.
			throw rethrow(exception);
		}
		return result;
	}

	public final boolean isInstantApp2() {
		Context context = (Context)this.context;
		int callingUid = Binder.getCallingUid();
		// A call from this app's own uid is answered from the context itself. Other callers are
		// looked up by uid name on Android O and later, and any other case, including a uid with
		// no name, gives false.
		if(callingUid == android.os.Process.myUid()) {
			return PlatformCompat.isInstantApp(context);
		}
		if(MathUtil.isAtLeastO()) {
			String uidName = context.getPackageManager().getNameForUid(callingUid);
			if(uidName != null) {
				return context.getPackageManager().isInstantApp(uidName);
			}
		}
		return false;
	}

	public final AutofillId getAutofillId() {
		return BitmapConfigs.autofillIdOf(this.context);
	}

	// Rethrows any throwable without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
