/*
 * ActionModeListener whose reset, start and stop callbacks all do nothing. The class is not final,
 * so subclasses can override only what they need.
 */
package unnamed;

public class NoOpCallback implements ActionModeListener {
    @Override
    public void onReset() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
