package unnamed;

public final class JsonDecodingException extends tb3 {
    public JsonDecodingException(String message) {
        super(message);
    }
}
