package unnamed;

/**
 * Base for handlers that must supply a Config.
 */
public abstract class ExecutableTask extends BaseHandler {
    public abstract Config getConfig();
}
