package unnamed

/** The customer display's manager over its settings (binding 68, AppModule.provideDisplayManager), the display controller's second input. */
class DisplayManager(private val displaySettings: DisplaySettings)
