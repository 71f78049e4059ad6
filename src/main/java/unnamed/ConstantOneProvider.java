/*
 * Singleton IntProvider whose value() always returns 1; the private constructor leaves INSTANCE as
 * the only instance.
 */
package unnamed;

public final class ConstantOneProvider extends Object implements IntProvider {

        public final static ConstantOneProvider INSTANCE = new ConstantOneProvider();

        private ConstantOneProvider() {}

        @Override
        public final int value() {
            return 1;
        }

}
