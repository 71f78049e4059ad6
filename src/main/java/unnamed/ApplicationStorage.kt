package unnamed

import android.content.SharedPreferences

/** The application's storage as AppModule.provideStorage hands it out; no caller reaches a member through this type. */
interface ApplicationStorage

/** A wrapper over the application's stored preferences (AppModule.provideStorage makes a new one on each call). */
class ApplicationStorageImpl(private val storage: SharedPreferences) : ApplicationStorage
