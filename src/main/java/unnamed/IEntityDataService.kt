package unnamed

/**
 * The entity (company and location) data service as EntityApplicationService is given it; that
 * service reads the base URL of the EntityDataService behind it.
 */
interface IEntityDataService
