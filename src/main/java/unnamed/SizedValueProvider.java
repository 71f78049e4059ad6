/*
 * Interface that yields a value from an int, a SessionConfig2, or a Size.
 */
package unnamed;

import android.util.Size;

public interface SizedValueProvider
{
    Object forIndex(int accountId);
    Object forKey(SessionConfig2 xPosition);
    Object forSize(Size bTime);
}
