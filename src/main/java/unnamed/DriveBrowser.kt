/*
 * Shows the files in the signed-in cloud drive account next to the local books that match them,
 * with search, sorting, multi-selection, dialogs and sync status. DriveBrowserScreen keeps its
 * state in remembered MutableStates seeded from Prefs and passes them to helper functions, which
 * write results back into them. One effect reloads the matching local books whenever the
 * BOOK_STATE table changes. Another refreshes the drive listing whenever the cursor, account,
 * library revision or connectivity changes. The screen then shows the file list, a status view, or
 * onboarding above the status view, and ProgressHeader draws the transfer line and progress bar.
 */
@file:JvmName("DriveBrowser")
@file:JvmMultifileClass

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource

// Sort modes offered for drive files
val sortKeys: List<SortMode> = listOf(SortMode.RECENT_TIME, SortMode.SIZE, SortMode.DATE)

@Composable
fun DriveBrowserScreen(onBack: () -> Unit) {
    // Remembered once, so every helper and effect below gets the same repository instance across
    // recompositions.
    val books = remember { BookRepository2.getInstance() }

    // State
    val scope = rememberCoroutineScope()
    val cloudState = CloudSyncManager.state.collectAsState()
    val queued = DriveLibrary.queued.collectAsState()
    val revision by DriveLibrary.revision.collectAsState()
    // Read again from the collected cloud state on each recomposition, so the branches and lambdas
    // below see the current account.
    var account = cloudState.value.account

    // Keyed on compactness, so a compact/wide change rebuilds this state from prefs:
    // "driveDisplay" first, then the general "display" key, then 1, with LIST_2 passed to
    // fromIndex as the fallback style.
    val displayMode = remember(ScreenInfo.isCompact()) {
        mutableStateOf(
            ShelfStyle.fromIndex(Prefs.sp.getInt("driveDisplay", Prefs.sp.getInt("display", 1)), ShelfStyle.LIST_2)
        )
    }
    // Only modes listed in sortKeys are accepted; a stored ordinal for any other mode comes back
    // as RECENT_TIME.
    val sortMode = remember {
        val saved = SortMode.fromOrdinal(Prefs.sp.getInt("driveSort", SortMode.RECENT_TIME.ordinal))
        mutableStateOf(saved.takeIf { it in sortKeys } ?: SortMode.RECENT_TIME)
    }
    val sortAsc = remember { mutableStateOf(Prefs.sp.getBoolean("driveSortAsc", false)) }
    // Null means the drive listing has not loaded yet; StatusContent treats null and an empty list
    // differently.
    val folderItems = remember { mutableStateOf<List<DriveFile>?>(null) }
    val items = remember { mutableStateOf<List<LibraryBook>>(emptyList()) }
    // Three states: null while unknown, false when sign-in is needed, true once authorized; only
    // false blocks the file list.
    val authorized = remember { mutableStateOf<Boolean?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val importing = remember { mutableStateOf(false) }
    // Holds drive file ids and local book keys together; DriveLibrary.isLocalKey tells them apart
    // in the two lines below.
    val selected = remember { mutableStateOf<Set<String>>(emptySet()) }

    // Selected drive files and selected local books are handled separately
    val driveSelection = selected.value.filter { !DriveLibrary.isLocalKey(it) }.toSet()
    val localSelection = selected.value.filterTo(ArrayList()) { DriveLibrary.isLocalKey(it) }
    // Recomputed only when the local selection or the local books change; selected books with no
    // filePath add no path.
    val localPaths = remember(localSelection, items.value) {
        items.value.filter { localSelection.contains(it.key()) }.mapNotNull { it.filePath }
    }

    // Each of these three sets opens its dialog or sheet while non-empty, and setting it back to
    // empty dismisses that dialog or sheet.
    val infoTargets = remember { mutableStateOf<Set<String>>(emptySet()) }
    val detailTargets = remember { mutableStateOf<Set<String>>(emptySet()) }
    val deleteTargets = remember { mutableStateOf<Set<String>>(emptySet()) }
    // cursor.current is a key of the refresh effect below, so resetting the cursor is how other
    // code asks for a new drive refresh.
    var cursor = rememberIndexHolder(0)
    // A one-element array that refreshDrive can change in place; writes to it do not trigger
    // recomposition.
    val requestId = remember { intArrayOf(0) }

    // Reload the matching local books whenever the book state table changes
    val bookStateFlow = remember {
        // Emits the latestVersion query result each time the BOOK_STATE table is invalidated;
        // distinctUntilChanged drops repeated values so the reload below reruns only on a real
        // change.
        createFlow(books.database.bookDao().db, false, arrayOf("BOOK_STATE")) { connection ->
            BookStateQueries.latestVersion(connection)
        }.distinctUntilChanged()
    }
    // Starts at null, so the reload effect also runs once on first composition.
    val bookStateVersion by bookStateFlow.collectAsState(initial = null)
    // A new version cancels a still-running loadList and starts a fresh one.
    LaunchedEffect(bookStateVersion) {
        loadList(books, folderItems, items)
    }

    // Back is consumed only while something is selected, and then it only clears the selection;
    // with an empty selection this handler is disabled.
    BackHandler(enabled = selected.value.isNotEmpty()) {
        selected.value = emptySet()
    }

    val online = Connectivity.online.collectAsState()

    // UI state
    val cloudWifiOnly = remember { mutableStateOf(Prefs.sp.getBoolean("cloudWifiOnly", false)) }
    val autoSync = remember { mutableStateOf(CloudSyncManager.isSyncEnabled()) }
    val hideInLibrary = remember { mutableStateOf(Prefs.sp.getBoolean("cloudHideInLibrary", true)) }
    // A null stored value becomes an empty string, so the state never holds null.
    val cloudFolder = remember { mutableStateOf(Prefs.sp.getString("cloudFolder", "") ?: "") }
    val folderPicker = rememberFolderPicker { cloudFolder.value = it }
    // Filled in by the toolbar's onSizeChanged and used as top padding, so the content starts
    // below the toolbar.
    val topBarHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // The query and the open search field survive configuration changes; the other UI states here
    // are plain remember.
    val query = rememberSaveable { mutableStateOf("") }
    val searchOpen = rememberSaveable { mutableStateOf(false) }
    val toolbarVisible = remember { mutableStateOf(true) }
    // Receives toolbarVisible, the state the toolbar reads to decide whether it is shown.
    val scrollConnection = remember { ToolbarScrollConnection(toolbarVisible) }

    // A change in any key cancels the running refresh and starts another with the current account
    // and connectivity.
    LaunchedEffect(cursor.current, account?.id, revision, online.value) {
        refreshDrive(account, requestId, books, folderItems, items, authorized, errorMessage, cursor, online.value)
    }
    // Once a sync finishes, and only when already authorized, the cursor is reset to 1, which
    // feeds the refresh effect's key.
    LaunchedEffect(cloudState.value.syncedAt) {
        if (authorized.value == true) cursor.reset(1)
    }

    Box(
        Modifier.fillMaxSize()
            .then(if (displayMode.value == ShelfStyle.BOOKSHELF) bookshelfBackground() else Modifier.screenBackground())
            .nestedScroll(scrollConnection)
    ) {
        val files = folderItems.value
        val errorText = errorMessage.value
        val trimmedQuery = query.value.trim()
        val sort = sortMode.value
        val ascending = sortAsc.value
        // Recomputed only when the files, the trimmed query, the sort mode or the direction
        // change.
        var sortedList = remember(files, trimmedQuery, sort, ascending) {
            // A blank query keeps every file. Otherwise a file matches on a case-insensitive
            // substring of its title, author or fileName, and null fields never match; e.g. "tol"
            // matches author "Tolstoy".
            val filtered = if (trimmedQuery.isEmpty()) {
                files
            } else {
                files?.filter { file ->
                    listOf(file.title(), file.author(), file.fileName).any {
                        it?.contains(trimmedQuery, ignoreCase = true) == true
                    }
                }
            }
            // Stays null when files is null. Files with a value are sorted and those without are
            // appended in their filtered order; e.g. sizes 5, null, 2 give 2, 5, null ascending
            // and 5, 2, null descending.
            filtered?.let { list ->
                val selector: (DriveFile) -> Comparable<*>? = when (sortMode.value.ordinal) {
                    // The selector is chosen by ordinal: 2 sorts by size, DATE (ordinal 3) by
                    // modified time, and any other by last opened. Reordering SortMode entries changes this mapping.
                    2 -> { file -> file.sizeBytes }
                    SortMode.DATE.ordinal -> { file -> file.modifiedTime }
                    else -> { file -> file.lastOpened }
                }
                // Files without a sort value always go last
                val (withValue, withoutValue) = list.partition { selector(it) != null }
                (if (sortAsc.value) withValue.sortedWith(compareBy(selector))
                else withValue.sortedWith(compareByDescending(selector))) + withoutValue
            }
        }
        // Onboarding is suppressed while a search query is typed.
        val showOnboarding = CloudOnboarding.isPending() && trimmedQuery.isEmpty()
        val bannerVisible = rememberOnboardingVisible()

        // The list needs an account, authorization that is not false (null still passes) and at
        // least one file; a search that filters everything out still takes this branch and shows
        // the EmptySearchResult footer.
        if (account != null && authorized.value != false && files != null && files.isNotEmpty()) {
            if (sortedList == null) {
                sortedList = emptyList()
            }
            // A val copy of the account, so the lambdas below capture the value read in this
            // composition.
            val accountRef = account
            DriveFileList(
                sortedList,
                displayMode.value,
                { file -> openDriveFile(scope, items, books, folderItems, file) },
                { syncCloud(scope, cursor, accountRef, items, books, folderItems) },
                PaddingValues(top = topBarHeight.value, bottom = navigationBarHeight()),
                selected.value,
                { id -> selected.value = if (id in selected.value) selected.value - id else selected.value + id },
                displayMode.value,
                { file -> importDriveFile(scope, items, importing, books, file) },
                footer = { EmptySearchResult(trimmedQuery) }
            )
        } else if (!showOnboarding && !bannerVisible) {
            // Status alone, padded by the toolbar height, when neither the onboarding card nor the
            // banner is showing.
            StatusContent(
                account, scope, files, errorText, authorized, cursor, errorMessage, autoSync, queued,
                topBarHeight.value
            )
        } else {
            // This column already pads for the toolbar, so the StatusContent inside it gets 0.dp.
            Column(Modifier.fillMaxSize().padding(top = topBarHeight.value)) {
                if (showOnboarding) {
                    OnboardingCard(
                        stringResource(CloudStrings.setupTitle),
                        stringResource(CloudStrings.setupMessage),
                        "cloud"
                    )
                }
                // The banner is always placed in this branch; the card above it appears only when
                // showOnboarding is true.
                OnboardingBanner(
                    stringResource(CloudStrings.setupTitle),
                    stringResource(CloudStrings.setupMessage),
                    "cloud",
                    null
                )
                // weight(1f) gives the status view the height left below the card and banner.
                Box(Modifier.weight(1f)) {
                    StatusContent(
                        account, scope, files, errorText, authorized, cursor, errorMessage, autoSync, queued,
                        0.dp
                    )
                }
            }
        }

        // Converts the measured pixel height to dp with the current density. The toolbar stays
        // visible while a selection exists or on compact screens, whatever toolbarVisible says.
        CollapsingToolbar(
            Modifier.align(Alignment.TopCenter).onSizeChanged { size ->
                topBarHeight.value = with(density) { size.height.toDp() }
            },
            { DriveToolbarTitle(onBack, selected) },
            {
                DriveToolbarActions(
                    driveSelection, localPaths, localSelection, scope, books, account, searchOpen, query,
                    displayMode, folderPicker, selected, infoTargets, detailTargets, items, folderItems,
                    deleteTargets, sortMode, sortAsc, autoSync, cloudWifiOnly, hideInLibrary, cloudFolder
                )
            },
            {
                DriveToolbarStatus(account, searchOpen, query, queued, cloudState, folderItems, errorMessage, cursor)
            },
            visible = toolbarVisible.value || selected.value.isNotEmpty() || ScreenInfo.isCompact()
        )

        if (infoTargets.value.isNotEmpty()) {
            SelectionListDialog(infoTargets.value.toList(), onDismiss = { infoTargets.value = emptySet() })
        }

        if (deleteTargets.value.isNotEmpty()) {
            val accountRef = account
            // Confirming resyncs the listing through syncCloud; dismissing clears deleteTargets,
            // which closes the dialog.
            ConfirmRemoveDialog(
                deleteTargets.value,
                { syncCloud(scope, cursor, accountRef, items, books, folderItems) },
                { deleteTargets.value = emptySet() },
                true
            )
        }

        if (detailTargets.value.isNotEmpty()) {
            val targets = detailTargets.value
            // The sheet works on a single file only when exactly one id is targeted. With several
            // ids the title is their count, e.g. 3 targets give "3"; a single id uses the file's
            // title, or a name made from the id when the file or title is missing.
            val singleId = targets.singleOrNull()
            val file = if (singleId != null) folderItems.value?.firstOrNull { it.id == singleId } else null
            val title = if (singleId == null) {
                targets.size.toString()
            } else if (file != null) {
                file.title() ?: displayNameFromId(singleId)
            } else {
                displayNameFromId(singleId)
            }
            // Empty when there is no single matching file or it has no summary.
            val subtitle = file?.summary() ?: ""
            FileActionsSheet(
                title,
                subtitle,
                singleId,
                targets.toList(),
                { action -> applyFileAction(targets, scope, items, singleId, books, folderItems, action) },
                { removeFromLibrary(scope, books, items, folderItems) },
                { detailTargets.value = emptySet() }
            )
        }
    }
}

/**
 * Clears the selection at once, then processes it in a coroutine.
 */
fun reloadItems(
    selected: Set<String>,
    list: List<String>,
    items: ArrayList<String>,
    scope: CoroutineScope,
    selection: MutableState<Set<String>>,
    repo: BookRepository,
    localBooks: MutableState<List<LibraryBook>>,
    cloudFiles: MutableState<List<DriveFile>?>,
    block: (suspend (List<String>) -> Unit)?,
    onDone: (suspend (List<String>) -> Unit)?
) {
    // target is the given list only when block is set. hasBlock is true only if target is shorter
    // than items, e.g. 2 of 5 gives true and 5 of 5 gives false.
    val target = if (block == null) emptyList() else list
    val hasBlock = block != null && target.size < items.size
    selection.value = emptySet()
    scope.launch {
        processSelection(selected, target, hasBlock, onDone, block, repo, localBooks, cloudFiles)
    }
}

/**
 * With auto sync enabled, this only resets the cursor to 1, which feeds the screen's refresh
 * effect; otherwise it refreshes the file list directly in the given scope.
 */
fun syncCloud(
    scope: CoroutineScope,
    cursor: IndexHolder,
    config: AuthAccount?,
    localBooks: MutableState<List<LibraryBook>>,
    repo: BookRepository,
    cloudFiles: MutableState<List<DriveFile>?>
) {
    if (CloudSyncManager.isSyncEnabled()) {
        cursor.reset(1)
        return
    }
    scope.launch {
        refreshFileList(config, localBooks, repo, cloudFiles)
    }
}

fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The checks run in order: no account shows loading, authorization false shows sign-in, and a null
 * list shows the load error or "not synced" or else nothing. A null authorization moves past the
 * sign-in check.
 */
@Composable
fun StatusContent(
    config: AuthAccount?,
    scope: CoroutineScope,
    list: List<DriveFile>?,
    text: String?,
    state: MutableState<Boolean?>,
    cursor: IndexHolder,
    errorState: MutableState<String?>,
    autoSync: MutableState<Boolean>,
    queued: State<Map<*, *>>,
    padding: Dp
) {
    if (config == null) {
        LoadingIndicator(padding)
        return
    }

    // Not signed in
    if (state.value == false) {
        PaddedBox(padding) { startSignIn(scope, cursor, errorState) }
        return
    }

    if (list == null) {
        if (text != null) {
            CenteredMessage(stringResource(DriveStrings.loadFailed, text))
            return
        }
        // "Not synced" appears only when auto sync is off and no transfer is queued.
        if (!autoSync.value && queued.value.isEmpty()) {
            CenteredMessage(stringResource(DriveStrings.notSynced))
            return
        }
    }

    // A null list with auto sync on or transfers queued draws nothing while the listing is
    // pending.
    if (list == null) {
        return
    }

    // From the screen, a non-null list reaches here only when it is empty, since a non-empty one
    // with an account and authorization not false takes the list branch.
    CenteredMessage(stringResource(DriveStrings.noFiles))
}

/**
 * Replaces the local books with DriveLibrary's matches for the drive files loaded right now.
 */
suspend fun loadList(
    repo: BookRepository,
    items: MutableState<List<DriveFile>?>,
    state: MutableState<List<LibraryBook>>
) {
    val current = items.value
    state.value = DriveLibrary.matchLocal(repo, current)
}

@Composable
fun ProgressHeader(
    list: List<Transfer>,
    showLabel: Boolean,
    text: String,
    extra: ArrayList<String>,
    subtitle: String,
    onBack: () -> Unit
) {
    // One status line per running task
    val items = list.map { task ->
        val total = task.total
        // A 1-based position capped at the total, with the cap never below 1; e.g. index 4 of
        // total 3 shows 3, and a total of 0 caps it at 1.
        val current = (task.index + 1).coerceAtMost(total.coerceAtLeast(1))
        val name = task.name
        // The kind's ordinal picks the text, and names are included only when present. Preparing
        // shows no counts, and any ordinal above 3 throws.
        when (task.kind.ordinal) {
            0 -> if (name != null) {
                stringResource(DriveStrings.uploadingNamed, current, total, name)
            } else {
                stringResource(DriveStrings.uploading, current, total)
            }
            1 -> if (name != null) {
                stringResource(DriveStrings.downloadingNamed, current, total, name)
            } else {
                stringResource(DriveStrings.downloading, current, total)
            }
            2 -> stringResource(DriveStrings.preparing)
            3 -> stringResource(DriveStrings.removing, current, total)
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // The generic working label is appended after the task lines when showLabel is set.
    val labels = if (showLabel) listOf(stringResource(CommonStrings.working)) else emptyList()
    val merged = items + labels

    Row(
        Modifier.fillMaxWidth().padding(start = 14.dp, top = 2.dp, end = 10.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f).padding(end = 8.dp)) {
            // With no task lines or label, the fallback text is used; extra always follows, empty
            // strings are dropped and the rest are joined with a middle dot, e.g. "Uploading 1/3 ·
            // Working · x".
            val filtered = ((if (merged.isEmpty()) listOf(text) else merged) + extra).filter { it.isNotEmpty() }
            val summary = filtered.joinToString(" \u00b7 ")
            if (summary.isNotEmpty()) {
                // Dimmed when only the fallback text is shown.
                val color = if (merged.isEmpty() && extra.isEmpty()) {
                    AppTheme.textColor().copy(alpha = 0.75f)
                } else {
                    AppTheme.textColor()
                }
                Text(
                    text = summary,
                    color = color,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }

            if (subtitle.isNotEmpty()) {
                // Idle means no tasks, no label and no extras. The if expression below then also
                // emits the cloud-done icon and returns the accent color for the subtitle.
                val idle = list.isEmpty() && !showLabel && extra.isEmpty()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val color = if (idle) {
                        Icon(
                            vectorResource(DriveIcons.cloudDone),
                            null,
                            Modifier.padding(end = 4.dp).size(14.dp),
                            tint = AppTheme.accentColor()
                        )
                        AppTheme.accentColor()
                    } else {
                        AppTheme.textColor().copy(alpha = 0.6f)
                    }
                    Text(
                        text = subtitle,
                        color = color,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
        }
        ToolbarIconButton(DriveIcons.close, stringResource(DriveStrings.close), 0L, onBack)
    }

    // Only the first task drives the bar, as (index + fraction) / total clamped to 0..1; e.g.
    // index 1, fraction 0.5, total 4 gives 0.375. Tasks with no total give 0.
    val first = list.firstOrNull()
    val progressValue = if (first != null) {
        val counted = if (first.total > 0) first else null
        if (counted != null) {
            ((counted.index + counted.fraction) / counted.total).coerceIn(0.0f, 1.0f)
        } else {
            0.0f
        }
    } else {
        0.0f
    }
    // Springs toward the new value rather than jumping.
    val animated = animateFloatAsState(progressValue, adaptiveSpec(spring()), label = "cloud-progress")

    // A determinate bar when the first task has a total, an indeterminate one when its total is 0
    // or only the label is shown, and no bar otherwise.
    if (first != null) {
        if (first.total > 0) {
            // Passing a lambda reads the animated value at draw time rather than in this
            // composition.
            SyncProgressBar(Modifier.fillMaxWidth(), { animated.value })
        } else {
            SyncProgressBar(Modifier.fillMaxWidth())
        }
    } else if (showLabel) {
        SyncProgressBar(Modifier.fillMaxWidth())
    }
}

@Composable
fun PaddedBox(padding: Dp, onSignIn: () -> Unit) {
    // Clears the toolbar first, then insets by 12 dp on compact screens and 24 dp otherwise; on
    // compact screens the sign-in prompt is wrapped in CompactSurface.
    Column(
        Modifier.fillMaxSize().padding(top = padding).padding(if (ScreenInfo.isCompact()) 12.dp else 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val content = @Composable { SignInPrompt(onSignIn) }
        if (ScreenInfo.isCompact()) {
            CompactSurface(content)
        } else {
            content()
        }
    }
}

@Composable
fun LoadingIndicator(padding: Dp) {
    // Clears the toolbar at the top and the navigation bar at the bottom and centers the spinner
    // vertically; on compact screens it sits inside CompactSurface.
    Column(
        Modifier.fillMaxSize().padding(top = padding, bottom = navigationBarHeight()).padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        if (ScreenInfo.isCompact()) {
            CompactSurface { LoadingSpinner(0) }
        } else {
            LoadingSpinner(0)
        }
    }
}
