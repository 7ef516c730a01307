// Stand-in: the lists ArrayIterator walks in its kinds 2 to 4, under the names it gives them: a
// source read by index (IndexedSource: its size and each element), a list of elements
// (ElementList: ListElement) and a queue of indexes (MetadataIndexQueue: ChainNode), each readied by
// prepare before its count is read. Nothing in the build makes one; a maker fills them.
package unnamed;

public interface IndexedSource {
    int size();

    Object get(int index);
}

abstract class ElementList {
    public Object[] elements;
    public int size;

    public abstract void prepare();
}

abstract class MetadataIndexQueue {
    public Object[] elements;
    public int count;

    public abstract void prepare();
}

class ListElement {
}

class ChainNode {
}
