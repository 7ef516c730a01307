// Stand-in: the auth library's wrapper of a response that could not be parsed.
package unnamed;

public final class ParseFailures {
    private ParseFailures() {
    }

    public static ResolverException wrap(Exception cause, String tag, String response) {
        return new ResolverException("Failed to parse " + tag + " response: " + response, cause);
    }
}
