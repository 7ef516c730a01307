/*
 * Turns a list of SourceEntry groups into a flat list of rows, then renders it as a vertical
 * scrolling list. The rows are section headers, group headers, grid rows of items and a final
 * footer. The row list is rebuilt only when the entries, the expanded-key set, the column count or
 * the query change, and is cached in the composer otherwise. Three keyed effects react to the
 * shared scroll state and flag states, and a remembered SourceListContent draws the rows.
 * sourcesState supplies the set of expanded section and group keys.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lays out source entries as collapsible sections, groups and grid rows in a scrolling list.
 */
public final class GroupedSourceList implements ComposableContent {
    /**
     * Scales the fixed 72-unit cell width when the column count is worked out.
     */
    public final float density;
    public final List items;
    public final String query;
    public final InsetsInfo sourceInfo;
    public final long timestamp;
    public final String selectedKey;
    public final Set selectedSources;
    public final Set hiddenSources;
    public final boolean enabled;
    public final CoroutineScope theme;
    /**
     * Its value is the Set of expanded section and group keys that decides which rows are built.
     */
    public final ObservableState sourcesState;
    /**
     * Only the size of its Map value is used, compared against RadioSources.allSources.
     */
    public final ObservableState sourcesFilterState;

    public GroupedSourceList(
            float density,
            List items,
            String query,
            InsetsInfo alignment,
            long time,
            String selectedKey,
            Set selectedSources,
            Set hiddenSources,
            boolean enabled,
            CoroutineScope theme,
            ObservableState sourcesState,
            ObservableState sourcesFilterState
    ) {
        this.density = density;
        this.items = items;
        this.query = query;
        this.sourceInfo = alignment;
        this.timestamp = time;
        this.selectedKey = selectedKey;
        this.selectedSources = selectedSources;
        this.hiddenSources = hiddenSources;
        this.enabled = enabled;
        this.theme = theme;
        this.sourcesState = sourcesState;
        this.sourcesFilterState = sourcesFilterState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit 2 nor bit 4 is set, the composer is asked whether the scope changed,
        // and 4 or 2 is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When shouldExecute declines, the whole body is skipped via skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Number of grid columns that fit the available width
            float horiz = scope.maxWidth() - 32.0f + 10.0f;
            // Each column takes 72*density plus a 10 gap, and the 10 added to horiz covers the
            // last column's missing gap. For example, with maxWidth 400 and density 2, horiz is
            // 378, the divisor is 154 and the result is 2 columns.
            int columns = (int) (horiz / (72.0f * this.density + 10.0f));
            // A narrow width still yields a single column rather than zero.
            if (columns < 1) {
                columns = 1;
            }

            ObservableState sourcesState = this.sourcesState;
            Set expandedKeys = (Set) sourcesState.getValue();
            Iterable entries = this.items;
            boolean itemsChanged = composer.changed(entries) | composer.changed(expandedKeys) | composer.changedInt(columns);
            String query = this.query;
            // Both conditions are ORed with the non-short-circuit | so every changed() call runs
            // on every pass.
            boolean invalid = itemsChanged | composer.changed(query);
            Object rows = composer.rememberedValue();
            SharedObject empty = ComposeDefaults.EMPTY;
            // The cached rows are rebuilt when an input changed or no value was remembered yet.
            if (invalid || rows == empty) {
                Set expanded = (Set) sourcesState.getValue();
                // A non-empty query forces every section and group open, so all matches are
                // visible.
                final boolean filtering = query.length() > 0;
                ArrayList built = new ArrayList();
                ArrayList sectioned = new ArrayList();
                // Only entries with a non-empty section are grouped by section; the others become
                // standalone groups.
                for (Object item : entries) {
                    if (((SourceEntry) item).section.length() > 0) {
                        sectioned.add(item);
                    }
                }
                // A LinkedHashMap keeps sections in first-seen order, and each list keeps its
                // entries in input order.
                LinkedHashMap bySection = new LinkedHashMap();
                int sectionedCount = sectioned.size();
                int position = 0;
                while (position < sectionedCount) {
                    Object item = sectioned.get(position);
                    position++;
                    String section = ((SourceEntry) item).section;
                    Object group = bySection.get(section);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList();
                        bySection.put(section, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(item);
                }
                // Counts how many times each section-plus-name key has been seen, so that repeated
                // keys get made unique.
                HashMap keyCounts = new HashMap();
                for (SourceEntry entry : (Iterable<SourceEntry>) entries) {
                    String section = entry.section;
                    List entryItems = entry.items;
                    if (section.length() > 0) {
                        // Every sectioned entry was put in bySection above, so this lookup is
                        // expected to find its group.
                        List group = (List) MapFactory.getRequired(section, bySection);
                        // Section keys carry a fixed prefix so they live in the same expanded set
                        // as group keys without clashing.
                        String sectionKey = "\u00a7s:".concat(section);
                        boolean sectionExpanded = filtering || expanded.contains(sectionKey);
                        // The first entry of a section emits its header with the total item count
                        if (group.get(0) == entry) {
                            Iterator iterator = group.iterator();
                            int total = 0;
                            while (iterator.hasNext()) {
                                total += ((SourceEntry) iterator.next()).items.size();
                            }
                            built.add(new SectionHeader(sectionKey, total, section, sectionExpanded));
                        }
                        // In a collapsed section, the group header and rows of this entry are not
                        // added.
                        if (!sectionExpanded) {
                            continue;
                        }
                    }
                    String key = StringJoins.join3(section, "\u00a6", entry.name);
                    Integer count = (Integer) keyCounts.get(key);
                    int seen;
                    if (count != null) {
                        seen = count;
                    } else {
                        seen = 0;
                    }
                    keyCounts.put(key, seen + 1);
                    // Repeated group names get a counter suffix to keep keys unique
                    if (seen != 0) {
                        key = new StringBuilder(key).append("\u00a6\u00a6").append(seen).toString();
                    }
                    boolean groupExpanded = filtering || expanded.contains(key);
                    String name = entry.name;
                    int itemCount = entryItems.size();
                    // Lets the group header know whether it sits inside a section.
                    boolean inSection = section.length() > 0;
                    built.add(new GroupHeader(itemCount, key, name, groupExpanded, inSection));
                    if (groupExpanded) {
                        // The group's items are split into windows whose size and step both equal
                        // the column count, one window per grid row.
                        ArrayList chunks = CollectionUtils.windowed(columns, columns, entryItems);
                        int chunkCount = chunks.size();
                        int rowIndex = 0;
                        int chunkPosition = 0;
                        while (chunkPosition < chunkCount) {
                            Object chunk = chunks.get(chunkPosition);
                            chunkPosition++;
                            int nextIndex = rowIndex + 1;
                            // rowIndex only increases, so this check throws through
                            // CollectionErrors only if the counter wraps negative.
                            if (rowIndex < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            final List innerList = (List) chunk;
                            // Row keys combine the group key and the row index, so they stay
                            // unique across groups.
                            built.add(new GridRow("r" + key + "#" + rowIndex, innerList));
                            rowIndex = nextIndex;
                        }
                    }
                }
                // The footer is always the last row, even when no entries exist.
                built.add(ListFooter.INSTANCE);
                composer.updateRememberedValue(built);
                rows = built;
            }
            List list = (List) rows;
            ObservableState listState = StateFactory.rememberUpdated(list, composer);
            // The scroll state is shared by the selection, query and scroll effects and by
            // verticalList.
            ScrollListState lazyListState = ListStates.remember(0, 3, composer);
            Object flagValue = composer.rememberedValue();
            // The scrolled flag starts as false and is created only on the first composition.
            if (flagValue == empty) {
                flagValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            ObservableState scrolledState = (ObservableState) flagValue;
            // True when the filter map has as many entries as there are known sources.
            boolean allShown = ((Map) this.sourcesFilterState.getValue()).size() == RadioSources.allSources.size();
            Boolean allShownKey = allShown;
            boolean selectionChanged = composer.changedBoolean(allShown) | composer.changedInstance(list) | composer.changed(lazyListState);
            Object selectionEffect = composer.rememberedValue();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new SelectionEffect(allShown, lazyListState, scrolledState, list, null);
                composer.updateRememberedValue(selectionEffect);
            }
            // The selection effect is keyed on allShown and is relaunched when that value changes.
            Effects.launchOneKey((Callback2) selectionEffect, composer, allShownKey);
            Boolean scrolled = (Boolean) scrolledState.getValue();
            // Throws if the scrolled flag holds null.
            scrolled.getClass();
            boolean queryChanged = composer.changed(query) | composer.changed(lazyListState) | composer.changed(listState);
            Object queryEffect = composer.rememberedValue();
            if (queryChanged || queryEffect == empty) {
                final QueryEffect effect = new QueryEffect(query, scrolledState, lazyListState, listState, null);
                composer.updateRememberedValue(effect);
                queryEffect = effect;
            }
            // The query effect is keyed on the scroll state, the scrolled flag and the query.
            Effects.launchThreeKeys(lazyListState, scrolled, query, (Callback2) queryEffect, composer);
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                // The pending key starts as null; it is shared with SourceListContent and the
                // scroll effect.
                pendingValue = StateFactory.create(null);
                composer.updateRememberedValue(pendingValue);
            }
            ObservableState pendingState = (ObservableState) pendingValue;
            String pendingKey = (String) pendingState.getValue();
            boolean scrollChanged = composer.changedInstance(list) | composer.changed(lazyListState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                MultiSuspendLambda lambda = new MultiSuspendLambda(list, lazyListState, pendingState, null, (byte) 21);
                composer.updateRememberedValue(lambda);
                scrollEffect = lambda;
            }
            // The scroll effect is relaunched when the row list or the pending key changes.
            Effects.launchTwoKeys(list, pendingKey, (Callback2) scrollEffect, composer);
            final Modifier2 modifier = SizeModifiers.fillMax(EmptyModifier.INSTANCE, 1.0f);
            // Bottom padding follows the bottom inset from sourceInfo.
            final PaddingSpec verticalScrollbar = Paddings.of(0.0f, this.sourceInfo.bottom(), 7);
            // The content callback is recreated when any value it captures changes;
            // non-short-circuit | keeps every check running.
            final boolean contentChanged = composer.changedInstance(list) | composer.changedLong(this.timestamp) | composer.changed(this.selectedKey) | composer.changedInstance(this.selectedSources) | composer.changedInstance(this.hiddenSources) | composer.changedBoolean(this.enabled) | composer.changedFloat(this.density) | composer.changedInstance(this.theme);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new SourceListContent(list, this.timestamp, sourcesState, this.selectedKey, this.enabled, this.density, this.theme, this.selectedSources, this.hiddenSources, pendingState);
                composer.updateRememberedValue(content);
            }
            // Fills the available size, using the shared scroll state and the bottom padding.
            UiFunctions.verticalList(modifier, lazyListState, verticalScrollbar, null, null, null, false, null, (Callback1) content, composer, 6, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
