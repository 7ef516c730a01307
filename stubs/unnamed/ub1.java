// Stand-in: Coil's DataSource under its renamed name: where a fetched image came from.
package unnamed;

public enum ub1 {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
