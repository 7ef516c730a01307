/*
 * Looks up a key in an override registry under the emulatorLock monitor before falling back to a
 * fixed endpoint. A registered key leads to ClassCastException in both methods.
 */
package unnamed;

public abstract class EndpointOverrides {
	public static final jq emulatorLock = new jq(0);
	public static final jq serviceLock = new jq(0);

	public static void ensureNoOverride(String key) {
		synchronized (emulatorLock) {
			// A registered override is never of the expected type here.
			if (emulatorLock.get(key) != null) {
				throw new ClassCastException();
			}
		}
		// Reached only when no override exists, so ensureNoOverride throws in every case.
		throw new IllegalStateException(
				"Tried to get the emulator widget endpoint, but no emulator endpoint overrides found."
		);
	}

	public static String getEndpoint(String key) {
		synchronized (emulatorLock) {
			if (emulatorLock.get(key) != null) {
				throw new ClassCastException();
			}
		}
		return "https://www.googleapis.com/identitytoolkit/v3/relyingparty";
	}
}
