/*
 * Abstract base for Command implementations that adds no members of its own.
 */
package unnamed;

public abstract class BaseCommand implements Command {
}
