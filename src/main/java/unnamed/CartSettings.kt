package unnamed

/**
 * The cart's settings as the cart edit screens are given them (graph binding 114,
 * CartModule.provideCartSettings): read from the current settings source each time they are asked
 * for, so a change of settings reaches the screens without rebuilding the graph.
 */
class CartSettings(private val source: CartRepository2) {
    /** The settings in force now. */
    suspend fun current(): CurrentSettings = source.getSettings()
}
