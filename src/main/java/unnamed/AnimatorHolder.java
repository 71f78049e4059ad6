/*
 * Extends r14 with one publicly assignable state field.
 */
package unnamed;

public final class AnimatorHolder extends r14 {
    public o89.a state;
}
