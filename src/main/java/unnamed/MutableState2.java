package unnamed;

public class MutableState2 extends androidx.lifecycle.MutableLiveData {
    public MutableState2() {
    }

    /**
     * Passes obj straight to the androidx.lifecycle.MutableLiveData constructor.
     */
    public MutableState2(Object obj) {
        super(obj);
    }
}
