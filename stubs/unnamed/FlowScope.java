// Stand-in: Compose foundation's FlowRowScope as the fonts chips name it (nothing calls its members).
package unnamed;

public interface FlowScope {
}
