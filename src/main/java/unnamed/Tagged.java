/*
 * Marker interface that adds no members to JobHandle.
 */
package unnamed;

public interface Tagged extends JobHandle {
}
