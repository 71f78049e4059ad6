/*
 * A ResultProvider that also exposes its CaptureResultData scope.
 */
package unnamed;

public interface ScopeProvider extends ResultProvider
{
    CaptureResultData getScope();
}
