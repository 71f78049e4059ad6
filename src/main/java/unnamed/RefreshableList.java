package unnamed;

/** A list screen that redraws its rows from the values it already holds. */
public interface RefreshableList {
    void refreshList();
}
