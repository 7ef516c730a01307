/*
 * A no-argument action whose behaviour is fixed by which constructor built it, since each
 * constructor stores its own mode. Mode 0 opens book details and then runs a follow-up callback.
 * Mode 1 either clears a non-empty selection or toggles an expanded section. Mode 2 validates the
 * proxy form, saves it to preferences, publishes it to ProxySettings, and drops the cached HTTP
 * client. The untyped fields are cast back in invoke() according to the mode, so a field's type
 * must match what its constructor stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.Set;

public final class DeferredAction implements Producer {
    // Selects which of the three actions invoke() performs.
    public final byte mode;
    public final MutableState valueState;
    public final MutableState flagState;
    public final MutableState textState;
    /**
     * Typed as Object because each mode stores something different here: a Producer in modes 0 and
     * 2, and a MutableState in mode 1. The same is true of target, handler, scope and source.
     */
    public final Object callback;
    public final Object target;
    public final Object handler;
    public final Object scope;
    public final Object source;

    /**
     * Mode 1: the eight states are stored in argument order, and invoke() casts callback through
     * source back to MutableState.
     */
    public DeferredAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.mode = (byte) 1;
        // Reading the static field forces AppSettings to initialise before any field is assigned.
        AppSettings unused = AppSettings.INSTANCE;
        this.valueState = mutableState;
        this.flagState = mutableState2;
        this.textState = mutableState3;
        this.callback = mutableState4;
        this.target = mutableState5;
        this.handler = mutableState6;
        this.scope = mutableState7;
        this.source = mutableState8;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The text held in valueState is passed as the final argument, so that state must
                // hold a String in mode 0.
                BookDetailsScreen.showDetails((Callback1)this.handler, (CoroutineScope)this.scope, (Producer)this.target, this.flagState, this.textState, (BookRepository2)this.source, (String)this.valueState.getValue());
                ((Producer)this.callback).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = this.valueState;
                MutableState mutableState1 = this.flagState;
                MutableState mutableState2 = this.textState;
                MutableState mutableState3 = (MutableState)this.callback;
                MutableState mutableState4 = (MutableState)this.target;
                AppSettings unused = AppSettings.INSTANCE;
                MutableState mutableState5 = (MutableState)this.handler;
                MutableState mutableState6 = (MutableState)this.scope;
                MutableState mutableState7 = (MutableState)this.source;
                // If the selection set is non-empty, it is replaced with the marker and the toggle
                // is skipped. For example, with two items selected, the first tap only clears the
                // selection and a second tap toggles.
                if (!((Set)mutableState.getValue()).isEmpty()) {
                    mutableState.setValue(SuspendMarker.INSTANCE);
                    return Unit.INSTANCE;
                }
                ComposeListRenderer.toggleExpandedSection(mutableState1, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7);
                return Unit.INSTANCE;
            }
            default: {
                Producer producer = (Producer)this.callback;
                MutableState errorState = (MutableState)this.target;
                MutableState typeState = (MutableState)this.handler;
                MutableState userState = (MutableState)this.scope;
                MutableState passwordState = (MutableState)this.source;
                Unit t = Unit.INSTANCE;
                // Text that is not a number parses to null and leaves n at 0. A disabled proxy
                // with port "abc" is therefore saved with port 0.
                Integer parsed = StringUtils2.parseInt((String)this.valueState.getValue());
                int n = 0;
                if (parsed != null) {
                    n = parsed;
                }
                // An enabled proxy needs a host and a port in 1..65535.
                if (((Boolean)this.flagState.getValue()).booleanValue() && (CharSequenceUtils.isEmpty((CharSequence)this.textState.getValue()) || 1 > n || n >= 65536)) {
                    // Example: enabled with port text "70000" gives n = 70000, which fails the
                    // range check, so the error message is shown and nothing is saved or closed.
                    errorState.setValue(StringLoader.resolve((TaggedSet)OpdsStrings.invalidPortMessage.getValue()));
                    return t;
                }
                ProxyConfig previous = ProxySettings.current;
                Boolean enabled = (Boolean)this.flagState.getValue();
                boolean bl = enabled.booleanValue();
                ProxyType type = (ProxyType)typeState.getValue();
                String host = (String)this.textState.getValue();
                String string2 = (String)userState.getValue();
                String string3 = (String)passwordState.getValue();
                // Throws NullPointerException if any form state holds null, before any preference
                // is written.
                type.getClass();
                host.getClass();
                string2.getClass();
                string3.getClass();
                // Host and user are trimmed, but the password is stored exactly as typed.
                String trimmedHost = CharSequenceUtils.trim((CharSequence)host).toString();
                String trimmedUser = CharSequenceUtils.trim((CharSequence)string2).toString();
                trimmedHost.getClass();
                trimmedUser.getClass();
                ProxyConfig config = new ProxyConfig(bl, type, trimmedHost, n, trimmedUser, string3);
                Preferences preferences = ProxySettings.getPreferences();
                preferences.getClass();
                MultiTypeHolder holder = new MultiTypeHolder(preferences);
                ((LinkedHashMap)holder.primary).put("enabled", enabled);
                // The type is saved by its ordinal, so reordering the ProxyType constants changes
                // what stored values mean.
                holder.putInt(type.ordinal(), "type");
                ((LinkedHashMap)holder.primary).put("host", trimmedHost);
                holder.putInt(n, "port");
                ((LinkedHashMap)holder.primary).put("user", trimmedUser);
                ((LinkedHashMap)holder.primary).put("password", string3);
                // Called only after all six entries (enabled, type, host, port, user, password)
                // have been put on the holder.
                holder.applyUpdate(null);
                // current is replaced before the listener runs, so the listener and later readers
                // see the same config.
                ProxySettings.current = config;
                ProxySettings.listener.invoke(config);
                // Drop the cached client so the next request picks up the new proxy.
                Mutex lock = CatalogFetcher.lock;
                // The cached client is swapped for null while holding the lock, so only one caller
                // gets the old instance to close.
                lock.lock();
                io.ktor.client.HttpClient client;
                try {
                    client = CatalogFetcher.client;
                    CatalogFetcher.client = null;
                }
                finally {
                    lock.unlock();
                }
                // Closing happens outside the lock, and any Throwable from close is ignored, so
                // the callback below still runs.
                if (client != null) {
                    try {
                        client.close();
                    }
                    catch (Throwable throwable) {}
                }
                // Reached only on the save path; a failed validation returns earlier without
                // invoking it.
                producer.invoke();
                return t;
            }
        }
    }

    /**
     * Mode 2: the producer goes into callback, and the seven states supply the port, enabled flag,
     * host, error, type, user and password.
     */
    public DeferredAction(Producer producer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.mode = (byte) 2;
        this.callback = producer;
        this.valueState = mutableState;
        this.flagState = mutableState2;
        this.textState = mutableState3;
        this.target = mutableState4;
        this.handler = mutableState5;
        this.scope = mutableState6;
        this.source = mutableState7;
    }

    /**
     * Mode 0: the fields are filled in a different order than in the other constructors, matching
     * the casts in the case 0 branch.
     */
    public DeferredAction(Producer producer, MutableState mutableState, Callback1 callback1, CoroutineScope coroutineScope, Producer producer2, MutableState mutableState2, MutableState mutableState3, BookRepository2 bookRepository) {
        this.mode = (byte) 0;
        this.callback = producer;
        this.valueState = mutableState;
        this.handler = callback1;
        this.scope = coroutineScope;
        this.target = producer2;
        this.flagState = mutableState2;
        this.textState = mutableState3;
        this.source = bookRepository;
    }
}
