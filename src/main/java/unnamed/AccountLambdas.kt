package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

// The account section's lambdas (WidgetUtils): click handlers, state producers, coroutine bodies and
// the restarts of its composables. A kind picks the body where one class serves several places.

/** A click that runs its action (kinds 20 to 23: details, confirm, row and chevron). */
class pg5(private val action: Producer, private val kind: Byte) : Producer {
    override fun invoke(): Any? = action.invoke()
}

/** Opens (17 details, 18 confirm) or closes (19 details, 21 confirm) a dialog, or toggles the expanded state (22, 23). */
class zj6(private val state: bg4<Any?>, private val kind: Byte) : Producer {
    override fun invoke(): Any? {
        state.value = when (kind.toInt()) {
            17, 18 -> true
            19, 21 -> false
            else -> !(state.value as Boolean)
        }
        return Unit
    }
}

/** Restarts WidgetUtils.accountHeader. */
class fk6(
    private val title: String, private val subtitle: String, private val expanded: Boolean,
    private val onChevronClick: Producer, private val onRowClick: Producer, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WidgetUtils.accountHeader(title, subtitle, expanded, onChevronClick, onRowClick, composer as Composer, NodeUpdater.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/** Restarts WidgetUtils.accountActions. */
class es5(
    private val loading: Boolean, private val onShowDetails: Producer, private val onRequestConfirm: Producer,
    private val changed: Int, private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WidgetUtils.accountActions(loading, onShowDetails, onRequestConfirm, composer as Composer, NodeUpdater.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/** Restarts WidgetUtils.accountSection. */
class ck6(private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WidgetUtils.accountSection(NodeUpdater.updateChangedFlags(this.changed or 1), composer as Composer)
        return Unit
    }
}

/** Restarts WidgetUtils.providerButton. */
class hs5(private val text: String, private val onClick: Producer, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WidgetUtils.providerButton(text, onClick, composer as Composer, NodeUpdater.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/** Produces the details the account dialog shows: the account itself (the sign-in stand-in has no more). */
class et5(private val account: Account, completion: kotlin.coroutines.Continuation<*>?) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        scope.value = account
    }
}

/** Loads what the account dialog waits for; nothing more is there to load, so loading ends without an error. */
class ud5(private val loadError: bg4<Any?>, private val isLoading: bg4<Any?>, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadError.value = null
        isLoading.value = false
    }
}

/** The account dialog's close button. */
class m90(private val onDismiss: Producer, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        UiKit.button(c, ComposeSupport.getLocalizedString(ResourceTable.resource("account_close"), c, 0), onDismiss, Modifier.b, null)
        return Unit
    }
}

/**
 * Kind 14: the account dialog's text (e-mail, linked providers, loading or error); the five-argument
 * form: the sign-out dialog's confirm button, which signs out and closes the dialog and the actions.
 */
class l90 private constructor(private val values: Array<Any?>, private val kind: Byte) : (Any?, Any?) -> Any? {
    constructor(email: String?, details: Any?, sessionInfo: Any?, isLoading: bg4<Any?>, loadError: bg4<Any?>, kind: Byte) :
        this(arrayOf(email, details, sessionInfo, isLoading, loadError), kind)

    constructor(scope: CoroutineScope, showConfirm: bg4<Any?>, confirmBusy: bg4<Any?>, errorMessage: bg4<Any?>, expanded: bg4<Any?>) :
        this(arrayOf(scope, showConfirm, confirmBusy, errorMessage, expanded), (-1).toByte())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind.toInt() == 14) {
            WidgetUtils.caption(values[0] as String? ?: "", c)
            val error = (values[4] as bg4<Any?>).value as String?
            when {
                (values[3] as bg4<Any?>).value as Boolean -> WidgetUtils.caption("\u2026", c)
                error != null -> WidgetUtils.caption(error, c)
                else -> ((values[1] as androidx.compose.runtime.State<Any?>).value as Account?)?.let { WidgetUtils.caption(it.providers.joinToString(", "), c) }
            }
            return Unit
        }
        val scope = values[0] as CoroutineScope
        val showConfirm = values[1] as bg4<Any?>
        val confirmBusy = values[2] as bg4<Any?>
        val errorMessage = values[3] as bg4<Any?>
        val expanded = values[4] as bg4<Any?>
        UiKit.button(c, ComposeSupport.getLocalizedString(AccountStrings.T.getValue() as TaggedSet, c, 0), Producer {
            confirmBusy.value = true
            scope.launch {
                try {
                    AccountStore.signOut()
                    expanded.value = false
                } catch (e: Throwable) {
                    errorMessage.value = e.message
                } finally {
                    confirmBusy.value = false
                    showConfirm.value = false
                }
            }
            Unit
        }, Modifier.b, null)
        return Unit
    }
}

/** The sign-out dialog's cancel button. */
class qd(private val showConfirm: bg4<Any?>, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        UiKit.button(c, ComposeSupport.getLocalizedString(ResourceTable.resource("account_cancel"), c, 0), Producer { showConfirm.value = false; Unit }, Modifier.b, null)
        return Unit
    }
}

/** Syncs the signed-in account now. */
class tr5(private val scope: CoroutineScope, private val accounts: AccountManager, private val kind: Byte) : Producer {
    override fun invoke(): Any? {
        scope.launch {
            AccountStore.beginUpdate()
            try {
                (GlobalContext.getOrNull()?.getOrNull<AccountSync>() ?: AccountSync()).sync()
            } finally {
                AccountStore.endUpdate()
            }
        }
        return Unit
    }
}

/** Signs in with Apple (kind 0) or Google (1). */
class k17(
    private val scope: CoroutineScope, private val busy: bg4<Any?>, private val errorMessage: bg4<Any?>,
    private val accounts: AccountManager, private val kind: Byte,
) : Producer {
    override fun invoke(): Any? {
        WidgetUtils.launchSignIn(scope, busy, errorMessage, accounts, if (kind.toInt() == 0) AuthProvider.APPLE else AuthProvider.GOOGLE)
        return Unit
    }
}

/** Links Apple (kind 0) or Google (1) to the signed-in account. */
class j17(
    private val scope: CoroutineScope, private val busy: bg4<Any?>, private val errorMessage: bg4<Any?>,
    private val accounts: AccountManager, private val accountState: moa.Value, private val kind: Byte,
) : Producer {
    override fun invoke(): Any? {
        WidgetUtils.launchLink(scope, busy, errorMessage, accounts, StateHolder2(accountState.getValue()), if (kind.toInt() == 0) AuthProvider.APPLE else AuthProvider.GOOGLE)
        return Unit
    }
}

/** The sign-in (kind 9) or link (kind 8) itself, as a coroutine body: a refusal becomes the error message; busy ends either way. */
class l40 private constructor(
    private val provider: AuthProvider, private val accounts: AccountManager, private val errorMessage: bg4<Any?>,
    private val busy: bg4<Any?>, private val kind: Byte,
) : (Any?, Any?) -> Any? {
    constructor(provider: AuthProvider, accounts: AccountManager, accountState: bg4<Any?>, errorMessage: bg4<Any?>, busy: bg4<Any?>,
                completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(provider, accounts, errorMessage, busy, kind)

    constructor(accounts: AccountManager, provider: AuthProvider, errorMessage: bg4<Any?>, busy: bg4<Any?>,
                completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(provider, accounts, errorMessage, busy, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        try {
            if (kind.toInt() == 8) accounts.link(provider) else accounts.signIn(provider)
        } catch (e: Throwable) {
            errorMessage.value = e.message
        } finally {
            busy.value = false
        }
        return Unit
    }
}

/** Follows the provider button's presses; the stand-in's tree emits no interactions, so it stays unpressed. */
class ca2(private val source: cf4, private val pressed: bg4<Any?>, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressed.value = false
    }
}

/** BackHandler's effect (kind 0): its callback becomes the current one. */
class n16(private val callback: di4, private val kind: Byte) : Producer {
    override fun invoke(): Any? {
        di4.current = callback
        return Unit
    }
}

/** Runs the latest back handler (kind 3). */
class l3(private val currentOnBack: StateHolder2, private val kind: Byte) : Producer {
    override fun invoke(): Any? = (currentOnBack.getValue() as Producer).invoke()
}

/** Restarts WidgetUtils.backHandler. */
class lw(private val enabled: Boolean, private val onBack: Producer, private val changed: Int, private val defaults: Int, private val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WidgetUtils.backHandler(enabled, onBack, composer as Composer, NodeUpdater.updateChangedFlags(this.changed or 1), defaults)
        return Unit
    }
}

/** Looks up the audio service for WidgetUtils.getAudioManager (kind 10) and opens the latch. */
class r09(private val context: android.content.Context, private val latch: lca, private val kind: Byte) : Runnable {
    override fun run() {
        try {
            WidgetUtils.audioManager = context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager?
        } finally {
            latch.a()
        }
    }
}
