/*
 * Binary arithmetic on two boxed Doubles, with the operation code fixed at construction: 0 adds, 1
 * subtracts, 2 multiplies, 3 divides, 4 takes the remainder, 5 takes the minimum, and any other
 * code takes the maximum.
 */
package unnamed;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class ArithmeticBiFunction implements BiFunction {
    public final byte operation;

    public ArithmeticBiFunction(byte operation) {
        this.operation = operation;
    }

    @Override
    public final Object apply(Object left, Object right) {
        // Both arguments must be non-null Doubles, or the cast or unboxing throws. For codes 1, 3
        // and 4, left is the first operand, so left 7.0 and right 2.0 give 5.0, 3.5 and 1.0.
        switch(operation){
            case 0:
                return Double.valueOf(((Double)right).doubleValue() + ((Double)left).doubleValue());
            case 1:
                return Double.valueOf(((Double)left).doubleValue() - ((Double)right).doubleValue());
            case 2:
                return Double.valueOf(((Double)right).doubleValue() * ((Double)left).doubleValue());
            case 3:
                return Double.valueOf(((Double)left).doubleValue() / ((Double)right).doubleValue());
            case 4:
                return Double.valueOf(((Double)left).doubleValue() % ((Double)right).doubleValue());
            case 5:
                return Double.valueOf(Math.min(((Double)left).doubleValue(), ((Double)right).doubleValue()));
            default:
                return Double.valueOf(Math.max(((Double)left).doubleValue(), ((Double)right).doubleValue()));
        }
    }

    @Override
    public BiFunction andThen(Function after) {
        switch(operation){
            default:
                return BiFunction.super.andThen(after);
        }
    }
}
