package unnamed;

/**
 * Base for handlers that must supply a Config.
 */
public abstract class ExecutableTask extends BaseHandler {
    public abstract KeyParameters getConfig();

    /** The key's data, and its id requirement (null for none). */
    public abstract ylb d();

    public abstract Integer f();
}
