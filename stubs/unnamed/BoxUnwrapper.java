// Stand-in: the function (renamed) that takes a ValueBox's value, as MappedList kind 0 holds it (EntryMapper under the
// list's name); MappedList reads the box itself.
package unnamed;

public final class BoxUnwrapper extends EntryMapper {
}
