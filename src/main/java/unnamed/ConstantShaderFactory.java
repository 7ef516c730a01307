/*
 * Hands out one fixed Shader for every request and ignores the size argument passed to getShader.
 */
package unnamed;

import android.graphics.Shader;

public final class ConstantShaderFactory extends ShaderSource {
    public final Shader shader;

    public ConstantShaderFactory(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader getShader(long size) {
        return this.shader;
    }
}
