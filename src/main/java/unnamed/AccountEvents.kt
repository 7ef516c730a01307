package unnamed

/** What follows a change of the signed-in account: cloud sync takes up the new account. */
object AccountEvents {
    fun onSignedIn() {
        if (CloudSyncManager.isSyncEnabled()) CloudSyncManager.startSync()
    }

    fun onAccountChanged() = CloudSyncManager.updateAccount()

    fun onLinked() = CloudSyncManager.updateAccount()
}
