// Stand-in: Compose UI graphics' ShaderBrush (renamed ShaderSource): a brush that paints with an Android Shader.
package unnamed;

import android.graphics.Shader;

public abstract class ShaderSource implements BrushBase {
    /** The shader for an area of the packed size (createShader). */
    public abstract Shader getShader(long size);
}
