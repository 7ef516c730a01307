/*
 * Implements a two-argument function whose behavior is picked by kind and applied to a shared
 * items list. Kind 0 emits one Compose node per content function in the list. Kind 1 passes the
 * list to Badge.itemList. Kind 2 scans a character sequence for the earliest keyword from the list
 * and returns its position and length. Kind 3 and the default branch split the list into keyword
 * tokens and update a FilterState keyword map, stamping each change with the time argument. When
 * no keyword changes, they return the state they were given.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeywordFilterFunction implements SuspendFunction2 {
    public final List items;
    public final byte kind;

    /**
     * The int argument is ignored; this constructor always builds kind 1, the item-list rendering.
     */
    public KeywordFilterFunction(int i, List textToCheck) {
        this.kind = 1;
        this.items = textToCheck;
    }

    public KeywordFilterFunction(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        List items = this.items;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The flags passed to shouldExecute come from the low two bits of changed.
                    // When it declines, the whole group is skipped instead of emitting the nodes
                    // again.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        int size = items.size();

                        for (int index = 0; index < size; index++) {
                            SuspendFunction2 content = (SuspendFunction2) items.get(index);
                            // The same compound key hash is written into every node through
                            // keyHashSetter, after the node is created or reused.
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            NodeFactory factory = GoogleAuthHelper.nodeFactory;
                            composer.startNode();
                            // While the composer is inserting, a new node is built with the
                            // factory; otherwise the existing node is reused. Both paths then set
                            // the key, run the content and end the node.
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }

                            CompositionLocalKt.rememberValue(GoogleAuthHelper.keyHashSetter, composer, Integer.valueOf(keyHash));
                            // Each item must be a SuspendFunction2 that accepts the composer and a
                            // changed value of 0.
                            content.invoke(composer, 0);
                            composer.endNode(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    Badge.itemList(items, composer, CompositionLocalKt.updateChangedFlags(1));
                    return unit;
                }
            // Finds the first keyword occurrence at or after start and returns Pair2(index, keyword
            // length), or null when nothing matches.
            case 2:
                {
                    CharSequence text = (CharSequence) p1;
                    int start = (Integer) p2;
                    Pair2 found = null;
                    // With exactly one keyword, a single indexOf call starting at start finds the
                    // first occurrence directly.
                    if (items.size() == 1) {
                        String keyword = (String) CollectionUtils.single(items);
                        int index = StringUtils.indexOf(text, keyword, start, false, 4);
                        if (index >= 0) {
                            found = new Pair2(index, keyword);
                        }
                    } else {
                        // A negative start is clamped to 0. The range ends at text.length()
                        // inclusive, so the position just past the end is also tried.
                        start = Math.max(start, 0);
                        IntProgression range = new IntRange(start, text.length());
                        if (text instanceof String) {
                            int last = range.getLast();
                            int step = range.getStep();
                            // The IntRange step is 1, so scanning happens only when start is at
                            // most the text length. A start beyond the end finds nothing, and the
                            // result is null.
                            if ((step > 0 && start <= last) || (step < 0 && last <= start)) {
                                while (true) {
                                    // At each position the keywords are tried in list order and
                                    // the first match wins. For example, with keywords "ab" and
                                    // "abc", scanning "xabc" from 0 fails at 0 and matches "ab" at
                                    // 1, giving the result (1, 2).
                                    Iterator iterator = items.iterator();

                                    Object match;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }

                                        Object candidate = iterator.next();
                                        String keyword = (String) candidate;
                                        // A String uses String.regionMatches. Other CharSequence
                                        // types take the branch below, which uses
                                        // StringUtils.regionMatches instead.
                                        if (keyword.regionMatches(0, (String) text, start, keyword.length())) {
                                            match = candidate;
                                            break;
                                        }
                                    }

                                    String matched = (String) match;
                                    if (matched != null) {
                                        found = new Pair2(start, matched);
                                        break;
                                    }

                                    // Stops once the last position has been checked with no match.
                                    if (start == last) {
                                        break;
                                    }

                                    start += step;
                                }
                            }
                        } else {
                            // Performs the same position-by-position scan as the String branch,
                            // for non-String sequences.
                            int last = range.getLast();
                            int step = range.getStep();
                            if ((step > 0 && start <= last) || (step < 0 && last <= start)) {
                                while (true) {
                                    Iterator iterator = items.iterator();

                                    Object match;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }

                                        Object candidate = iterator.next();
                                        String keyword = (String) candidate;
                                        if (StringUtils.regionMatches(keyword, 0, text, start, keyword.length(), false)) {
                                            match = candidate;
                                            break;
                                        }
                                    }

                                    String matched = (String) match;
                                    if (matched != null) {
                                        found = new Pair2(start, matched);
                                        break;
                                    }

                                    if (start == last) {
                                        break;
                                    }

                                    start += step;
                                }
                            }
                        }
                    }

                    // Turns the found pair of position and keyword into a pair of position and
                    // keyword length.
                    Pair2 result = null;
                    if (found != null) {
                        Object position = found.first;
                        Integer length = ((String) found.second).length();
                        result = new Pair2(position, length);
                    }

                    return result;
                }
            case 3:
                {
                    FilterState state = (FilterState) p1;
                    Long time = (Long) p2;
                    long timeValue = time;
                    Map keywords = state.keywords;
                    // Each input string is split into tokens by EnumUtils.addTokens. The list's
                    // size, or 10, only presizes the buffer.
                    ArrayList parts = new ArrayList(CollectionSizesKt.sizeOrDefault(items, 10));
                    Iterator iterator = items.iterator();

                    while (iterator.hasNext()) {
                        EnumUtils.addTokens((String) iterator.next(), parts);
                    }

                    ArrayList nonEmpty = new ArrayList();
                    int size = parts.size();

                    for (int index = 0; index < size; index++) {
                        String part = (String) parts.get(index);
                        // Empty tokens are dropped so they never become keywords.
                        if (part.length() > 0) {
                            nonEmpty.add(part);
                        }
                    }

                    // Passing through a set removes duplicate tokens, so a keyword listed twice is
                    // handled once.
                    Iterable requested = CollectionUtils.toList(CollectionUtils.toSet(nonEmpty));
                    ArrayList added = new ArrayList();

                    for (Object keyword : requested) {
                        KeywordState current = (KeywordState) keywords.get(keyword);
                        // A keyword that is already present and active is left alone; a missing or
                        // inactive one is activated.
                        if (current != null && current.active) {
                            continue;
                        }

                        added.add(keyword);
                    }

                    // The map capacity never falls below 16, even for a few keywords.
                    int capacity = MapBuilder.mapCapacity(CollectionSizesKt.sizeOrDefault(added, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }

                    LinkedHashMap activated = new LinkedHashMap(capacity);
                    int addedCount = added.size();

                    for (int index = 0; index < addedCount; index++) {
                        activated.put(added.get(index), new KeywordState(true, timeValue));
                    }

                    // The state is copied only when something was activated; otherwise the same
                    // instance is returned. For example, tokens a, b, c against a map with a
                    // active and b inactive turn b and c into active entries with this time, and a
                    // keeps its entry.
                    if (!activated.isEmpty()) {
                        state = FilterState.copy(
                                state,
                                null,
                                0L,
                                time,
                                timeValue,
                                false,
                                0L,
                                null,
                                0L,
                                MapBuilder.plus(keywords, activated),
                                8387071
                        );
                    }

                    return state;
                }
            default:
                {
                    FilterState state = (FilterState) p1;
                    Long time = (Long) p2;
                    long timeValue = time;
                    Map keywords = state.keywords;
                    ArrayList parts = new ArrayList(CollectionSizesKt.sizeOrDefault(items, 10));
                    Iterator iterator = items.iterator();

                    while (iterator.hasNext()) {
                        EnumUtils.addTokens((String) iterator.next(), parts);
                    }

                    ArrayList nonEmpty = new ArrayList();
                    int size = parts.size();

                    for (int index = 0; index < size; index++) {
                        String part = (String) parts.get(index);
                        if (part.length() > 0) {
                            nonEmpty.add(part);
                        }
                    }

                    List requested = CollectionUtils.toList(CollectionUtils.toSet(nonEmpty));
                    LinkedHashMap activeEntries = new LinkedHashMap();

                    // Only currently active entries can be deactivated; inactive ones are ignored
                    // here.
                    for (Map.Entry entry : (Set<Map.Entry>) keywords.entrySet()) {
                        if (((KeywordState) entry.getValue()).active) {
                            activeEntries.put(entry.getKey(), entry.getValue());
                        }
                    }

                    ArrayList removed = new ArrayList();

                    // An active keyword that is missing from the requested tokens is marked for
                    // deactivation.
                    for (Object keyword : activeEntries.keySet()) {
                        if (!requested.contains(keyword)) {
                            removed.add(keyword);
                        }
                    }

                    int removedCapacity = MapBuilder.mapCapacity(CollectionSizesKt.sizeOrDefault(removed, 10));
                    if (removedCapacity < 16) {
                        removedCapacity = 16;
                    }

                    LinkedHashMap deactivated = new LinkedHashMap(removedCapacity);
                    int removedCount = removed.size();

                    for (int index = 0; index < removedCount; index++) {
                        // A deactivated keyword stays in the map as KeywordState(false, time)
                        // rather than being removed.
                        deactivated.put(removed.get(index), new KeywordState(false, timeValue));
                    }

                    ArrayList added = new ArrayList();
                    Iterator requestedIterator = requested.iterator();

                    while (requestedIterator.hasNext()) {
                        Object keyword = requestedIterator.next();
                        KeywordState current = (KeywordState) keywords.get(keyword);
                        if (current != null && current.active) {
                            continue;
                        }

                        added.add(keyword);
                    }

                    int addedCapacity = MapBuilder.mapCapacity(CollectionSizesKt.sizeOrDefault(added, 10));
                    if (addedCapacity < 16) {
                        addedCapacity = 16;
                    }

                    LinkedHashMap activated = new LinkedHashMap(addedCapacity);
                    int addedCount = added.size();

                    for (int index = 0; index < addedCount; index++) {
                        activated.put(added.get(index), new KeywordState(true, timeValue));
                    }

                    // The deactivated and activated sets cannot overlap, because one holds
                    // unrequested active keys and the other holds requested non-active keys, so
                    // the order of the merges does not matter. For example, map a active and b
                    // active, with tokens b and c, yields a inactive, c active and b unchanged.
                    if (!deactivated.isEmpty() || !activated.isEmpty()) {
                        state = FilterState.copy(
                                state,
                                null,
                                0L,
                                time,
                                timeValue,
                                false,
                                0L,
                                null,
                                0L,
                                MapBuilder.plus(MapBuilder.plus(keywords, deactivated), activated),
                                8387071
                        );
                    }

                    return state;
                }
        }
    }
}
