package unnamed;

/** The base of the factories that build one object on request (PageRequestFactory). */
public interface BaseFactory {
}
