package unnamed;

/** A screen that reloads what it shows each time the user navigates back to it. */
public interface Refreshable {
    void refreshOnNavigatedTo();
}
