/*
 * Wraps one POSConsoleBase. toString appends the console's own text, in brackets after two spaces,
 * to Object's default identity text.
 */
package unnamed;

import com.dorlelia.pos.fragments.consoles.POSConsoleBase;

public final class ConsoleHolder
{
    public final POSConsoleBase console;
    
    public ConsoleHolder(final POSConsoleBase console) {
        this.console = console;
    }
    
    @Override
    public final String toString() {
        return super.toString() + "  [" + this.console + "]";
    }
}
