package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 6: whether a customer-ID handler reads only scanned barcodes (the AAMVA licence barcodes,
 * RendererStep): HandlerChain drops those for text typed in by hand.
 */
public final class ProcessHelper4 implements Function1<Object, Boolean> {
    public final byte kind;

    public ProcessHelper4(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object handler) {
        if (kind != 6) {
            throw new IllegalStateException("ProcessHelper4 kind " + kind);
        }
        return handler instanceof RendererStep;
    }
}
