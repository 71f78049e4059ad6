package unnamed;

/**
 * Abstract nq4 base whose label starts empty and whose a() yields null.
 */
public abstract class DefaultLabeled implements nq4 {
    public String label = "";

    @Override
    public BarcodeScannerController a() {
        return null;
    }
}
