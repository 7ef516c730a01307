/*
 * Draws a row of shelf controls and a sectioned book list with a composer (gj2) that tracks which
 * arguments changed and skips unchanged work. Both functions first pack one 3-bit slot per
 * argument into dirty words: 4 when the composer reports the value changed, 2 when not. Each
 * function then either emits its nodes or calls composer.V() to skip. At the end it registers a
 * restart object holding its original arguments. bookList keeps a remembered book flow keyed on
 * the query inputs and passes its latest sections to SectionedListComposables.sectionedList.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members: item-label and section-header keys chosen by bookList, plus the two
 * composable entry points.
 */
public abstract class ComposeListRenderer {

	/**
	 * Item labels and section keys are told apart by the byte tag given to Alignment2; bookList
	 * picks one section key from the first sort mode.
	 */
	public static final Alignment2 DEFAULT_ITEM_LABEL = new Alignment2((byte) 6);
	public static final Alignment2 LAST_NAME_ITEM_LABEL = new Alignment2((byte) 7);
	public static final Alignment2 PUBLICATION_YEAR_SECTION = new Alignment2((byte) 8);
	public static final ListDefaults DEFAULTS;
	public static final Alignment2 DATE_SECTION;
	public static final Alignment2 BOOK_DATE_SECTION;
	public static final Alignment2 AUTHOR_LAST_NAME_SECTION;
	public static final Alignment2 AUTHOR_SECTION;
	public static final Alignment2 PUBLISHER_SECTION;
	public static final float SPACING;
	public static final float INSET;
	public static final float OFFSET;
	public static final float EXTENT;
	public static final float MARGIN;
	public static final HashMap CACHE;

	public static final void listControls(
		boolean firstSelected,
		kh2 onFirstSelected,
		kh2 onFirstSecondary,
		boolean secondSelected,
		kh2 onSecondSelected,
		kh2 onHeaderAction,
		mh2 onHeaderChange,
		mh2 onLayout,
		gj2 composer,
		int changed) {
		zr2 shape = o0a.L;
		v00 boxAlignment = u96.f;
		composer.e0(1473709154);
		int dirty = changed | (composer.g(firstSelected) ? 4 : 2) |
			(composer.h(onFirstSelected) ? 32 : 16) |
			(composer.h(onFirstSecondary) ? 256 : 128) |
			(composer.g(secondSelected) ? 2048 : 1024) |
			(composer.h(onSecondSelected) ? 16384 : 8192) |
			(composer.h(onHeaderAction) ? 131072 : 65536) |
			(composer.h(onHeaderChange) ? 1048576 : 524288) |
			(composer.h(onLayout) ? 8388608 : 4194304);
		// The mask 4793491 keeps bit 0 and bit 1 of every slot, and XOR with 4793490 gives zero
		// only when bit 0 is clear and every slot reads "unchanged" (2). Any changed argument (4)
		// clears that slot's bit 1, so the body runs.
		if (composer.S(dirty & 1, ((4793491 & dirty) ^ 4793490) != 0)) {
			// Bits 22-24 are the onLayout slot, and 8388608 (bit 23) means changed; the wrapping
			// CallbackLambda is rebuilt only then or when the remembered slot still holds the
			// empty marker p01.a.
			int layoutChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
			Object remembered = composer.P();
			if (layoutChanged != 0 || remembered == p01.a) {
				remembered = new CallbackLambda(onLayout, (byte) 3);
				composer.m0(remembered);
			}
			mh2 layoutCallback = (mh2) remembered;
			jb4 base = jb4.b;
			mb4 rowModifier = bo6.b(
				d72.N(pb1.A(base, layoutCallback), 0.0f, 0.0f, 10.0f, 0.0f, 11),
				1.0f);
			f76 rowPolicy = d76.a(new pp(6.0f, true, new ib((byte) 23)), u96.M, composer, 54);
			// The composer calls g0, then k or p0, then the four vj4.l0 setters; this opens a
			// layout node, creating it when composer.S says it is inserting, otherwise reusing it.
			// The two toggle boxes below repeat the same order.
			int compositeKey = Long.hashCode(composer.T);
			o85 localMap = composer.l();
			mb4 materialized = ue0.J(composer, rowModifier);
			composer.g0();
			boolean inserting = composer.S;
			pb3 nodeFactory = ah3.t0;
			if (inserting) {
				composer.k(nodeFactory);
			} else {
				composer.p0();
			}
			rz0 policySetter = q9.J;
			vj4.l0(policySetter, composer, rowPolicy);
			rz0 localsSetter = q9.I;
			vj4.l0(localsSetter, composer, localMap);
			Integer keyValue = compositeKey;
			rz0 keySetter = q9.K;
			vj4.l0(keySetter, composer, keyValue);
			vj4.i0(composer);
			rz0 modifierSetter = q9.H;
			vj4.l0(modifierSetter, composer, materialized);
			ShelfSettings settings = ShelfSettings.INSTANCE;
			if (((Boolean) ShelfSettings.headerActionVisible.getValue()).booleanValue()) {
				// Each branch opens a group with its own key and closes it with p(false), so the
				// group structure stays balanced whether or not the header is shown.
				composer.c0(-2146324189);
				mb4 headerModifier = u97.e(bo6.b(base, 1.0f), 1.0f);
				// onHeaderAction sits in bits 16-18 and onHeaderChange in bits 19-21; shifting by
				// 15 moves them to bits 1-3 and 4-6, which are headerControl's first two slots,
				// and 384 fills the modifier slot.
				int shifted = dirty >> 15;
				headerControl(
					onHeaderAction,
					onHeaderChange,
					headerModifier,
					composer,
					(shifted & 14) | 384 | (shifted & 112));
				composer.p(false);
			} else {
				composer.c0(-2111420292);
				composer.p(false);
			}
			ShelfSettings.firstToggleVisible();
			if (ShelfSettings.firstToggleVisible()) {
				composer.c0(-2110967320);
				mb4 boxBase = bo6.b(base, 1.0f);
				bu1 plainLocal = ItemRowBuilder.LOCAL_PLAIN;
				// Plain style skips the rounded clip and the inner padding
				mb4 boxModifier = sk7.r(
					boxBase.e(((Boolean) composer.j(plainLocal)).booleanValue() ? base : sk7.u(base, y66.a())),
					zf5.K(composer),
					shape)
					.e(((Boolean) composer.j(plainLocal)).booleanValue() ? base : d72.J(base, 2.0f));
				v54 boxPolicy = dd0.c(boxAlignment, false);
				int boxKey = Long.hashCode(composer.T);
				o85 boxLocals = composer.l();
				mb4 boxMaterialized = ue0.J(composer, boxModifier);
				composer.g0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.p0();
				}
				vj4.l0(policySetter, composer, boxPolicy);
				vj4.l0(localsSetter, composer, boxLocals);
				ks0.o(boxKey, composer, keySetter, composer);
				vj4.l0(modifierSetter, composer, boxMaterialized);
				String label = rk0.d0((qv6) LibraryStrings.firstToggleLabel.getValue(), composer, 0);
				gs1 icon = (gs1) IconSet.firstToggleIcon.getValue();
				ReaderPrefs prefs = ReaderPrefs.INSTANCE;
				toggleRow(
					label,
					0,
					firstSelected,
					onFirstSecondary,
					icon,
					ReaderPrefs.toggleColor(),
					((Boolean) composer.j(plainLocal)).booleanValue() ? base : bo6.b(base, 1.0f),
					onFirstSelected,
					composer,
					((dirty << 6) & 896) | 48 | ((dirty << 3) & 7168) | ((dirty << 18) & 29360128),
					0);
				// p(true) closes the box node and p(false) closes the group opened above.
				composer.p(true);
				composer.p(false);
			} else {
				composer.c0(-2110210052);
				composer.p(false);
			}
			ShelfSettings.secondToggleVisible();
			if (ShelfSettings.secondToggleVisible()) {
				composer.c0(-2109793071);
				mb4 boxBase = bo6.b(base, 1.0f);
				bu1 plainLocal = ItemRowBuilder.LOCAL_PLAIN;
				mb4 boxModifier = sk7.r(
					boxBase.e(((Boolean) composer.j(plainLocal)).booleanValue() ? base : sk7.u(base, y66.a())),
					zf5.K(composer),
					shape)
					.e(((Boolean) composer.j(plainLocal)).booleanValue() ? base : d72.J(base, 2.0f));
				v54 boxPolicy = dd0.c(boxAlignment, false);
				int boxKey = Long.hashCode(composer.T);
				o85 boxLocals = composer.l();
				mb4 boxMaterialized = ue0.J(composer, boxModifier);
				composer.g0();
				if (composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.p0();
				}
				vj4.l0(policySetter, composer, boxPolicy);
				vj4.l0(localsSetter, composer, boxLocals);
				ks0.o(boxKey, composer, keySetter, composer);
				vj4.l0(modifierSetter, composer, boxMaterialized);
				String label = rk0.d0((qv6) MoreStrings.secondToggleLabel.getValue(), composer, 0);
				gs1 icon = (gs1) IconSet.secondToggleIcon.getValue();
				ReaderPrefs prefs = ReaderPrefs.INSTANCE;
				toggleRow(
					label,
					0,
					secondSelected,
					null,
					icon,
					ReaderPrefs.toggleColor(),
					((Boolean) composer.j(plainLocal)).booleanValue() ? base : bo6.b(base, 1.0f),
					onSecondSelected,
					composer,
					((dirty >> 3) & 896) | 48 | ((dirty << 9) & 29360128),
					8);
				composer.p(true);
				composer.p(false);
			} else {
				composer.c0(-2109075204);
				composer.p(false);
			}
			// Closes the row node opened before the header.
			composer.p(true);
		} else {
			composer.V();
		}
		bz5 scope = composer.t();
		if (scope != null) {
			// Stores the original changed value, not dirty, so a later re-run computes its own
			// dirty bits again.
			scope.d = new ListControlsRestart(firstSelected, onFirstSelected, onFirstSecondary, secondSelected,
				onSecondSelected, onHeaderAction, onHeaderChange, onLayout, changed);
		}
	}

	public static final void bookList(
		BookRepository repository,
		String source,
		String query,
		FilterType filter,
		SortMode sort,
		boolean descending,
		int refreshKey,
		Set filterSet,
		Colors style,
		cy4 listState,
		mh2 onItemClick,
		kh2 onAction,
		Set selection,
		mh2 onSelectionChange,
		ez0 footer,
		gj2 composer,
		int changed) {
		composer.e0(673986881);
		int dirty = changed | (composer.h(repository) ? 4 : 2) |
			(composer.f(source) ? 32 : 16) |
			(composer.f(query) ? 256 : 128) |
			(composer.d(filter.ordinal()) ? 2048 : 1024) |
			(composer.d(sort.ordinal()) ? 16384 : 8192) |
			(composer.g(descending) ? 131072 : 65536) |
			(composer.d(refreshKey) ? 1048576 : 524288) |
			(composer.f(filterSet) ? 8388608 : 4194304) |
			(composer.d(style.ordinal()) ? 67108864 : 33554432) |
			(composer.f(listState) ? 536870912 : 268435456);
		// onAction and onSelectionChange are never queried; 3120 fills their slots (bits 4-6 and
		// 10-12) with a fixed pattern.
		int dirtyBase = 3120 | (!composer.h(onItemClick) ? 2 : 4) |
			(composer.f(selection) ? 256 : 128);
		ez0 footerRef = footer;
		int dirty1 = dirtyBase | (composer.h(footer) ? 16384 : 8192);
		// Same skip rule as listControls, checked over both dirty words.
		if (composer.S(dirty & 1, ((dirty & 306783379) ^ 306783378) != 0 || ((dirty1 & 9363) ^ 9362) != 0)) {
			List keys = rv9.Q(source, query, filter, sort, descending, filterSet);
			// refreshKey is not part of keys, but a change in it (bit 20 of its bits 19-21 slot)
			// still forces a new flow, so the same query can be reloaded.
			boolean keyChanged = composer.f(keys) | ((dirty & 0x380000) == 1048576);
			Object remembered = composer.P();
			pp5 empty = p01.a;
			if (keyChanged || remembered == empty) {
				// Filter ordinals 1 and 6 ignore the chosen sort and always read ascending by
				// RECENT_TIME or OPEN_TIME.
				BookSource books = switch (filter.ordinal()) {
				case 1 -> repository.books(source, query, filter, SortMode.RECENT_TIME, false, (Collection) filterSet);
				case 6 -> repository.books(source, query, filter, SortMode.OPEN_TIME, false, (Collection) filterSet);
				default -> repository.books(source, query, filter, sort, descending, (Collection) filterSet);
				};
				b82 flow = new BookSectionFlow(books, sort, filter, descending, repository, source);
				s61 context = tl1.a;
				// The flow may only be moved to a context without a Job
				if (context.get(gmb.f) != null) {
					fo4.q(context, "Flow context cannot contain job in it. Had ");
					return;
				}
				// Unless the context equals dx1.a, the flow is rebound to it: an ri2 is copied
				// through ri2.d and any other flow is wrapped in mk0.
				if (!context.equals(dx1.a)) {
					if (flow instanceof ri2) {
						flow = ri2.d((ri2) flow, context, 0, null, 6);
					} else {
						flow = new mk0(flow, context, 0, null, 12);
					}
				}
				SuspendWorker worker = new SuspendWorker(keys, null, (byte) 17);
				MappedFlow mapped = new MappedFlow(flow, worker, (byte) 2);
				composer.m0(mapped);
				remembered = mapped;
			}
			// The first value comes from SectionCache.ENTRIES under the same key list, so a query
			// seen before can show its sections before the flow emits.
			ns6 state = moa.m((b82) remembered, (c15) SectionCache.ENTRIES.get(keys), composer, 0, 2);
			c15 result = (c15) state.getValue();
			// With neither a cached nor an emitted value, the list shows the requested sort with
			// gx1.a as its items.
			if (result == null) {
				List defaultSorts = rv9.Q(sort, descending);
				result = new c15(defaultSorts, gx1.a);
			}
			List sorts = (List) result.a;
			List items = (List) result.b;
			// The footer appears only once real data exists, never over the fallback pair.
			ez0 shownFooter = (c15) state.getValue() != null ? footerRef : null;
			// Section headers follow the first sort key unless the filter is ungrouped
			Alignment2 sectionKey = filter.isUngrouped()
				? null
				: xr0.J0(sorts) == SortMode.PUBLICATION_YEAR
				? PUBLICATION_YEAR_SECTION
				: xr0.J0(sorts) == SortMode.DATE
				? DATE_SECTION
				: xr0.J0(sorts) == SortMode.BOOK_DATE
				? BOOK_DATE_SECTION
				: xr0.J0(sorts) == SortMode.AUTHOR_LAST_NAME
				? AUTHOR_LAST_NAME_SECTION
				: xr0.J0(sorts) == SortMode.AUTHOR
				? AUTHOR_SECTION
				: xr0.J0(sorts) == SortMode.PUBLISHER
				? PUBLISHER_SECTION
				: null;
			Alignment2 itemLabel = xr0.J0(sorts) == SortMode.AUTHOR_LAST_NAME && !filter.isUngrouped()
				? LAST_NAME_ITEM_LABEL
				: DEFAULT_ITEM_LABEL;
			// Created once on first composition and reused afterwards, since nothing resets this
			// slot.
			Object headerKey = composer.P();
			if (headerKey == empty) {
				headerKey = new Alignment2((byte) 2);
				composer.m0(headerKey);
			}
			SectionedListComposables.sectionedList(
				items,
				style,
				onItemClick,
				onAction,
				listState,
				selection,
				onSelectionChange,
				sorts,
				(mh2) headerKey,
				sectionKey,
				itemLabel,
				shownFooter,
				composer,
				(((dirty >> 21) & 112) | 100663296 | ((dirty1 << 6) & 896) | 3072 | ((dirty >> 15) & 57344) | ((dirty1 << 9) & 458752) | 1572864),
				0,
				0);
		} else {
			composer.V();
		}
		bz5 scope = composer.t();
		if (scope != null) {
			// The restart captures every argument, including footer itself rather than footerRef.
			scope.d = new BookListRestart(repository, source, query, filter, sort, descending, refreshKey, filterSet,
				style, listState, onItemClick, onAction, selection, onSelectionChange, footer, changed);
		}
	}
}
