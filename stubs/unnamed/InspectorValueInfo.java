package unnamed;

/**
 * Stand-in: Compose UI's InspectorValueInfo, the base of modifier elements that carry inspector information for
 * tooling; the build keeps none (as with R8's NoInspectorInfo), so it holds nothing.
 */
public abstract class InspectorValueInfo {
}
