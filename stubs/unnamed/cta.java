// Stand-in: the ads SDK's consumer of a bundle handed over as an Object.
package unnamed;

public interface cta {
    void zza(Object bundle);
}
