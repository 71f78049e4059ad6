package unnamed

/**
 * The second dependency the overrides application service is built with. The service never uses
 * it and nothing in the tree builds one, so it stands only as the type the constructor names.
 */
interface OverridesFactory
