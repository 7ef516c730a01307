// Stand-in: a library's key marker type (a CreationExtras or context-element key) under the app's
// renamed name; its users only hand keys on and compare them.
package unnamed;

public interface Keyed {
}
