package unnamed

/** Makes a new current cart when none is stored (see CreateCurrentCartIfNotExistHandler). */
interface ICreateCurrentCartIfNotExist {
    suspend fun createCurrentCartIfNotExist()
}
