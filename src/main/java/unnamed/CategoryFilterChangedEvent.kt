package unnamed

/**
 * Posted on the session bus when the device's category filter style (quick select or not) has
 * been changed in the settings; the product library shows or hides its quick category selector.
 */
class CategoryFilterChangedEvent
