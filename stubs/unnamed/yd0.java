// Stand-in: Compose UI's ShaderBrush under one of the app's renamed names: a brush painting with the shader.
package unnamed;

public final class yd0 extends mk6 {
    public final android.graphics.Shader shader;

    public yd0(android.graphics.Shader shader) {
        this.shader = shader;
    }
}
