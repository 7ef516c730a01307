// Stand-in: the ads SDK's list of topics (a plain List) that GetTopicsResponse takes under this name.
package unnamed;

import java.util.List;

public interface TopicList extends List<Object> {
}
