package unnamed

/** The customer display's settings, as AppModule.provideDisplaySettings builds them for the display manager (binding 69). */
class DisplaySettings
