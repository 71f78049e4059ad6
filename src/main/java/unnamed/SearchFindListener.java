package unnamed;

/**
 * The scanner SDK's listener for the search-and-find plugin. The plugin takes it and does not call
 * it, so it declares nothing.
 */
public interface SearchFindListener {
}
