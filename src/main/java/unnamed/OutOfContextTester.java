/*
 * Binder interface with one call that takes a string and two object wrappers.
 */
package unnamed;

import android.os.IInterface;

public interface OutOfContextTester extends IInterface {
    void testOutOfContext(String value, ObjectWrapper firstWrapper, ObjectWrapper secondWrapper);
}
