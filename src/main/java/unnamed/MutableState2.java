package unnamed;

public class MutableState2 extends androidx.lifecycle.b0 {
    public MutableState2() {
    }

    /**
     * Passes obj straight to the androidx.lifecycle.b0 constructor.
     */
    public MutableState2(Object obj) {
        super(obj);
    }
}
