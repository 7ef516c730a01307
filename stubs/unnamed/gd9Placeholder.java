// Stand-in: the type of an outside library's field that ConfigMessage declares and never uses (a marker).
package unnamed;

public final class gd9Placeholder {
}
