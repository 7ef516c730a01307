// Stand-in for a channel iterator a decompiled continuation keeps (renamed FlowIterator).
package unnamed;

public class FlowIterator {
}
