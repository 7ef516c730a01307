/*
 * Declares a long config flag under the key "gads:parallel_rendering:max_renderers", built with
 * the value 0.
 */
package unnamed;

public abstract class ParallelRenderingFlags {
    public static final ConfigFlag maxRenderers = ConfigFlag.ofLong(0L, "gads:parallel_rendering:max_renderers");
}
