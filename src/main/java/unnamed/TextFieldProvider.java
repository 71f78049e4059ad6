/*
 * Produces a WorkQuery from an OverrideRequest, with EmptyDefaults.INSTANCE as the default.
 */
package unnamed;

public interface TextFieldProvider
{
    public static final EmptyDefaults DEFAULT_INSTANCE = EmptyDefaults.INSTANCE;
    
    WorkQuery provide(final OverrideRequest p0);
}
