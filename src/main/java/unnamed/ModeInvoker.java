package unnamed;

public final class ModeInvoker
        implements BinaryFunction {

    public final byte mode;
    public final Scope scope;
    public final Invoice2 controller;
    public final NoArgFunction start;
    public final NoArgFunction end;

    public ModeInvoker(Scope scope, Invoice2 controller, NoArgFunction start, NoArgFunction end, int flags, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.controller = controller;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                ValueChecker checker = (ValueChecker) p1;
                int mixBits = ComposeUtilsKt.mixBits(9);
                ReceiptSummaryContent.printReceiptButtons(this.scope, this.controller, this.start, this.end, checker, mixBits);
                return UnitResult.INSTANCE;
            }
            default: {
                ValueChecker checker = (ValueChecker) p1;
                int mixBits = ComposeUtilsKt.mixBits(9);
                ReceiptSummaryContent.receiptActions(this.scope, this.controller, this.start, this.end, checker, mixBits);
                return UnitResult.INSTANCE;
            }
        }
    }
}
