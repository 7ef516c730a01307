// Stand-in: a marker type (the tag a TaggedState compares) that nothing calls members of, under the app's renamed name.
package unnamed;

public interface TagValue {
}
