// Stand-in: Koin's Scope under its renamed name: where instances are looked up, by the served Koin container.
package unnamed;

public final class InstanceScope {
    public final org.koin.core.Koin koin;

    public InstanceScope(org.koin.core.Koin koin) {
        this.koin = koin;
    }
}
