package unnamed

/**
 * Whether the orders console's Compose screen is active (the orders entry point reports it as its
 * screens come and go).
 */
object ConsoleUiState {
    @Volatile
    var isActive: Boolean = false
        private set

    fun setActive(active: Boolean) {
        isActive = active
    }
}
