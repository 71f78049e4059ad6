package unnamed

import com.dorlelia.pos.constants.enums.ConsoleType

/**
 * Asks the console navigation to show a console (ConsoleNavController.handleShowConsoleEvent);
 * MainActivity closes the drawer once it is shown. consoleArgs is navigateTo's addToBackStack,
 * and clearBackStack clears the shown console's own back stack afterwards.
 */
class ShowConsoleEvent(
    @JvmField val consoleType: ConsoleType,
    @JvmField val consoleArgs: Boolean = true,
    @JvmField val clearBackStack: Boolean = false
)
