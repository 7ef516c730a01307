// Stand-in for the class CallerClassHelper compares the stack's caller name with (renamed).
package unnamed;

public final class CallerProbe {
}
