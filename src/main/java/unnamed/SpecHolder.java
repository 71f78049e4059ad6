/*
 * Creates SpecFunction instances of kinds 3 through 7 at class load and wraps each one in a
 * FunctionValueMapper. Four of those mappers are kept in public static fields, and the private
 * constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class SpecHolder {
    public static final SpecHolder INSTANCE = new SpecHolder();
    public static final FunctionValueMapper firstSpec;
    public static final FunctionValueMapper secondSpec;
    public static final FunctionValueMapper thirdSpec;
    public static final FunctionValueMapper fourthSpec;

    static {
        SpecFunction firstFunction = new SpecFunction((byte)3);
        firstSpec = new FunctionValueMapper(firstFunction);
        SpecFunction secondFunction = new SpecFunction((byte)4);
        secondSpec = new FunctionValueMapper(secondFunction);
        SpecFunction thirdFunction = new SpecFunction((byte)5);
        thirdSpec = new FunctionValueMapper(thirdFunction);
        SpecFunction fourthFunction = new SpecFunction((byte)6);
        new FunctionValueMapper(fourthFunction);
        SpecFunction fifthFunction = new SpecFunction((byte)7);
        // fourthSpec wraps the kind-7 function, so the field names do not line up with the kind
        // numbers one to one.
        fourthSpec = new FunctionValueMapper(fifthFunction);
    }

    private SpecHolder() {
        super();
    }
}
