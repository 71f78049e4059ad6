/*
 * The map is indexed by each PrintRequestType's ordinal and holds one entry per value. For
 * example, Refund maps to case 1, Order to 8 and Label to 9.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.dorlelia.pos.utilities.printing.PrintRequestType;
import org.junit.Test;

public class PrintRequestTypeSwitchMapTest {
    @Test
    public void everyPrintTypeHasItsOwnCaseNumber() {
        int[] map = PrintRequestTypeSwitchMap.$SwitchMap$com$dorlelia$pos$utilities$printing$PrintRequestType;
        assertEquals(PrintRequestType.values().length, map.length);
        assertEquals(1, map[PrintRequestType.Refund.ordinal()]);
        assertEquals(8, map[PrintRequestType.Order.ordinal()]);
        assertEquals(9, map[PrintRequestType.Label.ordinal()]);
    }
}
