// Stand-in: kotlin's Result.exceptionOrNull under its renamed name (a failed result is a b46).
package unnamed;

public final class c46 {
    private c46() {
    }

    public static Throwable a(Object result) {
        return result instanceof b46 ? ((b46) result).a : null;
    }
}
