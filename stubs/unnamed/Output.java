// Stand-in for an outside channel's output (renamed Output): collects the written bytes.
package unnamed;

import java.io.ByteArrayOutputStream;

public class Output extends ByteArrayOutputStream {
    public Output(int size) {
        super(size);
    }
}
