package app.storage

typealias KeyValueStore = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
