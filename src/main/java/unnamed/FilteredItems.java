/*
 * Keeps a semantics node's config together with the keys of the node's children that the filter
 * accepts, in child order, in a KeyList sized to the child count.
 */
package unnamed;

import java.util.List;

public final class FilteredItems {
   public final NodeConfig DEFAULT_BUFFER_SIZE;
   public final KeyList main;

   public FilteredItems(SemanticsNode unfiltered, NodeFilter filter) {
      this.DEFAULT_BUFFER_SIZE = unfiltered.config;
      List items = SemanticsNode.children(4, unfiltered);
      this.main = new KeyList(items.size());
      int itemCount = items.size();

      // Keeps the keys of the child nodes that the filter accepts.
      for(int i = 0; i < itemCount; ++i) {
         SemanticsNode item = (SemanticsNode)items.get(i);
         if (filter.accepts(item.key)) {
            this.main.add(item.key);
         }
      }

   }
}
