package unnamed;

import android.os.IInterface;

public interface OutOfContextTester extends IInterface {
    void testOutOfContext(String value, uy2 firstWrapper, uy2 secondWrapper);
}
