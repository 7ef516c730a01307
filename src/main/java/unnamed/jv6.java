package unnamed;

/** One of the app's generated string tables: A is the message shown when a send fails. */
public final class jv6 {
    public static final ReadableValue A = () -> ResourceTable.resource("error_message");

    private jv6() {
    }
}
