/*
 * Builds a PageRequest from an AlignPair.
 */
package unnamed;

public interface PageRequestFactory extends BaseFactory {
    PageRequest createRequest(AlignPair pair);
}
