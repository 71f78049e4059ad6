/*
 * Runnable that hands a stored string to a StringTarget when run, picking one of the target's two
 * handler methods by a type byte fixed at construction.
 */
package unnamed;

public final class StringActionTask implements Runnable {

    public final byte taskType;

    public final StringTarget target;

    public final String argument;

    public StringActionTask(StringTarget target, String argument, byte type) {
        this.taskType = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Type 0 calls handle; every other value, including negative bytes, calls handleAlternate.
        switch (this.taskType) {
            case 0:
                this.target.handle(this.argument);
                return;
            default:
                this.target.handleAlternate(this.argument);
                return;
        }
    }
}
