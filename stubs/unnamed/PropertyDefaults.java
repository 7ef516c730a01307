// Stand-in: a library's defaults holder that OptionSet reads and does not use (a marker type).
package unnamed;

public final class PropertyDefaults {
}
