/*
 * SerializationException that carries only a message; it is thrown when a decoded JSON element has
 * the wrong kind.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class JsonDecodingException extends SerializationException {
    public JsonDecodingException(String message) {
        super(message);
    }
}
