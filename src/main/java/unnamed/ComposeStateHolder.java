package unnamed;

/**
 * Holds twenty providers that all share root and this holder.
 */
public final class ComposeStateHolder extends CompositeBase {

    public final RootComponent root;

    public final androidx.lifecycle.SavedStateHandle viewModelStore;

    public final SwitchingProvider slot0;

    public final SwitchingProvider slot1;

    public final SwitchingProvider slot2;

    public final SwitchingProvider slot3;

    public final SwitchingProvider slot4;

    public final SwitchingProvider slot5;

    public final SwitchingProvider slot6;

    public final SwitchingProvider slot7;

    public final SwitchingProvider slot8;

    public final SwitchingProvider slot9;

    public final SwitchingProvider slot10;

    public final SwitchingProvider slot11;

    public final SwitchingProvider slot12;

    public final SwitchingProvider slot13;

    public final SwitchingProvider slot14;

    public final SwitchingProvider slot15;

    public final SwitchingProvider slot16;

    public final SwitchingProvider slot17;

    public final SwitchingProvider slot18;

    public final SwitchingProvider slot19;

    public ComposeStateHolder(RootComponent root, ParentComponent parent, androidx.lifecycle.SavedStateHandle viewModelStore) {
        // Assigned before the providers are built, since each provider is handed this while the
        // constructor is still running.
        this.root = root;
        this.viewModelStore = viewModelStore;
        // Each provider is identified by its index within this component.
        slot0 = new SwitchingProvider((byte) 2, 0, root, this);
        // Indices run 0 to 19 with no gaps and all use the same first argument, 2; a new provider
        // takes the next index, 20.
        slot1 = new SwitchingProvider((byte) 2, 1, root, this);
        slot2 = new SwitchingProvider((byte) 2, 2, root, this);
        slot3 = new SwitchingProvider((byte) 2, 3, root, this);
        slot4 = new SwitchingProvider((byte) 2, 4, root, this);
        slot5 = new SwitchingProvider((byte) 2, 5, root, this);
        slot6 = new SwitchingProvider((byte) 2, 6, root, this);
        slot7 = new SwitchingProvider((byte) 2, 7, root, this);
        slot8 = new SwitchingProvider((byte) 2, 8, root, this);
        slot9 = new SwitchingProvider((byte) 2, 9, root, this);
        slot10 = new SwitchingProvider((byte) 2, 10, root, this);
        slot11 = new SwitchingProvider((byte) 2, 11, root, this);
        slot12 = new SwitchingProvider((byte) 2, 12, root, this);
        slot13 = new SwitchingProvider((byte) 2, 13, root, this);
        slot14 = new SwitchingProvider((byte) 2, 14, root, this);
        slot15 = new SwitchingProvider((byte) 2, 15, root, this);
        slot16 = new SwitchingProvider((byte) 2, 16, root, this);
        slot17 = new SwitchingProvider((byte) 2, 17, root, this);
        slot18 = new SwitchingProvider((byte) 2, 18, root, this);
        slot19 = new SwitchingProvider((byte) 2, 19, root, this);
    }
}
