package unnamed;

public final class TransformStates extends ViewModelBase {
    public final MutableState2 rotation;
    public final MutableState2 scale;
    public final MutableState2 translation;

    /**
     * Each instance creates its own three states, so two instances never share translation,
     * rotation or scale.
     */
    public TransformStates() {
        this.translation = new MutableState2();
        this.rotation = new MutableState2();
        this.scale = new MutableState2();
    }
}
