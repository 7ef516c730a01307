/*
 * Abstract result type whose subclasses must report which source produced the result.
 */
package unnamed;

public abstract class ResultProvider extends ResultBase {
    public abstract ResultSource getSource();
}
