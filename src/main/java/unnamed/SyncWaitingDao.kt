package unnamed

/** The SYNC_WAITING queries. */
class SyncWaitingDao(@JvmField val db: e66)
