package unnamed

/**
 * The console navigation as the graph hands it to screens (consoleComponentProvider,
 * securityServiceProvider); ConsoleNavController implements it, and its users cast to that class
 * for every call.
 */
interface SecurityService
