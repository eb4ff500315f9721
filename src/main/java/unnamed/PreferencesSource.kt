package unnamed

import android.content.Context

/**
 * A settings store on the same file as store (stores on one file share their values).
 */
class PreferencesSource(store: SettingsStore) : SettingsStore(store.file)

/**
 * A settings store on the same file as store.
 */
class PreferenceStore(store: SettingsStore) : SettingsStore(store.file)

/**
 * The preferences store of this app under name (DataStores.create).
 */
fun Context.preferencesStore(name: String): DataStore = DataStores.create(this, name)
