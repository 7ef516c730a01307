// Stand-in for the settings part of an outside SDK's request builder (renamed): plain holder.
package unnamed;

public class BuilderSettings {
}
