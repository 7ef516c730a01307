package unnamed

/** The database connection under the name the generic DAO lambdas use (SuspendingLauncher). */
typealias DatabaseConnection = Database
