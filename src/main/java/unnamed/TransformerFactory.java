/*
 * Creates a new ParamsTransformer on each call from the five values in the given params, passed in
 * the same order.
 */
package unnamed;

public final class TransformerFactory implements TransformerProvider {
    @Override // unnamed.TransformerProvider
    public final TransformerInstance create(TransformerParams params) {
        return new ParamsTransformer(params.first, params.second, params.third, params.fourth, params.fifth);
    }
}
