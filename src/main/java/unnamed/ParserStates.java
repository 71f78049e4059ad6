/*
 * Shared state constants, all set in the static initializer when the class first loads.
 * DEFAULT_STATE is the NullInvoker3 singleton. The other five are separate PrinterCommand
 * instances, each with its own name string and the same byte 4.
 */
package unnamed;

public abstract class ParserStates {
    public static final PrinterCommand CANCELLED_STATE;
    public static final PrinterCommand COMPLETED_STATE;
    public static final NullInvoker3 DEFAULT_STATE;
    public static final PrinterCommand NO_RESULT_STATE;
    public static final PrinterCommand PARAM_CLAUSE_0_STATE;
    public static final PrinterCommand REG_STATE;

    static {
        NullInvoker3 nullInvoker3;
        nullInvoker3 = NullInvoker3.INSTANCE;
        DEFAULT_STATE = nullInvoker3;
        REG_STATE = new PrinterCommand("STATE_REG", (byte) 4);
        COMPLETED_STATE = new PrinterCommand("STATE_COMPLETED", (byte) 4);
        CANCELLED_STATE = new PrinterCommand("STATE_CANCELLED", (byte) 4);
        NO_RESULT_STATE = new PrinterCommand("NO_RESULT", (byte) 4);
        PARAM_CLAUSE_0_STATE = new PrinterCommand("PARAM_CLAUSE_0", (byte) 4);
    }
}
