package unnamed

/** PreferenceCondition's migrate step: the action that moves the file's keys into the data store. */
typealias FallbackSource = PreferencesMigrateAction
