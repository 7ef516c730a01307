// Stand-in: Play services' options handle passed to a remote creator.
package unnamed;

import android.os.IInterface;

public interface CreatorOptions extends IInterface {
}
