/*
 * Abstract pipeline type with one stateless singleton, Default; the public constructor ignores its
 * int argument and only calls the private one.
 */
package net.elrozo.domain.cart.pipelines;

public abstract class Pipeline {

    private Pipeline() {
    }

    public Pipeline(int marker) {
        this();
    }

    public static final class Default extends Pipeline {

        public static final Default INSTANCE = new Default();

        private Default() {
            super(0);
        }

    }

}
