// Stand-in: the function (renamed) that takes a boxed entry's value, as UnwrappingListIterator checks it on its list;
// the iterator reads the entry itself.
package unnamed;

public class EntryMapper {
}
