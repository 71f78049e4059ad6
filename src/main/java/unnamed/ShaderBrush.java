/*
 * Brush backed by one fixed Shader; createShader ignores the requested size and always returns
 * that same instance.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends AbstractShaderBrush {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
