/*
 * Abstract base for generated types that passes null to GeneratedRoot and declares DEFAULT_TYPE as
 * 0.
 */
package unnamed;

public abstract class GeneratedBase extends GeneratedRoot implements GeneratedContract {

    public static final int DEFAULT_TYPE = 0;

    protected GeneratedBase() {
        super(null);
    }

}
