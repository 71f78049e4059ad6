/*
 * Callbacks for when a support action mode starts or finishes, plus one that may supply the mode.
 */
package unnamed;

public interface ActionModeCallbacks {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(ActionModeCallback callback);
}
