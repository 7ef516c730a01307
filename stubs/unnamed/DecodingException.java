// Stand-in: Guava's BaseEncoding.DecodingException under a renamed name: input that is not in the
// encoding's form.
package unnamed;

import java.io.IOException;

public final class DecodingException extends IOException {
    public DecodingException(String message) {
        super(message);
    }
}
