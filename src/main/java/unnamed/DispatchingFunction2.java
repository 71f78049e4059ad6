/*
 * Wraps a delegate Function and post-processes its result according to a kind byte chosen at
 * construction.
 */
package unnamed;

import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.function.Function;

public final class DispatchingFunction2 implements Function {
    public final byte kind;
    public final Function delegate;

    public DispatchingFunction2(Function function, byte b) {
        this.kind = b;
        this.delegate = function;
    }

    @Override
    public Function andThen(Function function) {
        byte b = this.kind;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Function function = this.delegate;
        // Kinds 0 and 2 return the delegate's result after getClass(), which throws
        // NullPointerException for null. Kind 1 and every other value cast the result to Stream
        // and attach a DispatchingConsumer through peek. That consumer runs lazily, only when the
        // returned stream is consumed.
        switch (b) {
            case 0:
                Collector collector = com.google.common.collect.g0.a;
                Object apply = function.apply(obj);
                apply.getClass();
                return apply;
            case 1:
                Collector collector2 = com.google.common.collect.g0.a;
                return ((Stream) function.apply(obj)).peek(new DispatchingConsumer((byte) 0));
            case 2:
                Collector collector3 = com.google.common.collect.g0.a;
                Object apply2 = function.apply(obj);
                apply2.getClass();
                return apply2;
            default:
                Collector collector4 = com.google.common.collect.g0.a;
                return ((Stream) function.apply(obj)).peek(new DispatchingConsumer((byte) 0));
        }
    }

    @Override
    public Function compose(Function function) {
        byte b = this.kind;
        return Function.super.compose(function);
    }
}
