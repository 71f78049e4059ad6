package unnamed

/** Posted when the category picked in the sales console changed, so the product library reloads. */
class SalesConsoleCategoryChangedEvent
