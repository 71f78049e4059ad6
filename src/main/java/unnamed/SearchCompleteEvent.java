package unnamed;

/**
 * An event that the fragments' handlers take by type; they read nothing from it.
 */
public class SearchCompleteEvent {
    public SearchCompleteEvent() {
    }
}
