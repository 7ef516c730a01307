package unnamed;

/** The base of the style specs that describe how a text is drawn (see TextStyleSpec). */
public abstract class SpecNode {
}
