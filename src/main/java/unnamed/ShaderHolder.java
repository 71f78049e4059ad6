/*
 * Mutable holder for one Shader reference, null until assigned.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderHolder {
    public Shader shader;
}
