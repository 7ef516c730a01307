// Stand-in: Play services' dynamite object handle passed to a remote creator.
package unnamed;

import android.os.IInterface;

public interface DynamicObject extends IInterface {
}
