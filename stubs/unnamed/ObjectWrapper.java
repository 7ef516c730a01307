// Stand-in: the ads SDK's object wrapper interface (an object handed over a binder).
package unnamed;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
