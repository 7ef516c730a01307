package unnamed

/** The database connection under the name the generic DAO lambdas use (SuspendingLauncher). */
typealias DatabaseConnection = Database

/** The database that a generated flow body runs its query on (SetFlowCollector). */
typealias TransformOptions = e66
