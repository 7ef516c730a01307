/*
 * Binder interface for the ad listener's proxy side; it declares no methods.
 */
package unnamed;

import android.os.IInterface;

public interface AdListenerProxy extends IInterface {}
