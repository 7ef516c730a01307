// Stand-in: protobuf's InvalidProtocolBufferException under the app's renamed name: the IOException
// that message parsers throw on malformed input.
package unnamed;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }

    /** A tag whose low three bits name no wire type. */
    public static InvalidMessageException invalidWireType() {
        return new InvalidMessageException("Protocol message tag had invalid wire type.");
    }
}
