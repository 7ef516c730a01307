// Stand-in: the ads SDK's holder of the last load error code (read under its lock).
package unnamed;

public final class ErrorCodeHolder {
    public int code;
}
