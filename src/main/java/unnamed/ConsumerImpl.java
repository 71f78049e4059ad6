/*
 * Extends BaseConsumerImpl. The insets constructor also calls prepare on the insets' impl, attach
 * does nothing, and setInsets only forwards to the base class.
 */
package unnamed;

public class ConsumerImpl extends BaseConsumerImpl {
    public ConsumerImpl() {
    }

    public ConsumerImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        windowInsetsCompat.impl.prepare();
    }

    @Override
    public void attach(WindowInsetsCompat windowInsetsCompat) {
    }

    @Override
    public void setInsets(int i, InsetsValue insetsValue) {
        super.setInsets(i, insetsValue);
    }
}
