package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: the to-vector halves of Compose animation's converters: a float and a colour as float arrays. */
public final class ConverterFunctions implements Function1 {
    /** A Float as {value}. */
    public static final ConverterFunctions FLOAT_TO_VECTOR = new ConverterFunctions(0);
    /** A ComposeColor as {alpha, red, green, blue} in its colour space. */
    public static final ConverterFunctions COLOR_TO_VECTOR = new ConverterFunctions(1);
    /** {value} as a Float. */
    public static final ConverterFunctions VECTOR_TO_FLOAT = new ConverterFunctions(2);

    private final int kind;

    private ConverterFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new float[]{(Float) value};
            case 1:
                long color = ((ComposeColor) value).value;
                return new float[]{ComposeColor.getAlpha(color), ComposeColor.getRed(color), ComposeColor.getGreen(color), ComposeColor.getBlue(color)};
            default:
                return ((float[]) value)[0];
        }
    }
}
