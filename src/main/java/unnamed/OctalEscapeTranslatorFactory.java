/*
 * create returns a new BarcodeScanDispatcher on each call.
 */
package unnamed;

public class OctalEscapeTranslatorFactory extends DefaultLabeled {
    @Override
    public final BarcodeScannerController create() {
        return new BarcodeScanDispatcher();
    }
}
