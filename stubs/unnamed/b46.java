package unnamed;

/** Stand-in: kotlin's Result.Failure under its renamed name: the exception (a) a failed result holds. */
public final class b46 implements java.io.Serializable {
    public final Throwable a;

    public b46(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b46 && a.equals(((b46) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
