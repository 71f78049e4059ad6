package unnamed

import com.dorlelia.pos.utilities.settings.user.UserSettings

/** The signed-in user's settings (their location, permissions and time-clock status). */
fun currentUserSettings(): UserSettings = AppContext.userSettings
