package unnamed;

/** Options a shader is built with: the preprocessor macros put before its source. */
public final class ShaderOptions {
    public static final ShaderOptions DEFAULT = new ShaderOptions("");

    public final String macros;

    public ShaderOptions(String macros) {
        this.macros = macros;
    }

    @Override
    public String toString() {
        return "ShaderOptions(" + macros + ")";
    }
}
