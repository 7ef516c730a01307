@file:JvmName("DriveBrowser")
@file:JvmMultifileClass

package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.AnimationSpec
import com.obvivan.ComposeMainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource
import org.koin.core.context.GlobalContext
import java.io.File

// What the Drive shelf (DriveBrowser.kt) calls and the build lacks. Its files are the Drive
// shelf's catalog items, its matched books the library's, its queue the shelf's transfers.

/** A book of the library as the Drive shelf matches it to a Drive file. */
typealias LibraryBook = Book

/** The Drive shelf's store (its transfers, revision and the match of files to books). */
typealias DriveLibrary = CloudShelfRepository

/** A file of the Drive shelf's folder (a catalog item). */
typealias DriveFile = CatalogItem

fun CatalogItem.title(): String? = BookFormats.getBaseName(name)

/** A Drive file tells no author; null never matches a search. */
fun CatalogItem.author(): String? = null

val CatalogItem.fileName: String get() = name
val CatalogItem.sizeBytes: Long get() = size
val CatalogItem.modifiedTime: Long get() = modified

/** When the local copy was last opened; the catalog keeps none, so the file sorts last. */
val CatalogItem.lastOpened: Long? get() = null

fun CatalogItem.summary(): String? = "$name · ${size / 1024} KB"

/** A library book's selection key: its path (a Drive-only book's is its gdrive:// path). */
fun Book.key(): String = path

/** The local file of a library book, null for a book only on the Drive. */
val Book.filePath: String? get() = path.takeUnless { CloudShelfRepository.isCloudPath(it) }

val CloudShelfRepository.queued: StateFlow<Map<TransferKind, Transfer>> get() = transfers

/** Whether a selection key is a local book's (a path) rather than a Drive file id. */
fun CloudShelfRepository.isLocalKey(key: String): Boolean = key.contains('/') && !isCloudPath(key)

/** The library books of the Drive files (none while the files are not loaded). */
suspend fun CloudShelfRepository.matchLocal(repo: BookRepository, files: List<CatalogItem>?): List<Book> =
    if (files == null) emptyList() else toLibraryBooks(repo, files)

class ScreenInfo {
    companion object {
        /** A compact screen: less than 600 dp on its short side. */
        @JvmStatic
        fun isCompact(): Boolean = android.content.res.Resources.getSystem().configuration.smallestScreenWidthDp < 600
    }
}

object BookStateQueries {
    /** A value that changes with each write to BOOK_STATE: its row count and latest stamp. */
    fun latestVersion(connection: Database): String {
        val statement = connection.prepare(
            "SELECT COUNT(*), MAX(MAX(FAVORITE_STAMP, RECENT_STAMP, READ_STAMP, POSITION_STAMP, LIBRARY_STAMP)), " +
                "GROUP_CONCAT(DRIVE_ID) FROM BOOK_STATE"
        )
        statement.use {
            it.step()
            return it.getLong(0).toString() + ":" + it.getLong(1) + ":" + (if (it.isNull(2)) "" else it.getText(2))
        }
    }
}

/** Whether the device has a network, kept up to date by the system's default network callback. */
object Connectivity {
    val online: StateFlow<Boolean> by lazy {
        val state = MutableStateFlow(true)
        val context = GlobalContext.getOrNull()?.getOrNull<android.content.Context>()
        val manager = context?.getSystemService(android.net.ConnectivityManager::class.java)
        if (manager != null) {
            state.value = manager.activeNetwork != null
            manager.registerDefaultNetworkCallback(object : android.net.ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: android.net.Network) {
                    state.value = true
                }

                override fun onLost(network: android.net.Network) {
                    state.value = false
                }
            })
        }
        state
    }
}

/** The cloud's setup card shows until the user has dismissed it. */
object CloudOnboarding {
    /** Bumped by dismiss: a preference is followed by no recomposition, this state is (so the card goes on "Got it"). */
    private val dismissals = mutableIntStateOf(0)

    fun isPending(): Boolean {
        dismissals.intValue // read, so the composition that asks follows dismiss
        return !Prefs.sp.getBoolean("onboardingDone_cloud", false)
    }

    fun dismiss(key: String) {
        Prefs.sp.edit().putBoolean("onboardingDone_$key", true).apply()
        dismissals.intValue++
    }
}

object DriveStrings {
    val loadFailed = ResourceTable.resource("drive_load_failed")
    val notSynced = ResourceTable.resource("drive_not_synced")
    val noFiles = ResourceTable.resource("drive_no_files")
    val uploading = ResourceTable.resource("drive_uploading")
    val uploadingNamed = ResourceTable.resource("drive_uploading_named")
    val downloading = ResourceTable.resource("drive_downloading")
    val downloadingNamed = ResourceTable.resource("drive_downloading_named")
    val preparing = ResourceTable.resource("drive_preparing")
    val removing = ResourceTable.resource("drive_removing")
    val close = ResourceTable.resource("drive_close")
    val back = ResourceTable.resource("drive_back")
    val title = ResourceTable.resource("drive_title")
    val signIn = ResourceTable.resource("drive_sign_in")
    val signInRefused = ResourceTable.resource("drive_sign_in_refused")
    val selectedCount = ResourceTable.resource("drive_selected")
    val items = ResourceTable.resource("drive_items")
    val sync = ResourceTable.resource("drive_sync")
    val upload = ResourceTable.resource("drive_upload")
    val delete = ResourceTable.resource("drive_delete")
    val deleteConfirm = ResourceTable.resource("drive_delete_confirm")
    val cancel = ResourceTable.resource("drive_cancel")
    val download = ResourceTable.resource("drive_download")
    val removeLocal = ResourceTable.resource("drive_remove_local")
    val details = ResourceTable.resource("drive_details")
    val info = ResourceTable.resource("drive_info")
    val search = ResourceTable.resource("drive_search")
    val sort = ResourceTable.resource("drive_sort")
    val order = ResourceTable.resource("drive_order")
    val style = ResourceTable.resource("drive_style")
    val select = ResourceTable.resource("drive_select")
    val noResults = ResourceTable.resource("drive_no_results")
    val setupDone = ResourceTable.resource("drive_setup_done")
    val onDevice = ResourceTable.resource("drive_on_device")
}

object CloudStrings {
    val setupTitle = ResourceTable.resource("cloud_connect")
    val setupMessage = ResourceTable.resource("cloud_connect_note")
    val autoSync = ResourceTable.resource("cloud_auto_sync")
    val wifiOnly = ResourceTable.resource("cloud_wifi_only")
    val hideInLibrary = ResourceTable.resource("cloud_hide_in_library")
    val folder = ResourceTable.resource("cloud_folder")
}

object DriveIcons {
    val cloudDone = ResourceTable.drawableResource("cloud_done")
    val close = ResourceTable.drawableResource("close")
    val back = ResourceTable.drawableResource("arrow_back")
}

object AppTheme {
    @Composable
    fun textColor(): Color = Color(0xff212121)

    @Composable
    fun accentColor(): Color = Color(4281629942L)
}

/** What the file actions sheet offers for its files. */
enum class FileAction { DOWNLOAD }

/** Hides the toolbar while the list scrolls down and shows it again when it scrolls up. */
class ToolbarScrollConnection(private val visible: MutableState<Boolean>) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: Int): Offset {
        if (available.y < -1f) visible.value = false
        if (available.y > 1f) visible.value = true
        return Offset.Zero
    }
}

@Composable
fun rememberIndexHolder(initial: Int): IndexHolder = remember { IndexHolder(initial) }

/** What takes a picked folder: it becomes the cloud folder setting and is handed on. */
@Composable
fun rememberFolderPicker(onPicked: (String) -> Unit): (String) -> Unit = remember {
    { folder: String ->
        Prefs.sp.edit().putString("cloudFolder", folder).apply()
        onPicked(folder)
    }
}

@Composable
fun rememberOnboardingVisible(): Boolean = CloudOnboarding.isPending()

fun bookshelfBackground(): Modifier = AppComposables.bookshelfBackground()

fun Modifier.screenBackground(): Modifier = with("background", "screen")

@Composable
fun navigationBarHeight(): Dp {
    val resources = android.content.res.Resources.getSystem()
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return Dp(if (id == 0) 0f else resources.getDimensionPixelSize(id) / resources.displayMetrics.density)
}

/** The animation spec as given (the stand-in UI has no reduced-motion setting to follow). */
fun <T> adaptiveSpec(spec: AnimationSpec<T>): AnimationSpec<T> = spec

fun displayNameFromId(id: String): String = if (id.contains('/')) FileNames.nameWithoutExtension(FileNames.fileName(id)) else id

/** The Drive shelf's folder (ObviVan/Books, where uploads go) and its books. */
suspend fun listShelf(repo: BookRepository, drive: DriveService): List<CatalogItem> {
    val root = DriveService.ensureFolder(drive, "ObviVan", null)
    val folder = DriveService.ensureFolder(drive, "Books", root)
    @Suppress("UNCHECKED_CAST")
    return CloudShelfRepository.startSync(repo, folder, drive).await() as List<CatalogItem>
}

/**
 * Loads the shelf for the session's account: without a Drive token the user is not authorized;
 * offline the cached shelf shows. A newer request drops the result of an older one.
 */
suspend fun refreshDrive(
    account: AuthAccount?,
    requestId: IntArray,
    repo: BookRepository,
    folderItems: MutableState<List<CatalogItem>?>,
    items: MutableState<List<Book>>,
    authorized: MutableState<Boolean?>,
    errorMessage: MutableState<String?>,
    cursor: IndexHolder,
    online: Boolean,
) {
    val request = ++requestId[0]
    if (account == null) return
    val drive = CloudShelfRepository.fetchToken()
    if (request != requestId[0]) return
    authorized.value = drive != null
    if (drive == null) return
    try {
        val list = if (online) listShelf(repo, drive) else CloudShelfRepository.syncFolderId?.let { CloudShelfRepository.cachedShelf(it) }
        if (request != requestId[0]) return
        folderItems.value = list
        items.value = DriveLibrary.matchLocal(repo, list)
        errorMessage.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorMessage.value = e.message ?: e.toString()
    }
}

/** A sync by hand: the books of the cloud folder that are not on the Drive yet go up, then the shelf is listed again. */
suspend fun refreshFileList(
    config: AuthAccount?,
    localBooks: MutableState<List<Book>>,
    repo: BookRepository,
    cloudFiles: MutableState<List<CatalogItem>?>,
) {
    if (config == null) return
    val drive = CloudShelfRepository.fetchToken() ?: return
    // the cloud folder set, else the default one
    val folder = DiskCache.cloudFolder()
    val books = File(folder).listFiles().orEmpty().filter { it.isFile && BookFormats.isSupported(it.name) }
    for (book in books.sortedBy { it.name }) {
        if (repo.findByPath(book.path).first == null) uploadBook(repo, drive, book.path)
    }
    val list = listShelf(repo, drive)
    cloudFiles.value = list
    localBooks.value = DriveLibrary.matchLocal(repo, list)
}

suspend fun uploadBook(repo: BookRepository, drive: DriveService, path: String): String? =
    coroutineScope { BookCoverLoader(path, repo, drive) {}.invoke(this) }

/** Runs the selection's work on its targets, then what follows it; the local match is read again after a block. */
suspend fun processSelection(
    selected: Set<String>,
    target: List<String>,
    hasBlock: Boolean,
    onDone: (suspend (List<String>) -> Unit)?,
    block: (suspend (List<String>) -> Unit)?,
    repo: BookRepository,
    localBooks: MutableState<List<Book>>,
    cloudFiles: MutableState<List<CatalogItem>?>,
) {
    block?.invoke(target)
    onDone?.invoke(selected.toList())
    if (hasBlock || block != null) localBooks.value = DriveLibrary.matchLocal(repo, cloudFiles.value)
}

/** Downloads a Drive file into the library unless it has a local copy; gives the local path. */
suspend fun fetchLocal(repo: BookRepository, file: CatalogItem, files: MutableState<List<CatalogItem>?>?, items: MutableState<List<Book>>): String {
    CloudShelfRepository.findLocalPath(repo, file)?.let { return it }
    val drive = CloudShelfRepository.fetchToken() ?: error(DriveStrings.signInRefused.tag)
    val path = CloudShelfRepository.downloadItem(repo, drive, file)
    if (files != null) {
        files.value = files.value?.map { if (it.id == file.id) CatalogItem.withPath(it, path) else it }
        items.value = DriveLibrary.matchLocal(repo, files.value)
    }
    return path
}

/** Opens a Drive book in the reader (downloaded first when it has no local copy). */
fun openDriveFile(scope: CoroutineScope, items: MutableState<List<Book>>, books: BookRepository, folderItems: MutableState<List<CatalogItem>?>, file: CatalogItem) {
    scope.launch {
        val path = runCatching { fetchLocal(books, file, folderItems, items) }.getOrNull() ?: return@launch
        val context = GlobalContext.get().get<android.content.Context>()
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.fromFile(File(path)), context, ComposeMainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** Downloads a Drive book into the library. */
fun importDriveFile(scope: CoroutineScope, items: MutableState<List<Book>>, importing: MutableState<Boolean>, books: BookRepository, file: CatalogItem) {
    scope.launch {
        importing.value = true
        try {
            runCatching { fetchLocal(books, file, null, items) }
        } finally {
            importing.value = false
        }
    }
}

fun applyFileAction(
    targets: Set<String>,
    scope: CoroutineScope,
    items: MutableState<List<Book>>,
    singleId: String?,
    books: BookRepository,
    folderItems: MutableState<List<CatalogItem>?>,
    action: FileAction,
) {
    val files = folderItems.value.orEmpty().filter { it.id in targets }
    when (action) {
        FileAction.DOWNLOAD -> scope.launch { for (file in files) runCatching { fetchLocal(books, file, folderItems, items) } }
    }
}

/** Takes the local copies of the shelf's books out of the library. */
fun removeFromLibrary(scope: CoroutineScope, books: BookRepository, items: MutableState<List<Book>>, folderItems: MutableState<List<CatalogItem>?>) {
    scope.launch {
        for (path in items.value.mapNotNull { it.filePath }) (books as BookRepository2).remove(path)
        items.value = DriveLibrary.matchLocal(books, folderItems.value)
    }
}

/** Asks for the Drive token again; a refusal is told, a token reloads the shelf. */
fun startSignIn(scope: CoroutineScope, cursor: IndexHolder, errorState: MutableState<String?>) {
    scope.launch {
        if (CloudShelfRepository.fetchToken() == null) {
            errorState.value = ComposeSupport.resolve(GlobalContext.get().get<android.content.Context>(), DriveStrings.signInRefused)
        } else {
            errorState.value = null
            cursor.reset(cursor.current + 1)
        }
    }
}

@Composable
fun DriveButton(label: String, onClick: () -> Unit) {
    emitNode("layout", null, Modifier.b.with("click", Callback0 { onClick() })) {
        Text(label)
    }
}

@Composable
fun ToolbarIconButton(icon: DrawableResource, label: String, badge: Long, onClick: () -> Unit) {
    emitNode("layout", null, Modifier.b.with("click", Callback0 { onClick() })) {
        Icon(vectorResource(icon), label)
    }
}

@Composable
fun CenteredMessage(text: String) {
    Box { Text(text) }
}

@Composable
fun SignInPrompt(onSignIn: () -> Unit) {
    Text(stringResource(CloudStrings.setupMessage))
    DriveButton(stringResource(DriveStrings.signIn), onSignIn)
}

@Composable
fun CompactSurface(content: @Composable () -> Unit) {
    Box(Modifier.b.with("role", "surface")) { content() }
}

@Composable
fun LoadingSpinner(kind: Int) {
    emitNode("progress", null, Modifier.b)
}

@Composable
fun SyncProgressBar(modifier: Modifier, progress: (() -> Float)? = null) {
    emitNode("progress", progress?.let { "${(it() * 100).toInt()}%" }, modifier)
}

@Composable
fun EmptySearchResult(query: String) {
    if (query.isNotEmpty()) Text(stringResource(DriveStrings.noResults, query))
}

@Composable
fun OnboardingCard(title: String, message: String, key: String) {
    Column(Modifier.b.with("role", "card")) {
        Text(title)
        Text(message)
        DriveButton(stringResource(DriveStrings.setupDone)) { CloudOnboarding.dismiss(key) }
    }
}

@Composable
fun OnboardingBanner(title: String, message: String, key: String, onAction: (() -> Unit)?) {
    if (rememberOnboardingVisible() && onAction != null) DriveButton(title, onAction)
}

/** The Drive files, one row each: the file (opens it), its selection and, without a local copy, its download. */
@Composable
fun DriveFileList(
    files: List<CatalogItem>,
    style: ShelfStyle,
    onOpen: (CatalogItem) -> Unit,
    onSync: () -> Unit,
    padding: PaddingValues,
    selected: Set<String>,
    onToggle: (String) -> Unit,
    selectionStyle: ShelfStyle,
    onImport: (CatalogItem) -> Unit,
    footer: @Composable () -> Unit,
) {
    Column(Modifier.b.with("padding", padding).with("style", style)) {
        for (file in files) {
            Row {
                DriveButton(file.title() ?: file.name) { onOpen(file) }
                Text(if (file.local != null) stringResource(DriveStrings.onDevice) else file.summary() ?: "")
                DriveButton((if (file.id in selected) "✓ " else "") + stringResource(DriveStrings.select)) { onToggle(file.id) }
                if (file.local == null) DriveButton(stringResource(DriveStrings.download)) { onImport(file) }
            }
        }
        footer()
    }
}

@Composable
fun CollapsingToolbar(
    modifier: Modifier,
    title: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    status: @Composable () -> Unit,
    visible: Boolean,
) {
    if (visible) {
        Column(modifier.with("role", "toolbar")) {
            Row { title() }
            Row { actions() }
            status()
        }
    }
}

@Composable
fun DriveToolbarTitle(onBack: () -> Unit, selected: MutableState<Set<String>>) {
    val count = selected.value.size
    if (count > 0) {
        ToolbarIconButton(DriveIcons.close, stringResource(DriveStrings.close), 0L) { selected.value = emptySet() }
        Text(stringResource(DriveStrings.selectedCount, count))
    } else {
        ToolbarIconButton(DriveIcons.back, stringResource(DriveStrings.back), 0L, onBack)
        Text(stringResource(DriveStrings.title))
    }
}

@Composable
fun DriveToolbarActions(
    driveSelection: Set<String>,
    localPaths: List<String>,
    localSelection: ArrayList<String>,
    scope: CoroutineScope,
    books: BookRepository,
    account: AuthAccount?,
    searchOpen: MutableState<Boolean>,
    query: MutableState<String>,
    displayMode: MutableState<ShelfStyle>,
    folderPicker: (String) -> Unit,
    selected: MutableState<Set<String>>,
    infoTargets: MutableState<Set<String>>,
    detailTargets: MutableState<Set<String>>,
    items: MutableState<List<Book>>,
    folderItems: MutableState<List<CatalogItem>?>,
    deleteTargets: MutableState<Set<String>>,
    sortMode: MutableState<SortMode>,
    sortAsc: MutableState<Boolean>,
    autoSync: MutableState<Boolean>,
    cloudWifiOnly: MutableState<Boolean>,
    hideInLibrary: MutableState<Boolean>,
    cloudFolder: MutableState<String>,
) {
    if (selected.value.isNotEmpty()) {
        if (driveSelection.isNotEmpty()) DriveButton(stringResource(DriveStrings.delete)) { deleteTargets.value = driveSelection }
        if (localPaths.isNotEmpty()) {
            DriveButton(stringResource(DriveStrings.upload)) {
                selected.value = emptySet()
                scope.launch {
                    val drive = CloudShelfRepository.fetchToken() ?: return@launch
                    for (path in localPaths) runCatching { uploadBook(books, drive, path) }
                }
            }
        }
        DriveButton(stringResource(DriveStrings.details)) { detailTargets.value = selected.value }
        DriveButton(stringResource(DriveStrings.info)) { infoTargets.value = selected.value }
        return
    }
    DriveButton(stringResource(DriveStrings.sync)) { scope.launch { runCatching { refreshFileList(account, items, books, folderItems) } } }
    DriveButton(stringResource(DriveStrings.search)) {
        searchOpen.value = !searchOpen.value
        if (!searchOpen.value) query.value = ""
    }
    DriveButton(stringResource(DriveStrings.sort) + ": " + sortMode.value.name) {
        sortMode.value = sortKeys[(sortKeys.indexOf(sortMode.value) + 1) % sortKeys.size]
        AppSettings.settings.apply(mapOf("driveSort" to sortMode.value.ordinal), null)
    }
    DriveButton(stringResource(DriveStrings.order)) {
        sortAsc.value = !sortAsc.value
        AppSettings.settings.apply(mapOf("driveSortAsc" to sortAsc.value), null)
    }
    DriveButton(stringResource(DriveStrings.style)) {
        displayMode.value = ShelfStyle.values()[(displayMode.value.ordinal + 1) % ShelfStyle.values().size]
        AppSettings.setDriveDisplay(displayMode.value.ordinal)
    }
    DriveButton(stringResource(CloudStrings.autoSync) + if (autoSync.value) " ✓" else "") {
        // the app's switch (PreferenceToggleAction kind 6): PRO_PLUS only, else the plan prompt; turned on, a sync is asked for
        val state = StateHolder2(autoSync.value)
        PreferenceToggleAction(StateHolder2(false), state, 6).invoke()
        autoSync.value = state.value as Boolean
    }
    DriveToggle(stringResource(CloudStrings.wifiOnly), cloudWifiOnly, "cloudWifiOnly")
    DriveToggle(stringResource(CloudStrings.hideInLibrary), hideInLibrary, "cloudHideInLibrary")
    if (cloudFolder.value.isNotEmpty()) Text(stringResource(CloudStrings.folder) + ": " + cloudFolder.value)
}

/** A setting's switch: its label with its state; a click flips and saves it. */
@Composable
fun DriveToggle(label: String, state: MutableState<Boolean>, key: String) {
    DriveButton(label + if (state.value) " ✓" else "") {
        state.value = !state.value
        AppSettings.settings.apply(mapOf(key to state.value), null)
    }
}

@Composable
fun DriveToolbarStatus(
    account: AuthAccount?,
    searchOpen: MutableState<Boolean>,
    query: MutableState<String>,
    queued: State<Map<TransferKind, Transfer>>,
    cloudState: State<SyncState>,
    folderItems: MutableState<List<CatalogItem>?>,
    errorMessage: MutableState<String?>,
    cursor: IndexHolder,
) {
    val state = cloudState.value
    val files = folderItems.value
    val summary = if (files == null) "" else stringResource(DriveStrings.items, files.size)
    val messages = ArrayList(listOfNotNull(errorMessage.value, state.error.takeIf { state.status == SyncStatus.FAILED }))
    if (searchOpen.value) emitNode("field", query.value, Modifier.b.with("valueChange", Callback1 { query.value = it as String; Unit }))
    ProgressHeader(
        queued.value.values.sortedBy { it.kind.ordinal }, state.status == SyncStatus.SYNCING, summary, messages,
        account?.email ?: account?.id ?: ""
    ) { errorMessage.value = null }
}

@Composable
fun SelectionListDialog(ids: List<String>, onDismiss: () -> Unit) {
    BackHandler(onBack = onDismiss)
    Column(Modifier.b.with("role", "dialog")) {
        for (id in ids) Text(displayNameFromId(id))
        DriveButton(stringResource(DriveStrings.close), onDismiss)
    }
}

/** Asks before the files go from the Drive; confirmed, each is trashed there, then onRemoved and onDismiss run. */
@Composable
fun ConfirmRemoveDialog(targets: Set<String>, onRemoved: () -> Unit, onDismiss: () -> Unit, fromCloud: Boolean) {
    val scope = rememberCoroutineScope()
    BackHandler(onBack = onDismiss)
    Column(Modifier.b.with("role", "dialog")) {
        Text(stringResource(DriveStrings.deleteConfirm, targets.size))
        DriveButton(stringResource(DriveStrings.delete) + " ✓") {
            scope.launch {
                val repo = BookRepository2.getInstance()
                val drive = CloudShelfRepository.fetchToken()
                for (id in targets) runCatching { CloudShelfRepository.deleteFromCloud(repo, drive, "gdrive://$id/") }
                onRemoved()
                onDismiss()
            }
        }
        DriveButton(stringResource(DriveStrings.cancel), onDismiss)
    }
}

@Composable
fun FileActionsSheet(
    title: String,
    subtitle: String,
    singleId: String?,
    targets: List<String>,
    onAction: (FileAction) -> Unit,
    onRemove: () -> Unit,
    onDismiss: () -> Unit,
) {
    BackHandler(onBack = onDismiss)
    Column(Modifier.b.with("role", "sheet")) {
        Text(title)
        if (subtitle.isNotEmpty()) Text(subtitle)
        DriveButton(stringResource(DriveStrings.download)) { onAction(FileAction.DOWNLOAD) }
        DriveButton(stringResource(DriveStrings.removeLocal), onRemove)
        DriveButton(stringResource(DriveStrings.close), onDismiss)
    }
}

/**
 * The Drive status line in the form the decompiled toolbar (ContentLambda6) calls it: the running
 * transfers, whether a sync runs, the count, the messages and the status label, with its close action.
 */
@Suppress("UNCHECKED_CAST")
fun content(
    entries: List<*>,
    syncing: Boolean,
    summary: String,
    messages: ArrayList<*>,
    statusLabel: String,
    onOpenSheet: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        ProgressHeader(entries as List<Transfer>, syncing, summary, messages as ArrayList<String>, statusLabel) { onOpenSheet.invoke() }
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real, changed)
}
