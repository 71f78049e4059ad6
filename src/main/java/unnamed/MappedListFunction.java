/*
 * Treats its argument as a list index and applies mapper to the item at that index. The argument
 * must be a Number, and its int value picks the item from items. An out-of-range index therefore
 * throws from List.get before mapper runs. Each kind, 0 through 19 and the default, does the same
 * lookup and mapping, so kind does not change the result.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class MappedListFunction implements Function1 {
    /**
     * Fixed at construction. invoke switches on it, but every branch computes the same thing.
     */
    public final byte kind;
    /**
     * Applied to exactly one list item per call; its return value becomes invoke's result.
     */
    public final Function1 mapper;
    /**
     * Indexed by the argument. The list is stored as passed, so changes made to it later show up
     * in later calls.
     */
    public final List items;

    public MappedListFunction(Function1 function1, List list, byte kind) {
        this.kind = kind;
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke;
        switch (this.kind) {
            case 0:
                // Example: with items [a, b, c], invoke(1) returns mapper applied to b. A Long or
                // a Double also works, since only intValue is read; 1.9 becomes index 1.
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 1:
                // Same lookup as kind 0: the argument's int value indexes items and mapper maps
                // the item.
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 2:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 3:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 4:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 5:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 6:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 7:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 8:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 9:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 10:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 11:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 12:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 13:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 14:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 15:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 16:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 17:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 18:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            case 19:
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
            default:
                // Negative kinds and kinds above 19 also use the same lookup.
                invoke = this.mapper.invoke(this.items.get(((Number) obj).intValue()));
                return invoke;
        }
    }
}
