/*
 * Renders one shelf entry. The b method takes a composer and a changed mask, then draws one of two
 * things: a FileRow for entries whose isDirectory is true, or, for any other entry, a placeholder
 * Book built from the entry in one of five layouts picked from style. The constructor only stores
 * the entry, the key sets, the callbacks and the options, and b reads them on every call. Each
 * action object is reused from what composer.P returns. It is rebuilt and passed to composer.m0
 * only when an f or h check on its inputs is true or P returned the CoroutineMarkers.a marker.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class ConfigurableItem implements ComposableContent {
    public final ShelfStyle style;
    public final Callback1 onClick;
    public final Callback1 onLongClick;
    public final Callback1 onSelect;
    public final boolean showActions;
    public final Set selectedKeys;
    public final Set checkedKeys;
    public final FileEntry2 entry;
    public final Callback1 onOpen;
    public final int position;
    public final Set visibleKeys;
    public final BookRepository2 repository;
    public final Callback1 onDelete;

    public ConfigurableItem(FileEntry2 entry, Set visibleKeys, Set checkedKeys, Callback1 onClick, Callback1 onLongClick, Callback1 onSelect, int position, BookRepository2 repository, Set selectedKeys, Callback1 onOpen, Callback1 onDelete, ShelfStyle style, boolean showActions) {
        this.entry = entry;
        this.visibleKeys = visibleKeys;
        this.checkedKeys = checkedKeys;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.position = position;
        this.repository = repository;
        this.selectedKeys = selectedKeys;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.style = style;
        this.showActions = showActions;
    }

    /**
     * Returns Unit.INSTANCE on every path except an unknown style ordinal, which returns null; the
     * receiver argument is never read.
     */
    @Override
    public final Object b(Object receiver, Object composerArg, Object changedArg) {
        gj2 composer = (gj2) composerArg;
        int changed = (Integer) changedArg;
        // All rendering runs only when S returns true, given changed & 1 and whether the bits
        // under mask 0x11 differ from 16; otherwise the call goes to composer.V().
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            FileEntry2 entry = this.entry;
            boolean isCompact = entry.isDirectory;
            String path = entry.name;
            Object empty = CoroutineMarkers.a;
            if (isCompact) {
                composer.c0(-1568700473);
                String name = entry.name;
                String key = entry.path;
                boolean flagF = entry.showBooks;
                // visibleKeys and checkedKeys are both looked up by entry.path, not entry.name, so
                // these sets must hold paths.
                boolean contains = this.visibleKeys.contains(key);
                String prefixOf = entry.path;
                Set checked = this.checkedKeys;
                boolean isChecked = checked.contains(prefixOf);
                boolean flagG = entry.noMedia;
                Callback1 onClick = this.onClick;
                boolean clickChanged = composer.f(onClick) | composer.f(entry);
                Object clickAction = composer.P();
                // The click action depends only on onClick and entry, so a change to any other
                // field keeps the earlier EntryAction.
                if (clickChanged || clickAction == empty) {
                    clickAction = new EntryAction(onClick, entry, (byte) 28);
                    composer.m0(clickAction);
                }
                Producer producer = (Producer) clickAction;
                // The selection action captures checked, onClick, entry, onLongClick and onSelect,
                // so all five are tested. The non-short-circuit | runs every f and h call even
                // after one returns true.
                boolean checkedChanged = composer.h(checked) | composer.f(onClick) | composer.f(entry);
                Callback1 onLongClick = this.onLongClick;
                boolean longClickChanged = checkedChanged | composer.f(onLongClick);
                Callback1 onSelect = this.onSelect;
                boolean selectionInputsChanged = longClickChanged | composer.f(onSelect);
                Object selectionAction = composer.P();
                if (selectionInputsChanged || selectionAction == empty) {
                    EntrySelectAction selection = new EntrySelectAction(checked, onClick, entry, onLongClick, onSelect, (byte) 6);
                    composer.m0(selection);
                    selectionAction = selection;
                }
                BrowserKt.FileRow(name, key, flagF, contains, isChecked, flagG, producer, (Producer) selectionAction, composer, 0);
                composer.p(false);
            } else {
                composer.c0(-1568123160);
                String key = entry.path;
                // The placeholder is filled from the entry alone: the path first, then the name
                // (held in path) with its extension and base name from BookFormats, then size and
                // modified time, with null or false in the remaining slots.
                Book book = new Book(key, path, BookFormats.getExtension(path), entry.size, entry.modified, BookFormats.getBaseName(path), null, false, null, null, null, false, null, null,
                        1073741760);
                Integer position = this.position;
                BookRepository2 repo = this.repository;
                // The loader is rebuilt when the repository or the key changes, so an item showing
                // a new path gets a LoadBookAction for that path.
                boolean repoChanged = composer.h(repo) | composer.f(key);
                Object loader = composer.P();
                if (repoChanged || loader == empty) {
                    loader = new LoadBookAction(repo, null, key);
                    composer.m0(loader);
                }
                // produceState receives the placeholder first, then key and position; every layout
                // below reads the Book through state.getValue(), never through the placeholder
                // directly.
                IntState state = DataStoreFactory.produceState(book, key, position, (SuspendFunction2) loader, composer, 0);
                Set selectedKeys = this.selectedKeys;
                // Files are marked selected through selectedKeys, a set separate from the
                // checkedKeys used for directories.
                boolean isSelected = selectedKeys.contains(key);
                Callback1 onOpen = this.onOpen;
                boolean openChanged = composer.f(onOpen) | composer.f(key);
                Object openAction = composer.P();
                if (openChanged || openAction == empty) {
                    openAction = new PathAction(onOpen, key, (byte) 0);
                    composer.m0(openAction);
                }
                Producer producer = (Producer) openAction;
                // The file selection action captures selectedKeys, onDelete, entry, onOpen and
                // key, and each one is checked, so a change in any of them rebuilds it.
                boolean selectionChanged = composer.h(selectedKeys);
                Callback1 onDelete = this.onDelete;
                boolean deleteChanged = selectionChanged | composer.f(onDelete);
                deleteChanged = deleteChanged | composer.f(entry);
                deleteChanged |= composer.f(onOpen);
                boolean actionInputsChanged = deleteChanged | composer.f(key);
                Object selectionAction = composer.P();
                if (actionInputsChanged || selectionAction == empty) {
                    EntrySelectAction selection = new EntrySelectAction(selectedKeys, onDelete, entry, onOpen, key, (byte) 7);
                    composer.m0(selection);
                    selectionAction = selection;
                }
                Producer producer2 = (Producer) selectionAction;
                int i = ShelfStyleSwitchMap.$SwitchMap$unnamed$tq3[this.style.ordinal()];
                if (i == 3) {
                    composer.c0(87976789);
                    Book value = (Book) state.getValue();
                    Object fallbackAction = composer.P();
                    // The fallback action has no inputs, so it is built only when P returns the
                    // empty marker and is reused after that.
                    if (fallbackAction == empty) {
                        fallbackAction = new StatelessAction((byte) 29);
                        composer.m0(fallbackAction);
                    }
                    BookDetailsScreen.Chip(value, producer2, (Producer) fallbackAction, isSelected, producer, composer, 384);
                    composer.p(false);
                } else if (i == 4 && this.showActions) {
                    composer.c0(87980014);
                    AppComposables.GridCell((Book) state.getValue(), producer2, isSelected, producer, composer, 0);
                    composer.p(false);
                } else if (i == 2) {
                    composer.c0(87988790);
                    // Case 2 passes true as BookRow's second argument; case 1 makes the same call
                    // with false.
                    BookDetailsScreen.BookRow((Book) state.getValue(), true, producer2, isSelected, producer, false, composer, 48);
                    composer.p(false);
                } else if (i == 4 || i == 5) {
                    // Wraps the item in a padded box layout node
                    composer.c0(87983401);
                    Modifier2 padding = PaddingModifier.J(Modifier.b, 6.0F);
                    BoxMeasurePolicy measurePolicy = BoxLayout.c(MessageHelpers.b, false);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionContext localMap = composer.l();
                    Modifier2 modifierMaterialized = MathUtils.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    // The box is set up by calling k with ah3.t0 when composer.S is true and p0
                    // otherwise. Then the measure policy, context, key hash and padded modifier
                    // are written with l0 before ListRow draws the content.
                    composer.g0();
                    if (composer.S) {
                        composer.k(ah3.t0);
                    } else {
                        composer.p0();
                    }
                    BuildersKt.l0(q9.J, composer, measurePolicy);
                    BuildersKt.l0(q9.I, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    BuildersKt.l0(q9.K, composer, boxedKeyHash);
                    BuildersKt.i0(composer);
                    BuildersKt.l0(q9.H, composer, modifierMaterialized);
                    BookDetailsScreen.ListRow((Book) state.getValue(), producer2, isSelected, producer, false, composer, 0, 16);
                    // p(true) and p(false) here close what this branch opened with g0 and c0; the
                    // p(false) after the chain closes the file branch's own c0.
                    composer.p(true);
                    composer.p(false);
                } else if (i == 1) {
                    composer.c0(87991543);
                    BookDetailsScreen.BookRow((Book) state.getValue(), false, producer2, isSelected, producer, false, composer, 48);
                    composer.p(false);
                } else {
                    // An ordinal outside cases 1 to 5 closes its group, calls Assertions.b() and
                    // returns null before the shared p(false) after the chain.
                    composer.c0(87975503);
                    composer.p(false);
                    Assertions.b();
                    return null;
                }
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
