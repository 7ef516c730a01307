// DataStore's Preferences snapshot under its renamed name: the served library's class (asMap gives its entries).
package unnamed

typealias PreferenceSnapshot = androidx.datastore.preferences.core.Preferences
