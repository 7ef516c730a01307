// Stand-in: protobuf's InvalidProtocolBufferException (a message that can't be parsed).
package unnamed;

import java.io.IOException;

public class ProtocolBufferException extends IOException {
    public ProtocolBufferException(String message) {
        super(message);
    }
}
