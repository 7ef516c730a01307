package unnamed

/** A scroll of the reader's page (SettingsActionHandler kind 26 takes it and shows the percent position). */
class ScrollEvent
