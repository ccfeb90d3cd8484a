package unnamed;

import java.util.HashMap;

/**
 * A shader program as the sprites see it. The stand-in compiles nothing: it keeps its path, its
 * macros, the matrices set on it and a made-up location for each uniform name asked for.
 */
public class ShaderProgram {
    private static int nextId = 1;

    public final String path;
    private Object macros;
    private final int id;
    private final HashMap<String, Integer> uniforms = new HashMap<>();
    private float[] matrix;
    private float[] localMatrix;
    int useCount;
    private boolean inUse;
    /** Locations of the program's uniforms in the order it declares them (made up: index i is location i). */
    public final int[] uniformLocations = {0, 1, 2, 3, 4, 5, 6, 7};

    public ShaderProgram(String path, Object macros) {
        this.path = path;
        this.macros = macros;
        synchronized (ShaderProgram.class) {
            this.id = nextId++;
        }
    }

    public final int getId() {
        return id;
    }

    public final Object getMacros() {
        return macros;
    }

    public final void setMacros(Object macros) {
        this.macros = macros;
    }

    /** Makes this the current program (remembered only). */
    public final void use() {
        inUse = true;
    }

    /** Same as use(): makes this the current program before its uniforms are set. */
    public final void bind() {
        use();
    }

    public final boolean isInUse() {
        return inUse;
    }

    /** The location of a uniform; each name gets its own number, stable for this shader. */
    public final int getUniform(String name) {
        Integer location = uniforms.get(name);
        if (location == null) {
            location = uniforms.size();
            uniforms.put(name, location);
        }
        return location;
    }

    public final int getUniformLocation(String name) {
        return getUniform(name);
    }

    public final int location(String name) {
        return getUniform(name);
    }

    public final void setMatrix(float[] matrix) {
        this.matrix = matrix == null ? null : matrix.clone();
    }

    public final float[] getMatrix() {
        return matrix;
    }

    public final float[] getLocalMatrix() {
        return localMatrix;
    }

    public final void setLocalMatrix(float[] localMatrix) {
        this.localMatrix = localMatrix == null ? null : localMatrix.clone();
    }

    @Override
    public String toString() {
        return "ShaderProgram(" + path + ", id=" + id + ")";
    }
}
