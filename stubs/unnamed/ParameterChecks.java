// Stand-in: the crypto library's refusal of a key variant its primitive cannot use.
package unnamed;

public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void failUnsupported(Object variant) {
        throw new IllegalArgumentException("Unsupported variant: " + variant);
    }
}
