/*
 * Wraps a runtime composer so that the app's renamed calls reach
 * androidx.compose.runtime.Composer. The inserting and key fields are copies that sync refreshes
 * after group calls, not live reads.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import java.util.WeakHashMap;

/**
 * Stand-in for the app's renamed Compose composer: every name the decompiled screens call
 * (plain and obfuscated) hands on to the served Compose runtime's androidx.compose.runtime.Composer.
 * The fields the code reads directly (inserting/S, compoundKeyHash/T …) are refreshed after each
 * group call.
 */
public class Composer implements ComposerHandle {
    /** The "nothing remembered yet" marker that rememberedValue returns. */
    public static final Object EMPTY = new pp5();

    private static final WeakHashMap<androidx.compose.runtime.Composer, java.lang.ref.WeakReference<Composer>> WRAPPERS = new WeakHashMap<>();

    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public boolean S;
    public boolean reusing;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    public long compositeKey;
    public long contextKey;
    public Long T;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper of a runtime composer (one per composer). */
    public static Composer of(Object composer) {
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        androidx.compose.runtime.Composer r = (androidx.compose.runtime.Composer) composer;
        synchronized (WRAPPERS) {
            java.lang.ref.WeakReference<Composer> ref = WRAPPERS.get(r);
            Composer c = ref == null ? null : ref.get();
            if (c == null) {
                c = new gj2(r);
                WRAPPERS.put(r, new java.lang.ref.WeakReference<>(c));
            }
            c.sync();
            return c;
        }
    }

    private void sync() {
        inserting = S = real.getInserting();
        long hash = real.getCompositeKeyHashCode();
        compoundKeyHash = compositeKeyHash = compositionKey = compositeKey = contextKey = hash;
        T = hash;
    }

    // ---- restart groups
    public final Composer startRestartGroup(int key) { real.startRestartGroup(key); depth++; sync(); return this; }
    public final Composer e0(int key) { return startRestartGroup(key); }
    public final Composer startRestart(int key) { return startRestartGroup(key); }
    public final Composer beginGroup(int key) { return startRestartGroup(key); }

    public final ScopeUpdateScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        depth--;
        sync();
        return scope == null ? null : new ScopeUpdateScope(scope);
    }
    public final ScopeUpdateScope t() { return endRestartGroup(); }
    public final ScopeUpdateScope endRestart() { return endRestartGroup(); }
    public final ScopeUpdateScope getUpdateScope() { return endRestartGroup(); }

    public final boolean shouldExecute(int flags, boolean changed) { return real.shouldExecute(changed, flags); }
    public final boolean S(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public final boolean shouldSkip(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public final boolean shouldRender(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public final boolean changed(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public final boolean isSkipping() { return real.getSkipping(); }
    public final boolean getSkipping() { return real.getSkipping(); }

    public final void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    public final void V() { skipToGroupEnd(); }
    public final void skipToEnd() { skipToGroupEnd(); }
    public final void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }

    // ---- groups of CompositionLocalProvider (its inlined form in Cursors): group 201 under
    // GroupKeys.provider is opened with the providers by start(GroupKeys.providerValues, ...), which
    // hands the provided values to the runtime's startProviders; the end of that group calls
    // endProviders, which also closes group 201.
    public final java.util.ArrayDeque<Integer> providersInvalidStack = new java.util.ArrayDeque<>();
    public boolean providerUpdated;
    /**
     * providersInvalid, providerCache, nodeIndex and providersInvalidStack are never written in
     * this stub; they stay at their defaults while the runtime keeps its own provider state.
     */
    public boolean providersInvalid;
    public CompositionLocals providerCache;
    public int nodeIndex;
    public final SlotView reader = new SlotView();
    /** The slot positions the change list's seeks read. */
    public final ComposerState slots = new ComposerState();
    private int depth;
    private final java.util.ArrayDeque<int[]> virtualGroups = new java.util.ArrayDeque<>();
    private final java.util.HashMap<Long, CompositionLocals> providedLocals = new java.util.HashMap<>();

    public final void startGroup(int key, Object dataKey) {
        depth++;
        if (dataKey == GroupKeys.provider) {
            // A group under GroupKeys.provider is only recorded here and opens no runtime group.
            // end later pops it without ending any runtime group.
            virtualGroups.push(new int[] {depth, 0});
        } else {
            real.startMovableGroup(key, dataKey);
            sync();
        }
    }

    public final void start(Object dataKey, int key, int kind, Object data) {
        if (dataKey == GroupKeys.providerValues) {
            CompositionLocals locals = (CompositionLocals) data;
            providedLocals.put(compoundKeyHash, locals);
            real.startProviders(locals.providedArray());
            depth++;
            virtualGroups.push(new int[] {depth, 1});
            sync();
        } else {
            startGroup(key, dataKey);
        }
    }

    /** A provider whose value changed during recomposition (the runtime records its own). */
    public final void recordProviderUpdate(CompositionLocals locals) {
        providerUpdated = true;
    }

    /** What the code reads of the slot table: the locals provided at this call site last time. */
    public final class SlotView {
        public int currentGroup;
        /**
         * In this stub, groups is always empty and currentGroup stays 0. The runtime's slot reader
         * holds the slot table's real group data there.
         */
        public final int[] groups = new int[0];

        /**
         * Both arguments are ignored here, and the result is found by the current compound key
         * hash. The runtime's groupAux reads the aux slot of the given group.
         */
        public Object groupAux(int[] groups, int group) {
            CompositionLocals locals = providedLocals.get(compoundKeyHash);
            return locals == null ? currentLocals() : locals;
        }

        /** Slot 0 of the maps group: the merged locals; slot 1: the provided values alone. */
        public Object groupGet(int group, int index) {
            CompositionLocals locals = (CompositionLocals) groupAux(groups, group);
            return index == 0 ? locals : new CompositionLocals(androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty(), locals.provided);
        }

        public int skipGroup() {
            real.skipCurrentGroup();
            // Always returns 0 in this stub, while the runtime's SlotReader.skipGroup returns the
            // number of nodes in the group it skips.
            return 0;
        }
    }

    // ---- defaults
    public final void startDefaults() { real.startDefaults(); depth++; }
    public final void X() { startDefaults(); }
    public final void endDefaults() { real.endDefaults(); depth--; }
    public final void q() { endDefaults(); }
    public final boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    public final boolean isDefaultsInvalid() { return real.getDefaultsInvalid(); }
    public final boolean defaultsInvalid() { return real.getDefaultsInvalid(); }
    public final boolean A() { return real.getDefaultsInvalid(); }

    // ---- plain groups
    public final void startReplaceGroup(int key) { real.startReplaceGroup(key); depth++; sync(); }
    public final void c0(int key) { startReplaceGroup(key); }
    public final void startReplace(int key) { startReplaceGroup(key); }
    public final void startGroup(int key) { startReplaceGroup(key); }
    public final void endReplaceGroup() { end(false); }
    public final void endReplaceGroup(boolean isNode) { end(isNode); }
    public final void startReplaceableGroup(int key) { real.startReplaceableGroup(key); depth++; sync(); }
    public final void endReplaceableGroup() { real.endReplaceableGroup(); depth--; sync(); }
    public final void endReplaceableGroup(boolean isNode) { end(isNode); }
    public final void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); depth++; sync(); }
    public final void startMovable(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public final void Z(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public final void endMovableGroup() { real.endMovableGroup(); depth--; sync(); }

    /** Ends the current group, or the current node when isNode. */
    public final void end(boolean isNode) {
        if (!virtualGroups.isEmpty() && virtualGroups.peek()[0] == depth) {
            if (virtualGroups.pop()[1] == 1) {
                real.endProviders();
            }
        } else if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        depth--;
        sync();
    }
    public final void p(boolean isNode) { end(isNode); }
    public final void endGroup(boolean isNode) { end(isNode); }
    public final void endBlock(boolean isNode) { end(isNode); }
    public final void endGroupFlag(boolean isNode) { end(isNode); }
    public final void endNode(boolean isNode) { end(isNode); }
    public final void endNode() { end(true); }

    // ---- nodes
    public final void startNode() { real.startNode(); depth++; sync(); }
    public final void beginNode() { startNode(); }
    public final void startReusableNode() { real.startReusableNode(); depth++; sync(); }
    public final void g0() { startReusableNode(); }
    /** startReusableNode under the name the reader settings panel gives it (it ends the node's setup group and opens the node). */
    public final void endGroup() { startReusableNode(); }
    /** startReusableNode and the node's end under the names a reader settings box gives them. */
    public final void startRestartGroup() { startReusableNode(); }
    public final void endRestartGroup(boolean isNode) { end(isNode); }
    public final void createNode(Object factory) { real.createNode(() -> Fn.call(factory)); sync(); }
    public final void k(Object factory) { createNode(factory); }
    public final void emitNode(Object factory) { createNode(factory); }
    public final Object getApplier() { return real.getApplier(); }
    public final void useNode() { real.useNode(); sync(); }
    public final void p0() { useNode(); }

    /** Runs block(node, value) on the current node when value differs from the last one given. */
    public final void apply(Object value, Object block) {
        real.apply(value, (node, v) -> { Fn.call(block, node, v); return kotlin.Unit.INSTANCE; });
    }

    // ---- remembered values
    public final Object rememberedValue() {
        Object v = real.rememberedValue();
        return v == androidx.compose.runtime.Composer.Companion.getEmpty() ? EMPTY : v;
    }
    public final Object P() { return rememberedValue(); }
    public final Object nextSlot() { return rememberedValue(); }
    public final void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    public final void m0(Object value) { updateRememberedValue(value); }
    public final void updateValue(Object value) { updateRememberedValue(value); }

    // ---- changed
    public final boolean changed(Object value) { return real.changed(value); }
    public final boolean changed(boolean value) { return real.changed(value); }
    public final boolean changed(int value) { return real.changed(value); }
    public final boolean changed(long value) { return real.changed(value); }
    public final boolean changedColor(long value) { return changed(value); }
    public final boolean changed(float value) { return real.changed(value); }
    public final boolean changed(double value) { return real.changed(value); }
    public final boolean f(Object value) { return real.changed(value); }
    public final boolean changedObject(Object value) { return real.changed(value); }
    public final boolean changedValue(Object value) { return real.changed(value); }
    public final boolean changedRef(Object value) { return real.changed(value); }
    public final boolean changedInstance(Object value) { return real.changedInstance(value); }
    public final boolean h(Object value) { return real.changedInstance(value); }
    public final boolean changedBoolean(boolean value) { return real.changed(value); }
    public final boolean g(boolean value) { return real.changed(value); }
    public final boolean changedInt(int value) { return real.changed(value); }
    public final boolean d(int value) { return real.changed(value); }
    public final boolean changedLong(long value) { return real.changed(value); }
    public final boolean e(long value) { return real.changed(value); }
    public final boolean changedFloat(float value) { return real.changed(value); }
    public final boolean c(float value) { return real.changed(value); }

    // ---- composition locals
    public final CompositionLocals currentLocals() { return new CompositionLocals(real.getCurrentCompositionLocalMap()); }
    public final CompositionLocals currentCompositionLocalScope() { return currentLocals(); }
    public final CompositionLocals l() { return currentLocals(); }
    public final CompositionLocals currentLocalMap() { return currentLocals(); }
    public final CompositionLocals currentLocalsMap() { return currentLocals(); }
    public final CompositionLocals currentCompositionLocalMap() { return currentLocals(); }
    public final CompositionLocals getCompositionLocalMap() { return currentLocals(); }
    public final CompositionLocals getCurrentLocalMap() { return currentLocals(); }
    public final CompositionLocals getCurrentCompositionLocalMap() { return currentLocals(); }
    public final CompositionLocals getCompositionContext() { return currentLocals(); }
    public final CompositionLocals compositionContext() { return currentLocals(); }
    public final CompositionLocals currentCompositionContext() { return currentLocals(); }

    public final Object consume(Object local) { return real.consume((CompositionLocal) (local instanceof ShapeHolder ? ((ShapeHolder) local).local : local)); }
    public final Object j(Object local) { return consume(local); }

    public final void recordSideEffect(Object effect) {
        real.recordSideEffect(() -> { Fn.call(effect); return kotlin.Unit.INSTANCE; });
    }
}
