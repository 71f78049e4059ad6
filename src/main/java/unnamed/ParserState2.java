/*
 * Defines fifteen stateless singleton states. Each nested subclass has a private constructor and
 * exactly one INSTANCE, so states carry no data and can be compared by identity. Every subclass
 * passes 0 to the int constructor, which discards it and chains to the private no-argument
 * constructor. Each INSTANCE is created when its own nested class is first initialized, not when
 * ParserState2 itself loads.
 */
package unnamed;

public abstract class ParserState2 {

    public static final class StateC extends ParserState2 {
        /**
         * Created during StateC's class initialization, which the JVM runs once, so StateC has a
         * single instance and it is reached through this field.
         */
        public static final StateC INSTANCE = new StateC();
        private StateC() { super(0); }
    }

    public static final class StateD extends ParserState2 {
        public static final StateD INSTANCE = new StateD();
        private StateD() { super(0); }
    }

    public static final class StateG extends ParserState2 {
        public static final StateG INSTANCE = new StateG();
        private StateG() { super(0); }
    }

    public static final class StateK extends ParserState2 {
        public static final StateK INSTANCE = new StateK();
        private StateK() { super(0); }
    }

    public static final class StateL extends ParserState2 {
        public static final StateL INSTANCE = new StateL();
        private StateL() { super(0); }
    }

    public static final class StateA extends ParserState2 {
        public static final StateA INSTANCE = new StateA();
        private StateA() { super(0); }
    }

    public static final class StateM extends ParserState2 {
        public static final StateM INSTANCE = new StateM();
        private StateM() { super(0); }
    }

    public static final class StateJ extends ParserState2 {
        public static final StateJ INSTANCE = new StateJ();
        private StateJ() { super(0); }
    }

    public static final class StateB extends ParserState2 {
        public static final StateB INSTANCE = new StateB();
        private StateB() { super(0); }
    }

    public static final class StateI extends ParserState2 {
        public static final StateI INSTANCE = new StateI();
        private StateI() { super(0); }
    }

    public static final class StateH extends ParserState2 {
        public static final StateH INSTANCE = new StateH();
        private StateH() { super(0); }
    }

    public static final class StateF extends ParserState2 {
        public static final StateF INSTANCE = new StateF();
        private StateF() { super(0); }
    }

    public static final class StateN extends ParserState2 {
        public static final StateN INSTANCE = new StateN();
        private StateN() { super(0); }
    }

    public static final class StateE extends ParserState2 {
        public static final StateE INSTANCE = new StateE();
        private StateE() { super(0); }
    }

    public static final class StateO extends ParserState2 {
        public static final StateO INSTANCE = new StateO();
        private StateO() { super(0); }
    }

    /**
     * Private, so code outside this file can construct a subclass only through the public int
     * constructor.
     */
    private ParserState2() {}
    /**
     * The int is discarded, and each subclass calls this with 0.
     */
    public ParserState2(int ignored) { this(); }
}
