/*
 * Renders one page of grouped book metadata inside a lazy list. The page index chooses an entry of
 * items, whose kind selects a MetadataField. The books in the repository are grouped by that field
 * as a flow, collected into a list and filtered by a name prefix. Three objects are cached across
 * recompositions, each rebuilt only when its inputs change: the group flow, an ItemLoader effect
 * bound to the list state, and the content callback that receives most of the shared state
 * holders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ComposeSection implements ei2 {
    public final List items;
    public final cy4 infoGroup;
    public final bg4 queryState;
    public final BookRepository bookRepository;
    public final bg4 tagState;
    public final IndexHolder collector;
    public final bg4 searchState;
    public final bg4 modeState;
    public final TrackNameMap trackNames;
    public final bg4 pageState;
    public final bg4 themeState;
    public final bg4 layoutState;

    public ComposeSection(List list, cy4 infoGroup, bg4 mutableState, BookRepository bookRepository, bg4 mutableState2, IndexHolder collector, bg4 mutableState3, bg4 mutableState4, TrackNameMap trackNames, bg4 mutableState5, bg4 mutableState6, bg4 mutableState7) {
        this.items = list;
        this.infoGroup = infoGroup;
        this.queryState = mutableState;
        this.bookRepository = bookRepository;
        this.tagState = mutableState2;
        this.collector = collector;
        this.searchState = mutableState3;
        this.modeState = mutableState4;
        this.trackNames = trackNames;
        this.pageState = mutableState5;
        this.themeState = mutableState6;
        this.layoutState = mutableState7;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScopeImpl scope = (BoxScopeImpl) obj;
        int intValue = ((Integer) obj2).intValue();
        gj2 composer = (gj2) obj3;
        int i = ((Integer) obj4).intValue();
        scope.getClass();
        // When the caller left the index bits unset, they are filled in here: 32 if composer.d
        // reports true for the index, 16 otherwise, and later code tests for 32.
        if ((i & 0x30) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }

        // When composer.S returns false the whole body is skipped and the else branch calls
        // composer.V instead.
        if (composer.S(i & 1, (i & 0x91) != 144)) {
            List list = items;
            // The page index is clamped into the list's index range, so index 7 with three items
            // reads item 2.
            byte kind = ((InfoGroup) list.get(kotlin.ranges.RangesKt.coerceIn(intValue, WidgetUtils.indices(list)))).kind;
            MetadataField createArtifact = MetadataField.lookup(kind);
            // A kind with no matching MetadataField renders nothing for this page.
            if (createArtifact == null) {
                return in7.a;
            }

            IndexHolder itemIndexState = collector;
            int size = itemIndexState.index();
            bg4 flags = searchState;
            Set fieldSet = (Set) flags.getValue();
            // The group flow is rebuilt only when the field, the collector's index or the selected
            // field set reports a change, or when the stored value equals p01.a; otherwise the
            // object returned by composer.P is reused.
            boolean changed = composer.d(createArtifact.ordinal()) | composer.d(size) | composer.f(fieldSet);
            Object obj5 = composer.P();
            pp5 value = p01.a;

            BookRepository repository = bookRepository;
            if (changed || obj5 == value) {
                // The field set is read again from searchState right before grouping, and that set
                // is what groupBooksBy receives.
                fieldSet = (Set) flags.getValue();
                obj5 = MetadataGroupsKt.groupBooksBy((BookRepository2) repository, createArtifact, (Collection) fieldSet);
                composer.m0(obj5);
            }

            kotlinx.coroutines.flow.Flow bookGroups = (kotlinx.coroutines.flow.Flow) obj5;
            List emptyList = gx1.a;
            // Collection starts from the empty list gx1.a, so the first frame shows no groups
            // until the flow emits.
            androidx.compose.runtime.State state = ProjectionUtils.remember(bookGroups, emptyList, composer, 48, 2);
            String query = CharSequenceUtils.trim((String) modeState.getValue()).toString();
            List itemCards;
            // The search text comes from modeState after trimming; whitespace-only text counts as
            // empty and shows every group.
            if (query.length() == 0) {
                itemCards = (List) state.getValue();
            } else {
                List items = (List) state.getValue();
                Collection result = new ArrayList();

                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object interleaving = iterator.next();
                    // The match is a case-insensitive prefix test on the group name, so "ab" keeps
                    // "Abbey" and drops "Cabin".
                    if (CharSequenceUtils.startsWith(((MetaGroup) interleaving).name, query, true)) {
                        ((List) result).add(interleaving);
                    }
                }
                itemCards = (List) result;
            }

            LazyListState rememberedPage = PageControllers.remember(0, 3, composer);

            // The loader is rebuilt when the index bits equal 32 or when the remembered list state
            // reports a change, so a new page index builds a loader for that index.
            boolean recreationChanged = (i & 0x70) == 32 | composer.f(rememberedPage);
            Object recreationValue = composer.P();

            if (recreationChanged || recreationValue == value) {
                recreationValue = new ItemLoader(trackNames, intValue, rememberedPage, (byte) 4);
                composer.m0(recreationValue);
            }

            EffectUtils.runEffect((Producer) recreationValue, composer);

            Modifier baseModifier = RectFactory.fillMax(EmptyModifier.instance, 1.0F);
            int listMode = ListDefaults.mode;
            baseModifier.getClass();
            rememberedPage.getClass();
            ListStateLambdas firstAction = new ListStateLambdas(rememberedPage, (byte) 9);
            ListStateLambdas secondAction = new ListStateLambdas(rememberedPage, (byte) 10);
            ScrollbarHandler stateTask = new ScrollbarHandler(rememberedPage, null, (byte) 0);
            // Pointer input receives two list-state callbacks with kinds 9 and 10 and a scrollbar
            // handler, all bound to the same list state as the column.
            Modifier finalModifier = ComposeUiExt.withPointerInput(baseModifier, new InputLambdas(firstAction, rememberedPage, secondAction, stateTask, null, (byte) 7));

            // The content callback is rebuilt when any of the filtered cards, queryState, field,
            // repository or tagState reports a change; pageState, themeState, searchState and
            // layoutState are passed to it without being checked here.
            boolean contentChanged = composer.h(itemCards) | composer.f(queryState) | composer.d(createArtifact.ordinal()) | composer.h(repository);
            contentChanged = contentChanged | composer.f(tagState);
            Object contentHandler = composer.P();
            if (contentChanged || contentHandler == value) {
                contentHandler = new FilteredItemsContent(
                        itemCards,
                        queryState,
                        createArtifact,
                        pageState,
                        themeState,
                        itemIndexState,
                        flags,
                        repository,
                        tagState,
                        layoutState
                );
                composer.m0(contentHandler);
            }

            // The filtered groups are drawn in a lazy column that uses the same list state as the
            // loader and the pointer handlers, and infoGroup is passed as its third argument.
            ListExt.lazyColumn(
                    finalModifier,
                    rememberedPage,
                    infoGroup,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Callback1) contentHandler,
                    composer,
                    0,
                    504
            );
        } else {
            composer.V();
        }

        return in7.a;
    }
}
