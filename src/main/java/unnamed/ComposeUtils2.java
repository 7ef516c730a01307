/*
 * Static helpers for accessibility checks, argument and thread guards, drawing, window sizing,
 * record merging, channel close handlers and the book reader screen. The accessibility helpers
 * read properties from a node's semantics configuration, and isUnlabeled combines getFirstAction,
 * getStateDescription, isCheckable and isWithinClickableScope into one verdict. pickPreferredEntry
 * and pickNewer merge two copies of a record with the same id by comparing timestamps, with a text
 * comparison to break ties; buildCacheKey supplies the key that orders origin fields. readerScreen
 * creates its reader once per composition slot and builds the page view with openPage or the PDF
 * page view, chosen by isFixedLayout. It opens selectionPanel when the reader reports a selection,
 * and it shares the current reader with read aloud through TtsController.reader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.obvivan.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

import sun.misc.Unsafe;

/**
 * Abstract only because of onUpdate; every other method is static and runs without an instance.
 */
public abstract class ComposeUtils2 {
    /**
     * Volatile, so a value written on one thread is seen by reads on any other thread without
     * locking.
     */
    public static volatile pu9 sharedInstance;
    public static final float defaultSize;
    public static final ez0 keyPrimary;
    public static final ez0 keyFallback;
    /**
     * Each tag is a four-byte array ending in a 0 byte; tagV001 and tagV001Alt hold equal bytes
     * but are distinct arrays, so an identity comparison tells them apart.
     */
    public static final byte[] tagV015;
    public static final byte[] tagV010;
    public static final byte[] tagV009;
    public static final byte[] tagV005;
    public static final byte[] tagV001;
    public static final byte[] tagV001Alt;
    public static final byte[] tagV002;
    public static final a6 checkedStateExtra;
    public static final db9 sharedCallback;
    public static final ksa sharedHandler;
    public static final f32 commitToConfigurationFeature;
    public static final f32 registerFlagUpdateListenerFeature;
    public static final f32 getStorageInfoFeature;
    /**
     * Holds all ten feature entries in the order set below; only three of them are also kept in
     * their own fields.
     */
    public static final f32[] apiList;

    static {
        defaultSize = 24.0F;
        pz0 primaryContent = new pz0((byte) 29);
        keyPrimary = new ez0(-1319454955, false, primaryContent);
        rz0 fallbackContent = new rz0((byte) 0);
        keyFallback = new ez0(888485350, false, fallbackContent);
        tagV015 = new byte[]{48, 49, 53, 0};
        tagV010 = new byte[]{48, 49, 48, 0};
        tagV009 = new byte[]{48, 48, 57, 0};
        tagV005 = new byte[]{48, 48, 53, 0};
        tagV001 = new byte[]{48, 48, 49, 0};
        tagV001Alt = new byte[]{48, 48, 49, 0};
        tagV002 = new byte[]{48, 48, 50, 0};
        checkedStateExtra = new a6("android.widget.extra.CHECKED");
        sharedCallback = new db9((byte) 12);
        sharedHandler = new ksa((byte) 7);
        // Every feature is built with -1 and true; registerFlagUpdateListenerFeature passes 2L
        // where each of the others passes 1L.
        commitToConfigurationFeature = new f32("commit_to_configuration_v2_api", -1, 1L, true);
        // An entry's index in apiList is fixed by the assignments below, running from
        // commit_to_configuration at 0 to get_registered_packages at 9.
        f32[] features = new f32[10];
        f32 getServingVersionFeature = new f32("get_serving_version_api", -1, 1L, true);
        f32 getExperimentTokensFeature = new f32("get_experiment_tokens_api", -1, 1L, true);
        registerFlagUpdateListenerFeature = new f32("register_flag_update_listener_api", -1, 2L, true);
        f32 syncAfterFeature = new f32("sync_after_api", -1, 1L, true);
        f32 syncAfterForApplicationFeature = new f32("sync_after_for_application_api", -1, 1L, true);
        f32 setAppWidePropertiesFeature = new f32("set_app_wide_properties_api", -1, 1L, true);
        f32 setRuntimePropertiesFeature = new f32("set_runtime_properties_api", -1, 1L, true);
        getStorageInfoFeature = new f32("get_storage_info_api", -1, 1L, true);
        f32 getRegisteredPackagesFeature = new f32("get_registered_packages_api", -1, 1L, true);
        features[0] = commitToConfigurationFeature;
        features[1] = getServingVersionFeature;
        features[2] = getExperimentTokensFeature;
        features[3] = registerFlagUpdateListenerFeature;
        features[4] = syncAfterFeature;
        features[5] = syncAfterForApplicationFeature;
        features[6] = setAppWidePropertiesFeature;
        features[7] = setRuntimePropertiesFeature;
        features[8] = getStorageInfoFeature;
        features[9] = getRegisteredPackagesFeature;
        apiList = features;
    }

    /**
     * Describes a component that provides cv and requires Context, with instances made by a k8
     * that wraps name and factory. publicDeps is empty, so the provided set holds only cv's entry.
     */
    public static yu0 buildComponent(String name, kb1 factory) {
        Class[] publicDeps = new Class[0];
        HashSet providedTypes = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedTypes.add(ll5.a(cv.class));
        for (Class type : publicDeps) {
            zn9.k(type, "Null interface");
            providedTypes.add(ll5.a(type));
        }
        hj1 contextDependency = hj1.a(Context.class);
        // A component may not require a type it provides: if Context's key were already in the
        // provided set, the message goes to w77.o and null is returned in place of a component.
        if (!providedTypes.contains(contextDependency.a)) {
            dependencies.add(contextDependency);
            k8 componentFactory = new k8(name, factory, (byte) 8);
            // New HashSets are passed, so the component gets its own copies of the provided and
            // dependency sets.
            return new yu0(null, new HashSet<>(providedTypes), new HashSet<>(dependencies), 0, 1, componentFactory,
                    publishedEvents);
        }
        w77.o("Components are not allowed to depend on interfaces they themselves provide.");
        return null;
    }

    public static final uz7 toBounds(n08 source) {
        return new uz7(source.a, source.t);
    }

    /**
     * Looks in the scope's own map first, then in the map under r.e, and last falls back to the
     * key's default a. A key stored with a null value counts as absent at both levels.
     */
    public static final Object lookupValue(a03 lookupScope, s22 key) {
        Object value = lookupScope.p.a.get(key);
        if (value == null) {
            Object inheritedValue = lookupScope.r.e.a.get(key);
            return inheritedValue == null ? key.a : inheritedValue;
        }
        return value;
    }

    /**
     * One-level form of lookupValue: the scope's map, else the key's default a.
     */
    public static final Object lookupLocalValue(pv4 lookupScope, s22 key) {
        Object value = lookupScope.i.a.get(key);
        return value == null ? key.a : value;
    }

    /** lookupValue for the image loader's request under its other names (MultiTypeHolder). */
    public static final Object connectRecursive(ImageRequest request, ObjectHolder key) {
        Object value = request.extras.entries.get(key);
        // On a miss in the request's own extras, the options' extras are tried, then key.value.
        if (value == null) {
            Object inheritedValue = request.options.extras.entries.get(key);
            return inheritedValue == null ? key.value : inheritedValue;
        }
        return value;
    }

    /** lookupLocalValue for the options of one load under their other names (MultiTypeHolder). */
    public static final Object connectLocal(RequestState state, ObjectHolder key) {
        Object value = state.sourceMap.entries.get(key);
        return value == null ? key.value : value;
    }

    /**
     * Checkable when the node has a toggle state, or when it has a selected flag and its role is
     * absent or has an a other than 4. For example, a selected node with role a 4 and no toggle
     * state gives false.
     */
    public static final boolean isCheckable(dh6 semanticsNode) {
        xg6 config = semanticsNode.d;
        jh6 toggleKey = hh6.L;
        Object toggleValue = config.a.g(toggleKey);
        ec7 toggleState = (ec7) (toggleValue == null ? null : toggleValue);
        vf4 properties = semanticsNode.d.a;
        Object roleValue = properties.g(hh6.z);
        v56 role = (v56) (roleValue == null ? null : roleValue);
        boolean hasToggleState = toggleState != null;
        Object selectedValue = properties.g(hh6.K);
        if ((Boolean) (selectedValue != null ? selectedValue : null) != null && (role == null || role.a != 4)) {
            return true;
        }
        return hasToggleState;
    }

    /**
     * The description is filled in stages, and each stage writes only while it is still null. An
     * explicit state description comes first, then the toggle text, then selected or not selected,
     * then progress. Resource strings supply every text this method produces.
     */
    public static final String getStateDescription(dh6 semanticsNode, Resources resources) {
        xg6 config = semanticsNode.d;
        xg6 unmergedConfig = semanticsNode.d;
        jh6 stateKey = hh6.b;
        Object description = config.a.g(stateKey);
        String emptyDescription = null;
        if (description == null) {
            description = null;
        }
        vf4 properties = unmergedConfig.a;
        Object toggleValue = properties.g(hh6.L);
        ec7 toggleState = (ec7) (toggleValue == null ? null : toggleValue);
        Object roleValue = properties.g(hh6.z);
        v56 role = (v56) (roleValue == null ? null : roleValue);
        if (toggleState != null) {
            // Ordinal 0 gives the on text and 1 the off text, both only when role a is 2; ordinal
            // 2 gives the indeterminate text for any role. Any other ordinal goes to ep2.b, and
            // null is returned.
            switch (toggleState.ordinal()) {
                case 0:
                    if (role != null && role.a == 2 && description == null) {
                        description = resources.getString(R.string.state_on);
                    }
                    break;
                case 1:
                    if (role != null && role.a == 2 && description == null) {
                        description = resources.getString(R.string.state_off);
                    }
                    break;
                case 2:
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                    break;
                default:
                    ep2.b();
                    return null;
            }
        }
        Object selectedValue = properties.g(hh6.K);
        Boolean selected = (Boolean) (selectedValue == null ? null : selectedValue);
        if (selected != null) {
            boolean booleanValue = selected;
            if ((role == null || role.a != 4) && description == null) {
                description = booleanValue ? resources.getString(R.string.selected) : resources.getString(R.string.not_selected);
            }
        }
        Object rangeValue = properties.g(hh6.c);
        mj5 progressRange = (mj5) (rangeValue == null ? null : rangeValue);
        if (progressRange != null) {
            // The range is compared with mj5.c by identity: that one instance gives the
            // in-progress text, and any other range is read as a value within bounds.
            if (progressRange != mj5.c) {
                if (description == null) {
                    yo0 bounds = progressRange.b;
                    float end = bounds.b;
                    float start = bounds.a;
                    float fraction;
                    // An empty range gives 0 and so avoids a division by zero; the fraction is
                    // then clamped to 0..1. For example, a value of 30 in bounds 0..120 gives
                    // 0.25, which becomes 25.
                    if (end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progressRange.a - start) / (bounds.b - start);
                    }
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Only exact 0 and 1 map to 0% and 100%; everything in between stays within 1..99
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : ue0.m(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        jh6 editableTextKey = hh6.G;
        // Only nodes whose own properties carry the editable-text key take this branch.
        // state_empty is chosen when content description, text and editable text are all missing
        // or empty in the merged properties.
        if (properties.c(editableTextKey)) {
            // A second dh6 over the same node, built with true as its second argument, supplies
            // the properties read here through k().
            vf4 mergedProperties = new dh6(semanticsNode.a, true, semanticsNode.c, unmergedConfig).k().a;
            Object contentDescriptionValue = mergedProperties.g(hh6.a);
            Collection contentDescriptions = (Collection) (contentDescriptionValue == null ? null : contentDescriptionValue);
            if (contentDescriptions == null || contentDescriptions.isEmpty()) {
                Object textValue = mergedProperties.g(hh6.C);
                Collection texts = (Collection) (textValue == null ? null : textValue);
                if (texts == null || texts.isEmpty()) {
                    Object editableValue = mergedProperties.g(editableTextKey);
                    CharSequence editableText = (CharSequence) (editableValue == null ? null : editableValue);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * The editable text wins whenever it is present, even if the text list also has entries;
     * otherwise the result is the entry xr0.L0 takes from the list, or null when there is no list.
     */
    public static final ql getFirstAction(dh6 semanticsNode) {
        xg6 config = semanticsNode.d;
        jh6 editableTextKey = hh6.G;
        Object editableValue = config.a.g(editableTextKey);
        ql firstText = null;
        ql editableText = (ql) (editableValue == null ? null : editableValue);
        xg6 unmergedConfig = semanticsNode.d;
        jh6 textKey = hh6.C;
        Object textValue = unmergedConfig.a.g(textKey);
        List texts = (List) (textValue == null ? null : textValue);
        if (texts != null) {
            firstText = (ql) xr0.L0(texts);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    public static final long keyCodeToLong(KeyEvent keyEvent) {
        return zn9.f(keyEvent.getKeyCode());
    }

    /**
     * Only an mg3 returned by owner.C() yields a payload; any other object, or null, gives null.
     */
    public static final Object extractPayload(q54 owner) {
        Object current = owner.C();
        mg3 holder;
        if (current instanceof mg3) {
            holder = (mg3) current;
        } else {
            holder = null;
        }
        if (holder != null) {
            return holder.P;
        }
        return null;
    }

    public static final long getBufferSize(cr6 source) {
        return source.b().c;
    }

    /**
     * ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and any other action, such as
     * ACTION_MULTIPLE, maps to 0.
     */
    public static final int mapKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    /**
     * Each handler in u61.a sees the exception. A handler that throws has its own failure sent to
     * the thread's uncaught-exception handler, wrapped in a RuntimeException with the original
     * attached through a08.b, unless it rethrew the same object. The loop then goes on to the next
     * handler.
     */
    public static final void handleCoroutineException(q61 context, Throwable exception) {
        for (t61 handler : (List<t61>) u61.a) {
            try {
                handler.o(context, exception);
            } catch (Throwable handlerException) {
                if (exception != handlerException) {
                    Throwable runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    a08.b(runtimeException, exception);
                    handlerException = runtimeException;
                }
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                // Failures inside the uncaught-exception handler are swallowed, so the remaining
                // handlers and the final report still run.
                try {
                    uncaughtExceptionHandler.uncaughtException(currentThread, handlerException);
                } catch (Throwable unused) {
                }
            }
        }
        // After the loop, the original exception, with zj1 of the context attached, goes to the
        // current thread's uncaught-exception handler even if a listed handler took it.
        try {
            a08.b(exception, new zj1(context));
        } catch (Throwable unused2) {
        }
        Thread currentThread2 = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = currentThread2.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler2.uncaughtException(currentThread2, exception);
        } catch (Throwable unused3) {
        }
    }

    /**
     * False when cic.K holds for the node; true when its config's c flag is set. Otherwise it is
     * true only when the node passes isWithinClickableScope and has a content description, a first
     * text, a state description or a checkable state. A node with none of these four, or outside
     * that scope, gives false.
     */
    public static final boolean isUnlabeled(dh6 semanticsNode, Resources resources) {
        if (!cic.K(semanticsNode)) {
            xg6 config = semanticsNode.d;
            if (!config.c) {
                jh6 contentDescriptionKey = hh6.a;
                Object contentDescriptionValue = config.a.g(contentDescriptionKey);
                List list = (List) (contentDescriptionValue == null ? null : contentDescriptionValue);
                if ((list != null ? (String) xr0.L0(list) : null) == null && getFirstAction(semanticsNode) == null
                        && getStateDescription(semanticsNode, resources) == null && !isCheckable(semanticsNode)
                        || !isWithinClickableScope(semanticsNode)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The packed screen size is split into width and height. The expanded case needs the ip1 that
     * rd4.A picks from the pair to be at least 600.
     */
    public static final boolean isExpandedWidth(gj2 composer) {
        long screenSizePacked = getScreenSizePacked(composer);
        float width = lp1.b(screenSizePacked);
        ip1 widthDp = new ip1(width);
        float height = lp1.a(screenSizePacked);
        return ((ip1) rd4.A(widthDp, new ip1(height))).a >= 600.0F;
    }

    /**
     * A node whose n() is true gives false. Otherwise every child listed by dh6.j(4, node) must
     * pass vqc.D.
     */
    public static final boolean isWithinClickableScope(dh6 semanticsNode) {
        boolean isFake = semanticsNode.n();
        if (!isFake) {
            List children = dh6.j(4, semanticsNode);
            int size = children.size();
            for (int index = 0; index < size; index++) {
                if (!vqc.D((dh6) children.get(index))) {
                    return false;
                }
            }
            // Look for an ancestor whose semantics merge their descendants
            ah3 ancestor = semanticsNode.c.v();
            // The walk stops at the first ancestor whose config has c set, which makes the result
            // false; reaching the root without one gives true.
            while (ancestor != null) {
                xg6 ancestorConfig = ancestor.y();
                if (ancestorConfig != null && ancestorConfig.c) {
                    break;
                }
                ancestor = ancestor.v();
            }
            return ancestor == null;
        }
        return false;
    }

    public static final mb4 withTag(mb4 modifier, Object tag) {
        return modifier.e(new lg3(tag));
    }

    // Merges two records of the same id, taking each field group from the record with the newer timestamp
    public static EntryRecord pickPreferredEntry(EntryRecord oldRec, EntryRecord newRec) {
        Map oldEntries = oldRec.entries;
        Map newEntries = newRec.entries;
        // Only records with the same id can be merged; for different ids the message goes to f10.l
        // and null is returned.
        if (!n83.o(oldRec.id, newRec.id)) {
            f10.l(oldRec.id + " is not " + newRec.id);
            return null;
        }
        EntryRecord stateSource;
        // Each field group follows one rule: the strictly newer timestamp wins. On a tie, the
        // value whose string form is greater wins, and oldRec wins if they are equal, so the
        // result does not depend on which copy is passed first. A null value compares as the text
        // "null". For example, stateTime 5 on both with states "b" and "a" keeps oldRec's "b".
        if (oldRec.stateTime != newRec.stateTime ? oldRec.stateTime > newRec.stateTime
                : String.valueOf(oldRec.state).compareTo(String.valueOf(newRec.state)) >= 0) {
            stateSource = oldRec;
        } else {
            stateSource = newRec;
        }
        EntryRecord markSource;
        if (oldRec.markTime != newRec.markTime ? oldRec.markTime > newRec.markTime
                : String.valueOf(oldRec.mark).compareTo(String.valueOf(newRec.mark)) >= 0) {
            markSource = oldRec;
        } else {
            markSource = newRec;
        }
        EntryRecord noteSource;
        if (oldRec.noteTime != newRec.noteTime ? oldRec.noteTime > newRec.noteTime
                : String.valueOf(oldRec.note).compareTo(String.valueOf(newRec.note)) >= 0) {
            noteSource = oldRec;
        } else {
            noteSource = newRec;
        }
        EntryRecord progressSource;
        // Progress uses the same rule, but on a tie it compares the four fields joined with "|".
        // Numbers compare as text, so "0.5|10|20|7" sorts before "0.5|9|20|7" and the record at
        // page 9 wins.
        if (oldRec.progressTime != newRec.progressTime) {
            if (oldRec.progressTime <= newRec.progressTime) {
                progressSource = newRec;
            } else {
                progressSource = oldRec;
            }
        } else {
            String oldProgress = new StringBuilder().append(oldRec.progress).append("|").append(oldRec.page).append("|")
                    .append(oldRec.pageCount).append("|").append(oldRec.position).toString();
            if (oldProgress.compareTo(newRec.progress + "|" + newRec.page + "|" + newRec.pageCount + "|" + newRec.position) < 0) {
                progressSource = newRec;
            } else {
                progressSource = oldRec;
            }
        }
        EntryRecord labelSource;
        if (oldRec.labelTime != newRec.labelTime ? oldRec.labelTime > newRec.labelTime
                : String.valueOf(oldRec.label).compareTo(String.valueOf(newRec.label)) >= 0) {
            labelSource = oldRec;
        } else {
            labelSource = newRec;
        }
        EntryRecord extraSource;
        if (oldRec.extraTime != newRec.extraTime ? oldRec.extraTime > newRec.extraTime
                : String.valueOf(oldRec.extra).compareTo(String.valueOf(newRec.extra)) >= 0) {
            extraSource = oldRec;
        } else {
            extraSource = newRec;
        }
        // Link name and value are tied together and compared as one "name|value" string, so both
        // always come from the same record.
        EntryRecord linkSource;
        if (oldRec.linkTime != newRec.linkTime ? oldRec.linkTime > newRec.linkTime
                : (oldRec.linkName + "|" + oldRec.linkValue).compareTo(newRec.linkName + "|" + newRec.linkValue) >= 0) {
            linkSource = oldRec;
        } else {
            linkSource = newRec;
        }
        // The origin fields come from the record with the greater buildCacheKey. A record with no
        // sourceName has the key "" and loses to any record that has one; if both keys are equal,
        // oldRec wins.
        EntryRecord originSource = newRec;
        if (buildCacheKey(oldRec).compareTo(buildCacheKey(newRec)) >= 0) {
            originSource = oldRec;
        }
        // The keys of both entry maps, joined by vj6.z0; each key is then resolved on its own.
        Iterable keys = vj6.z0(oldEntries.keySet(), (Iterable) newEntries.keySet());
        int capacity;
        // The map's capacity is derived from the key count by yr0.t0 and p44.Z0, and is never
        // below 16. LinkedHashMap keeps the keys in the order they are iterated.
        Map mergedEntries = new LinkedHashMap<>((capacity = p44.Z0(yr0.t0(keys, 10))) < 16 ? 16 : capacity);
        for (Object key : keys) {
            String name = (String) key;
            TimedValue oldValue = (TimedValue) oldEntries.get(name);
            TimedValue newValue = (TimedValue) newEntries.get(name);
            // A key found only in newEntries takes the new value, and one found only in oldEntries
            // keeps the old one. When both hold it, the later timestamp wins; on equal timestamps
            // the new value replaces the old only if the old is marked removed. For example, old
            // time 9 against new time 8 keeps the old value, and old time 7 marked removed against
            // new time 7 takes the new one.
            if (oldValue == null) {
                // getClass() fails fast with a NullPointerException if newValue is also null.
                newValue.getClass();
                oldValue = newValue;
            } else if (newValue != null) {
                long oldTime = oldValue.timestamp;
                long newTime = newValue.timestamp;
                if (oldTime != newTime ? oldTime <= newTime : oldValue.removed) {
                    oldValue = newValue;
                }
            }
            mergedEntries.put(key, oldValue);
        }
        // The merged record keeps oldRec's id, which equals newRec's after the id check.
        return new EntryRecord(oldRec.id, originSource.sourceName, originSource.sourceTime, originSource.sourceDetail,
                originSource.sourceExtra, stateSource.state, stateSource.stateTime, markSource.mark, markSource.markTime,
                noteSource.note, noteSource.noteTime, progressSource.progress, progressSource.page, progressSource.pageCount,
                progressSource.position, progressSource.progressTime, labelSource.label, labelSource.labelTime,
                extraSource.extra, extraSource.extraTime, linkSource.linkName, linkSource.linkValue, linkSource.linkTime,
                mergedEntries);
    }

    /**
     * Applies pickPreferredEntry's rule to a whole SortKey. Different ids go to f10.l and give
     * null, and the later updatedAt wins. On a tie, the seven settings joined with "|" decide, and
     * previous is kept unless current's string is strictly greater.
     */
    public static SortKey pickNewer(SortKey previous, SortKey current) {
        if (n83.o(previous.id, current.id)) {
            long previousTime = previous.updatedAt;
            long currentTime = current.updatedAt;
            if (previousTime != currentTime) {
                if (previousTime <= currentTime) {
                    return current;
                }
            } else {
                String previousKey = new StringBuilder().append(previous.enabled).append("|").append(previous.position)
                        .append("|").append(previous.mode).append("|").append(previous.scale).append("|")
                        .append(previous.title).append("|").append(previous.category).append("|")
                        .append(previous.summary).toString();
                String currentKey = new StringBuilder().append(current.enabled).append("|").append(current.position)
                        .append("|").append(current.mode).append("|").append(current.scale).append("|")
                        .append(current.title).append("|").append(current.category).append("|")
                        .append(current.summary).toString();
                if (previousKey.compareTo(currentKey) < 0) {
                    return current;
                }
            }
            return previous;
        }
        f10.l(previous.id + " is not " + current.id);
        return null;
    }

    /**
     * The value read through p11.u carries two ints, one in the high 32 bits and one in the low 32
     * bits. Each is passed through V of the value read through p11.h, and h8a.a packs the two
     * results again in the same order.
     */
    public static final long getScreenSizePacked(Composer composer) {
        long size = ((en3) (uw7) composer.j(p11.u)).a();
        bj1 density = (bj1) composer.j(p11.h);
        return h8a.a(density.V((int) (size >> 32)), density.V((int) (size & 0xffffffffL)));
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 bits as raw float bits. The
     * mask stops the sign extension of the height's int from overwriting the width half. For
     * example, a rect from x 10 to 40 and y 5 to 25 packs width 30 and height 20.
     */
    public static final long packSize(lz5 rect) {
        float width = rect.c - rect.a;
        float height = rect.d - rect.b;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * A value held in r97.d overrides the computed class. Only when it is null does the width test
     * pick q97.e when expanded, else q97.d.
     */
    public static final q97 getWindowSizeClass(gj2 composer) {
        q97 windowSizeClass = (q97) r97.d.getValue();
        if (windowSizeClass == null) {
            boolean expanded = isExpandedWidth(composer);
            if (expanded) {
                return q97.e;
            }
            return q97.d;
        }
        return windowSizeClass;
    }

    /**
     * flags packs three bits per parameter: the modifier in bits 1 to 3, thickness in bits 4 to 6
     * and color in bits 7 to 9 (mask 0x380). In defaultFlags, bit 1 marks a defaulted modifier and
     * bit 4 a defaulted color.
     */
    public static final void drawAlphaBackground(mb4 modifier, float thickness, long color, Composer composer, int changed, int defaultFlags) {
        composer.e0(75144485);
        // A defaulted modifier fills its slot with 6; otherwise, unless changed already has bits
        // in 6, composer.f decides between 4 and 2.
        int modifierDefault = defaultFlags & 1;
        int flags;
        mb4 currentModifier;
        if (modifierDefault != 0) {
            flags = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            flags = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            flags = changed;
        }
        // Thickness always gets 0x30. Color gets 256 when it is not defaulted and composer.e
        // reports a change, else 128. For example, a defaulted modifier with a passed, changed
        // color gives changed | 6 | 0x30 | 256.
        flags = flags | 0x30 | ((defaultFlags & 4) == 0 && composer.e(color) ? 256 : 128);
        // The second argument is false only when flags & 0x93 equals 146, that is, bits 1, 4 and 7
        // are set and bit 0 is clear. When composer.S refuses, the body is skipped and
        // composer.V() runs instead.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            composer.X();
            // When bit 0 of changed is set and composer.A() is false, the defaults are not
            // recomputed, and a defaulted color has its slot cleared. Otherwise a defaulted
            // modifier becomes jb4.b, thickness becomes lm1.a, and a defaulted color comes from
            // ns0.d with its slot cleared.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaultFlags & 4) != 0) {
                    flags &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = jb4.b;
                }
                thickness = lm1.a;
                if ((defaultFlags & 4) != 0) {
                    color = ns0.d(rd4.b, composer);
                    flags &= ~0x380;
                }
            }
            composer.q();
            mb4 sizedModifier = bo6.g(bo6.e(currentModifier, 1.0F), thickness);
            // True when color's slot is 256, or when the slot is neither 256 nor 128 and
            // composer.e(color) reports a change. A slot of 128 always counts as unchanged.
            boolean colorChanged = (flags & 0x380 ^ 0x180) > 256 && composer.e(color) || (flags & 0x180) == 256;
            Object drawBlock = composer.P();
            // A new mm1 draw block is made and remembered on a color change or when nothing is
            // remembered yet (p01.a); otherwise the remembered block is reused.
            if (colorChanged || drawBlock == p01.a) {
                drawBlock = new mm1(thickness, color);
                composer.m0(drawBlock);
            }
            deb.b(sizedModifier, (Callback1) drawBlock, composer, 0);
        } else {
            composer.V();
        }
        // The restart keeps the final modifier, thickness and color together with the original
        // changed and defaultFlags, so a rerun starts from the same inputs.
        bz5 scope = composer.t();
        if (scope != null) {
            scope.d = new AlphaBackgroundRestart(currentModifier, thickness, color, changed, defaultFlags);
        }
    }

    /** The display metrics of the composition's context (ContentLambda's scrollbar reads their density). */
    public static DisplayMetrics getMetrics(Composer composer) {
        return ((Context) composer.consume(Locals.context)).getResources().getDisplayMetrics();
    }

    /**
     * Whether a pointer hovers the composing node (collectIsHoveredAsState): a remembered hover
     * state that hover events set; the node tree sends none, so it stays false.
     */
    public static boolean isHoverActive(Composer composer) {
        // The hover holder is created and remembered on the first call only; later calls read the
        // same holder.
        Object hovered = composer.rememberedValue();
        if (hovered == ComposerMarkers.empty) {
            hovered = new StateHolder2(Boolean.FALSE);
            composer.updateRememberedValue(hovered);
        }
        return (Boolean) ((StateHolder2) hovered).getValue();
    }

    /**
     * Bit 4 of defaultFlags resets config to 0 before it is used for either path.
     */
    public static ue createImageBitmap(int width, int height, int config, int defaultFlags) {
        if ((defaultFlags & 4) != 0) {
            config = 0;
        }
        k56 colorSpace = rs0.e;
        Bitmap.Config bitmapConfig = z43.Z(config);
        Bitmap bitmap;
        // From API 26, z43.g builds the bitmap with the rs0.e color space. Below that,
        // Bitmap.createBitmap is used and alpha is switched on explicitly.
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = z43.g(width, height, config, colorSpace);
        } else {
            bitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig);
            bitmap.setHasAlpha(true);
        }
        return new ue(bitmap);
    }

    /**
     * The key has the form "1|name|time|detail|extra", and null detail or extra appear as "null".
     * For example, name "s", time 5 and both of the others null give "1|s|5|null|null". A record
     * with no sourceName gets "" instead.
     */
    public static String buildCacheKey(EntryRecord record) {
        String sourceName = record.sourceName;
        if (sourceName == null) {
            return "";
        }
        long sourceTime = record.sourceTime;
        String sourceDetail = record.sourceDetail;
        String sourceExtra = record.sourceExtra;
        return new StringBuilder("1|").append(sourceName).append("|").append(sourceTime).append("|").append(sourceDetail)
                .append("|").append(sourceExtra).toString();
    }

    /**
     * A non-null composition is returned as is; null goes to u01.b and then kb1.b, and null is
     * returned after them.
     */
    public static final bj2 requireComposition(bj2 composition) {
        if (composition == null) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        u01.b("Inconsistent composition");
        kb1.b();
        return null;
    }

    // Registers a close handler, invoking it at once if the channel is already closed
    public static final void registerCloseHandler(hg0 channel, d43 holder) {
        // Registration happens only when holder.b is a yf0; for any other target the method does
        // nothing.
        hg0 target = (hg0) holder.b;
        boolean isBuffered = target instanceof yf0;
        Throwable closeCause = null;
        yf0 bufferedChannel;
        if (isBuffered) {
            bufferedChannel = (yf0) target;
        } else {
            bufferedChannel = null;
        }
        if (bufferedChannel != null) {
            b0 handler = new b0(channel, (byte) 20);
            vo0 closed = (vo0) bufferedChannel._closedCause;
            // If a close cause is already recorded, the handler runs at once. Its argument depends
            // on the cause: q51 gives its a(), a CancellationException is rebuilt by sk7.g from
            // its message, anything else is wrapped in xo0, and a null cause gives null.
            if (closed != null) {
                Throwable cause = closed.a;
                if (cause != null) {
                    if (cause instanceof q51) {
                        closeCause = ((q51) cause).a();
                    } else if (cause instanceof CancellationException) {
                        closeCause = sk7.g(((CancellationException) cause).getMessage(), closed.a);
                    } else {
                        closeCause = new xo0(cause);
                    }
                }
                handler.invoke(closeCause);
                return;
            }
            Unsafe unsafe;
            long offset;
            // The handler is installed by compare-and-swap into the slot at offset yf0.h, which
            // must be empty.
            do {
                unsafe = xq.a;
                offset = yf0.h;
                if (unsafe.compareAndSwapObject(bufferedChannel, offset, null, handler)) {
                    // The closed cause is read again after installing, so a close that happened
                    // during the install is not missed.
                    vo0 closedNow = (vo0) bufferedChannel._closedCause;
                    if (closedNow != null) {
                        Unsafe unsafeAgain;
                        long offsetAgain;
                        // If the channel closed in the meantime, the handler is swapped back out
                        // and run here with the mapped cause. If the slot no longer holds the
                        // handler, the method returns without running it.
                        do {
                            unsafeAgain = xq.a;
                            offsetAgain = yf0.h;
                            if (unsafeAgain.compareAndSwapObject(bufferedChannel, offsetAgain, handler, null)) {
                                Throwable causeNow = closedNow.a;
                                if (causeNow != null) {
                                    if (causeNow instanceof q51) {
                                        closeCause = ((q51) causeNow).a();
                                    } else if (causeNow instanceof CancellationException) {
                                        closeCause = sk7.g(((CancellationException) causeNow).getMessage(), closedNow.a);
                                    } else {
                                        closeCause = new xo0(causeNow);
                                    }
                                }
                                handler.invoke(closeCause);
                                return;
                            }
                        } while (unsafeAgain.getObjectVolatile(bufferedChannel, offsetAgain) == handler);
                    }
                    return;
                }
            } while (unsafe.getObjectVolatile(bufferedChannel, offset) == null);
            // Reached only after a failed swap finds the slot holding another value: a second
            // handler on the same channel is refused through f10.m.
            f10.m("Only one invokeOnClose handler is supported per channel");
            return;
        }
    }

    /**
     * A true condition returns at once; a false one passes the message to w77.o.
     */
    public static void checkArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        w77.o(message);
    }

    /**
     * The message-less form: a false condition goes to fo4.v.
     */
    public static void checkArgument(boolean condition) {
        if (condition) {
            return;
        }
        fo4.v();
    }

    /**
     * Loopers are compared by identity; a thread with no looper fails the check and is named "null
     * current looper" in the message.
     */
    public static void checkHandlerThread(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String currentName;
            if (looper != null) {
                currentName = looper.getThread().getName();
            } else {
                currentName = "null current looper";
            }
            String expectedName = handler.getLooper().getThread().getName();
            // The capacity counts the two names, 35 for the fixed text ("Must be called on " is 18
            // characters and " thread, but got " is 17) and 1 for the final period.
            int length = String.valueOf(expectedName).length();
            int capacity = String.valueOf(currentName).length() + (length + 35) + 1;
            StringBuilder builder = new StringBuilder(capacity);
            builder.append("Must be called on ").append(expectedName).append(" thread, but got ").append(currentName);
            String message = builder.append(".").toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * Passes only when the calling thread's looper is the main looper; otherwise the message goes
     * to f10.m.
     */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        f10.m(message);
    }

    /**
     * Zero passes; a negative value throws with the name and value, for example "count cannot be
     * negative but was: -1".
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(name).append(" cannot be negative but was: ").append(value)
                    .toString());
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so either one sends the fixed
     * message to w77.o.
     */
    public static void checkNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            return;
        }
        w77.o("Given String is empty or null");
    }

    public static void checkNotEmpty(String value, String message) {
        if (!TextUtils.isEmpty(value)) {
            return;
        }
        w77.o(message);
    }

    /**
     * The inverse of checkMainThread: it passes on any thread whose looper is not the main looper,
     * including a thread with no looper.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        f10.m(message);
    }

    /**
     * A null reference sends the fixed text "null reference" to f10.n.
     */
    public static void checkNotNull(Object reference) {
        if (reference != null) {
            return;
        }
        f10.n("null reference");
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference != null) {
            return;
        }
        f10.n(message);
    }

    /**
     * A false condition sends the message to f10.m; the message-less form below uses fo4.g.
     */
    public static void checkState(String message, boolean condition) {
        if (condition) {
            return;
        }
        f10.m(message);
    }

    public static void checkState(boolean condition) {
        if (condition) {
            return;
        }
        fo4.g();
    }

    /**
     * A count of 0 returns "" without touching the buffer.
     */
    public static final String readUtf8(ee0 buffer, long byteCount) {
        if (byteCount == 0L) {
            return "";
        }
        ke6 head = buffer.a;
        if (head != null) {
            // When head.b() is at least byteCount, the bytes are decoded straight from the head's
            // array, starting at position b. The end is capped at head.c, and the buffer then
            // skips what was read. For example, position 4 and a count of 3 decode indices 4 to 6.
            if (head.b() >= byteCount) {
                byte[] data = head.a;
                int position = head.b;
                String result = t2b.m(data, position, Math.min(head.c, (int) byteCount + position));
                buffer.skip(byteCount);
                return result;
            }
            // Otherwise rd4.D gathers byteCount bytes, which may span several segments, into one
            // array before decoding.
            byte[] bytes = rd4.D(buffer, (int) byteCount);
            return t2b.m(bytes, 0, bytes.length);
        }
        // A positive count with a null head goes to f10.m.
        f10.m("Unreacheable");
        return null;
    }

    /**
     * The dependency-free form of buildComponent: the component provides cv, and its wu0 factory
     * holds a cv made from name and version.
     */
    public static yu0 buildConstantComponent(String name, String version) {
        cv value = new cv(name, version);
        HashSet providedTypes = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedTypes.add(ll5.a(cv.class));
        wu0 componentFactory = new wu0(value, (byte) 0);
        return new yu0(null, new HashSet<>(providedTypes), new HashSet<>(dependencies), 0, 1, componentFactory,
                publishedEvents);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Skips at most what the buffer holds after the request. For example, a request for 100 bytes
     * with 60 buffered skips 60.
     */
    public static final void requestAndSkip(cr6 source, long byteCount) {
        source.request(byteCount);
        long available = Math.min(byteCount, source.b().c);
        source.b().skip(available);
    }

    /**
     * Bit 8 of defaultFlags replaces style with d52.a; unlike drawOutlineWithColor, alpha is
     * always used as passed.
     */
    public static void drawOutlineWithBrush(pr1 drawScope, si8 outline, xd0 brush, float alpha, nw6 style, int defaultFlags) {
        qr1 drawStyle;
        if ((defaultFlags & 8) != 0) {
            drawStyle = d52.a;
        } else {
            drawStyle = style;
        }
        // An sw4 draws its rect from the packed top-left, with left in the high half and top in
        // the low half, and with the size from packSize.
        if (outline instanceof sw4) {
            lz5 rect = ((sw4) outline).C;
            float left = rect.a;
            float top = rect.b;
            drawScope.x0(brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    packSize(rect), alpha, drawStyle);
            return;
        }
        if (outline instanceof tw4) {
            tw4 rounded = (tw4) outline;
            sf path = rounded.D;
            if (path != null) {
                drawScope.x(path, brush, alpha, drawStyle, null, 3);
                return;
            }
            // A tw4 without a path draws a rounded rect. Only the high 32 bits of h are read, so
            // the same radius is packed for both axes.
            s66 roundRect = rounded.C;
            float top = roundRect.b;
            float left = roundRect.a;
            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.c - left;
            float height = roundRect.d - top;
            drawScope.f0(brush, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, drawStyle);
            return;
        }
        // An rw4 draws its path C; any other outline goes to ep2.b.
        if (outline instanceof rw4) {
            drawScope.x(((rw4) outline).C, brush, alpha, drawStyle, null, 3);
            return;
        }
        ep2.b();
    }

    /**
     * Same dispatch as drawOutlineWithBrush with a solid color; here bit 4 of defaultFlags also
     * resets alpha to 1.
     */
    public static void drawOutlineWithColor(pr1 drawScope, si8 outline, long color, float alpha, nw6 style, int defaultFlags) {
        if ((defaultFlags & 4) != 0) {
            alpha = 1.0F;
        }
        qr1 drawStyle;
        if ((defaultFlags & 8) != 0) {
            drawStyle = d52.a;
        } else {
            drawStyle = style;
        }
        if (outline instanceof sw4) {
            lz5 rect = ((sw4) outline).C;
            float left = rect.a;
            float top = rect.b;
            drawScope.y(color, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    packSize(rect), alpha, drawStyle, 3);
            return;
        }
        if (outline instanceof tw4) {
            tw4 rounded = (tw4) outline;
            sf path = rounded.D;
            if (path != null) {
                drawScope.j(path, color, alpha, drawStyle);
                return;
            }
            s66 roundRect = rounded.C;
            float top = roundRect.b;
            float left = roundRect.a;
            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.c - left;
            float height = roundRect.d - top;
            drawScope.h0(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | Float.floatToRawIntBits(radius) & 0xffffffffL, drawStyle, alpha);
            return;
        }
        if (outline instanceof rw4) {
            drawScope.j(((rw4) outline).C, color, alpha, drawStyle);
            return;
        }
        ep2.b();
    }

    /**
     * Reads the config from k(), not the node's own d, and is true when hh6.j is not set there.
     */
    public static final boolean isKeyAbsent(dh6 semanticsNode) {
        xg6 config = semanticsNode.k();
        jh6 key = hh6.j;
        return !config.a.c(key);
    }

    // Walks from start to end, taking at each step the farthest reachable target
    public static final List findStepPath(ov7 container, int start, int end) {
        LinkedHashMap steps = (LinkedHashMap) container.b;
        // Equal ends give gx1.a without reading the map.
        if (start == end) {
            return gx1.a;
        }
        // The direction is fixed once. Going up scans the targets from the highest key down; going
        // down scans them from the lowest key up.
        boolean upward = end > start;
        ArrayList path = new ArrayList<>();
        boolean found;
        do {
            c15 candidates;
            if (upward) {
                if (start >= end) {
                    return path;
                }
                TreeMap targets = (TreeMap) steps.get(start);
                if (targets != null) {
                    NavigableSet keys = targets.descendingKeySet();
                    candidates = new c15(targets, keys);
                } else {
                    candidates = null;
                }
            } else {
                if (start <= end) {
                    return path;
                }
                TreeMap targets = (TreeMap) steps.get(start);
                if (targets != null) {
                    Set keys = targets.keySet();
                    candidates = new c15(targets, keys);
                } else {
                    candidates = null;
                }
            }
            // A start with no entry in the map ends the search with null, even if some steps were
            // already collected.
            if (candidates == null) {
                return null;
            }
            Map targetMap = (Map) candidates.a;
            Iterator iterator = ((Iterable) candidates.b).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
                int target = ((Number) iterator.next()).intValue();
                // Going up accepts start < target <= end; going down accepts end <= target <
                // start. Because of the scan order, the first accepted target is the farthest one.
                // For example, going up from 0 to 5 with 0 mapped to {2, 7} and 2 mapped to {5}
                // takes 2 and then 5, and returns both steps.
                if (upward ? start + 1 > target || target > end : end > target || target >= start) {
                    continue;
                }
                Object step = targetMap.get(target);
                // A target mapped to null fails here with a NullPointerException and is never
                // added as a null step. If no target is accepted, found stays false and the method
                // returns null.
                step.getClass();
                path.add(step);
                found = true;
                start = target;
                break;
            }
        } while (found);
        return null;
    }

    /**
     * Matcher.find(int) resets the matcher before searching from that index. No match gives null;
     * a match gives an h54 over the matcher and input.
     */
    public static final h54 findMatch(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new h54(matcher, input);
    }

    /**
     * The only member a subclass has to supply.
     */
    public abstract void onUpdate();

    /**
     * The reading screen of a book: its file name, where the reader stands (the page of the page
     * count once the engine reports one, else the page text or the page asked for), the contents,
     * search, bookmarks, go to page (the dialog switch's kind 0), reader settings and read-aloud buttons (the last opens the read-aloud panel, the
     * reader dialog switch's last kind), and the reader's page, a WebView that shows the book through the
     * reader engine (assets/reader) and that its ReaderController drives; a PDF, DJVU or comic shows its
     * page in the PDF page view of its PdfReader instead. The reader is made once per book: it opens
     * at the cfi, else at the page asked for, else where the book was left, and it takes the
     * activity's keys (volume keys turn its pages); read aloud follows it while the page is shown, and the
     * screen stays on while its "Keep screen on" setting is.
     * Its back button and the back key run onClose, which leaves the book.
     */
    public static void readerScreen(String path, int page, String cfi, float fraction, float percent, String pageText,
            String libreraCfi, List bookmarks, long openedAt, Callback0 onClose, Callback1 onBookmarksClick,
            boolean fullScreen, Composer composer, int changed, int changed1, int defaults) {
        // Strings and resources come from AppDirs' context, while the activity is found from the
        // context the composition provides through vc.b.
        Context context = AppDirs.context();
        android.app.Activity activity = WebUtils.findActivity((Context) composer.consume(vc.b));
        // The reader is created only while the slot is empty, so later recompositions reuse the
        // same reader object and its state.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // The reader's coroutines run in the activity's scope when an activity is found, else
            // in the default scope.
            kotlinx.coroutines.CoroutineScope scope = activity != null ? CoroutineScopes.activityScope(activity) : CoroutineScopes.defaultScope();
            // Existence is checked once, before the reader is chosen; a fixed-layout reader is
            // started at page only when its file exists.
            boolean missing = !DiskCache.exists(path);
            if (isFixedLayout(path)) {
                PdfReader made = new PdfReader(path, scope);
                if (!missing) {
                    made.start(page);
                }
                remembered = made;
            } else {
                ReaderController made = new ReaderController(path, page, scope);
                // A null cfi is stored as an empty saved location, and page and fraction seed the
                // other starting points.
                made.savedLocation = cfi != null ? cfi : "";
                made.savedPageIndex = page;
                made.setInitialFraction(fraction);
                made.getBookSource().setValue(DiskCache.zipInnerName(path));
                remembered = made;
            }
            if (missing) {
                // A book whose file is gone opens on the reader's own message that names it.
                ((ReaderState) remembered).onContentMissing(path);
            }
            // Read aloud follows the book open here, unless it reads another one; the hidden host's book it always follows.
            // A book whose file is gone has no text: read aloud does not follow it.
            if (!missing && (TtsController.reader == null || !TtsController.isSpeaking() && !TtsController.isActive() || activity instanceof com.obvivan.media.TtsHostActivity)) {
                // Set only on the pass that creates the reader, so read aloud is not taken back on
                // later recompositions.
                TtsController.reader = (ReaderState) remembered;
            }
            composer.updateRememberedValue(remembered);
        }
        ReaderState reader = (ReaderState) remembered;
        // On the main activity, the kind-21 SwitchFunction1 gets the reader on every composition,
        // not only on the first.
        if (activity instanceof com.obvivan.ComposeMainActivity) {
            new SwitchFunction1(activity, (byte) 21).invoke(reader);
        }
        // Once the reader reports pages, the header shows the page string with the one-based
        // current page and the count; for example, currentPage 4 of 120 gives "5 / 120". Before
        // that, the caller's pageText is shown, else page plus one, where a negative page shows as
        // 1.
        int count = reader.pageCount.getIntValue();
        String position = count > 0 ? context.getString(R.string.page) + " " + (reader.currentPage.getIntValue() + 1) + " / " + count
                : pageText != null ? pageText : context.getString(R.string.page) + " " + (Math.max(page, 0) + 1);
        Object dialogState = composer.rememberedValue();
        // The dialog kind starts at -1, meaning none shown; the buttons set a kind and close puts
        // it back to -1.
        if (dialogState == Composer.EMPTY) {
            dialogState = StateHolder2.mutableStateOf(-1);
            composer.updateRememberedValue(dialogState);
        }
        StateHolder2 dialog = (StateHolder2) dialogState;
        UiKit.node(composer, "reader", null, Modifier.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            ListsExt.backHandler(true, onClose, (Composer) c, 0, 0);
            WebUtils.BindViewFlag(reader.isKeepScreenOn(), (gj2) Composer.of(c), 0);
            UiKit.button((Composer) c, context.getString(R.string.back), onClose, Modifier.b, null);
            UiKit.text((Composer) c, new java.io.File(path).getName(), Modifier.b);
            UiKit.text((Composer) c, position, Modifier.b);
            ColorPalettes.ShowStatusMessage(reader, (Composer) c, 0);
            UiKit.button((Composer) c, context.getString(R.string.content_of_book), (Callback0) () -> {
                dialog.setValue(3);
                return kotlin.Unit.INSTANCE;
            }, Modifier.b, null);
            UiKit.button((Composer) c, context.getString(R.string.search_title), (Callback0) () -> {
                dialog.setValue(1);
                return kotlin.Unit.INSTANCE;
            }, Modifier.b, null);
            UiKit.button((Composer) c, context.getString(R.string.bookmarks), (Callback0) () -> {
                // Opening bookmarks also hands the caller's bookmarks to onBookmarksClick, whose
                // return value becomes the callback's result.
                dialog.setValue(4);
                return onBookmarksClick.invoke(bookmarks);
            }, Modifier.b, null);
            // Go to page, reader settings and read aloud: each button opens its dialog.
            for (int[] shows : new int[][] {{R.string.go_to_page, 0}, {R.string.reader_settings_title, 5}, {R.string.tts_title, 6}}) {
                // Each lambda captures its own row, so the three buttons set kinds 0, 5 and 6.
                UiKit.button((Composer) c, context.getString(shows[0]), (Callback0) () -> {
                    dialog.setValue(shows[1]);
                    return kotlin.Unit.INSTANCE;
                }, Modifier.b, null);
            }
            ((Composer) c).startReplaceGroup(reader instanceof PdfReader ? -1501464901 : -1501464902);
            // The group key depends on the reader kind, so PDF content and WebView content sit in
            // separate groups.
            if (reader instanceof PdfReader) {
                // Read aloud lets go of the book once its page leaves, as it does of a WebView's.
                mqc.G(reader, scope -> (androidx.compose.runtime.DisposableEffectResult) () -> TtsController.INSTANCE.detachReader(reader), (Composer) c);
                // A fixed-layout book shows its page in the PDF page view once its document is open, its reflowed pages in the relayout mode.
                if (((PdfReader) reader).isLayoutMode()) {
                    PageRenderer.renderItems((PdfReader) reader, java.util.Collections.emptyList(), (gj2) Composer.of(c), 0);
                } else if (((PdfReader) reader).getDocument() != null) {
                    ComposeUtils3.PdfPageView((PdfReader) reader, reader.currentPage.getIntValue(), 360f, 480f,
                            java.util.Collections.emptyList(), ((PdfReader) reader).shownCrop(reader.currentPage.getIntValue()), null, (Composer) c, 0);
                }
            } else {
                // openPage makes the WebView. The last callback detaches read aloud from the
                // reader and destroys the WebView it receives.
                d72.a((Callback1) ctx -> openPage((ReaderController) reader, (Context) ctx), Modifier.b, null,
                        (Callback1) view -> {
                            TtsController.INSTANCE.detachReader(reader);
                            WebUtils.destroyWebView((android.webkit.WebView) view);
                            return kotlin.Unit.INSTANCE;
                        }, (Composer) c, 0, 0);
            }
            ((Composer) c).endReplaceGroup();
            // The engine's selection opens the selection panel over the page.
            ReaderSelection picked = reader.currentSelection();
            ((Composer) c).startReplaceGroup(picked instanceof NoteSource ? -1501464898 : -1501464899);
            // The panel shows only while the reader's current selection is a NoteSource.
            if (picked instanceof NoteSource) {
                selectionPanel(reader, (NoteSource) picked, dialog, activity, (Composer) c);
            }
            ((Composer) c).endReplaceGroup();
            // Adding the kind to the group key gives each dialog its own group; setDialog receives
            // null whenever no dialog is shown.
            int shown = (Integer) dialog.getValue();
            // The reader's dialog is the one shown here: under it the volume keys leave the page (Cursors.handleVolumeKey).
            reader.setDialog(shown >= 0 ? (Object) shown : null);
            ((Composer) c).startReplaceGroup(-1501464900 + shown);
            // One close action serves every dialog and resets the kind to -1.
            Producer close = () -> {
                dialog.setValue(-1);
                return kotlin.Unit.INSTANCE;
            };
            if (shown == 4) {
                // Its list is the book's annotation rows (BookItem: page and text, for its page filter); an intent's bookmarks
                // ("librera.bookmarks", Bookmark) are no such rows (handed on, they made the dialog fail on its cast).
                StateHolder2 rows = FlowStates.collectAsState(reader.getAnnotationFlow(), java.util.Collections.emptyList(), (Composer) c, 48, 2);
                ColorPalettes.renderBookmarks(reader, new java.util.ArrayList((java.util.List) rows.getValue()), close, (Composer) c, 0);
            } else if (shown == 5) {
                // Its onClick is the PDF crop switch's request (SettingsToggles): the crop dialog opens.
                ColorPalettes.showReaderSettings(reader, () -> {
                    dialog.setValue(7);
                    return kotlin.Unit.INSTANCE;
                }, close, (Composer) c, 0);
            } else if (shown == 7) {
                // Kind 7 is reached only through the settings dialog's request and uses the reader
                // as a PdfViewModel.
                ColorPalettes.drawCropSettingsDialog((PdfViewModel) reader, close, (Composer) c, 0);
            } else if (shown >= 0) {
                // Every other non-negative kind, including 0, 1, 3 and 6 from the buttons, goes to
                // SwitchActionFunction with the kind as its switch byte.
                new SwitchActionFunction(reader, close, 0, (byte) shown).invoke(c, 0);
            }
            ((Composer) c).endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The selection panel (NoteSearchContent) of a selection: its words with the copy icon, the palette (the colour a
     * note is saved in, at first the palette's first), the note styles and note dialog, the actions on the words and
     * the apps that take text (NoteListContent; states[3] is the picking of the apps shown, states[4] their package
     * names), and its search, which opens the search dialog (kind 1) on the book's hits for the words.
     */
    static void selectionPanel(ReaderState reader, NoteSource picked, StateHolder2 dialog, android.app.Activity activity, Composer composer) {
        // The same scope rule as in readerScreen: the activity's scope when there is an activity,
        // else the default scope.
        kotlinx.coroutines.CoroutineScope scope = activity != null ? CoroutineScopes.activityScope(activity) : CoroutineScopes.defaultScope();
        Object held = composer.rememberedValue();
        // The state array is built once per slot. Index 0 is the palette index, which starts at
        // the palette's first entry; indexes 1 and 2 are flags that start false; index 5 is the
        // targets value read at that moment.
        if (held == Composer.EMPTY) {
            // The apps that take text, looked up once for the panel; shown are those saved as "shownTextApps" (all of
            // them, saved, the first time apps are found with no choice saved: SuspendWorker kind 27).
            ShareTargets apps = (ShareTargets) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ShareTargets.class), null, null);
            apps.loadTargets();
            StateHolder2 shown = StateHolder2.mutableStateOf(AppSettings.getShownTextApps());
            held = new Object[] {new IndexHolder(((Number) ChatMenuComponents.palette.get(0)).intValue()), StateHolder2.mutableStateOf(false),
                    StateHolder2.mutableStateOf(false), StateHolder2.mutableStateOf(false), shown, apps.getTargets().getValue()};
            composer.updateRememberedValue(held);
            // The worker is started on scope only when the state array is built, so it runs once
            // per slot and not on every recomposition.
            AppUtils2.createStateFlowDefault(scope, null, null, new SuspendWorker(apps.getTargets().getValue(), shown, null, (byte) 27), 3);
        }
        Object[] states = (Object[]) held;
        // A search from the panel opens kind 1 and stores the words in searchQuery; only a
        // ReaderViewModel also runs the search here.
        Callback1 onSearch = text -> {
            dialog.setValue(1);
            reader.searchQuery.setValue(text);
            if (reader instanceof ReaderViewModel) {
                ((ReaderViewModel) reader).search((String) text);
            }
            return kotlin.Unit.INSTANCE;
        };
        // The panel is rebuilt on every composition with the reader's current revision.
        NoteSearchContent panel = new NoteSearchContent(picked, null, picked.text, reader, (IndexHolder) states[0], (StateHolder2) states[1],
                (List) states[5], reader.revision.getIntValue(), (StateHolder2) states[2], (StateHolder2) states[3],
                (StateHolder2) states[4], scope, new DataSource((android.content.ClipboardManager) AppContext.get().getSystemService(Context.CLIPBOARD_SERVICE)), null, onSearch);
        UiKit.node(composer, "column", null, Modifier.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> panel.invoke(null, c, 0));
    }

    /** Whether the book is shown page by page as its document draws them (PDF, DJVU, comics) rather than by the reader engine. */
    static boolean isFixedLayout(String path) {
        // True for an extension exactly equal to "pdf", or for a path that BookFormats reports as
        // DJVU or a comic.
        return BookFormats.getExtension(path).equals("pdf") || BookFormats.isDjvu(path) || BookFormats.isComic(path);
    }

    /** The reader's page: a WebView whose script side the controller drives and whose events it gets; it loads the engine. */
    static android.webkit.WebView openPage(ReaderController reader, Context context) {
        android.webkit.WebView view = new android.webkit.WebView(context);
        CaptureSource source = new CaptureSource(view);
        // The tag keeps the CaptureSource with the view, and the controller gets the same source
        // as its bridge.
        view.setTag(source);
        reader.setWebBridge(source);
        // Each new page gets a fresh readiness signal, so a new WebView is never treated as ready
        // from an earlier page's signal.
        reader.setReadySignal(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null));
        // onGone calls the controller's retry() and is handed to setupWebView.
        Producer onGone = new BoundActionFunction(0, reader, ReaderController.class, "retry", "retry()V", 0, (byte) 16);
        WebUtils.setupWebView(view, ReaderPages.folder(reader.bookPath), AppSettings.getBgColor(), reader, true, onGone);
        // The engine page loads last, after the bridge, signal and setup are all in place.
        view.loadUrl(READER_PAGE);
        return view;
    }

    /** The reader engine's page, below the reader's own origin. */
    public static final String READER_PAGE = "https://" + PathRouter.HOST + "/assets/reader/index.html";
}
