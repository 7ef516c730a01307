// Stand-in for the ads SDK's reference to a mediation adapter (renamed): its class name.
package unnamed;

public final class AdapterRef {
    public final String className;

    public AdapterRef(String className) {
        this.className = className;
    }
}
