// Stand-in for the value ConditionalSupplier makes by default (renamed outside type): plain object.
package unnamed;

public class DefaultValue {
}
