package unnamed;

import java.util.ArrayList;

/**
 * The shaders of a renderer, shared by path and options: load (get, getShader) hands out the
 * shader made before for the same pair, counting its users; release drops a user and, when asked,
 * forgets a shader nobody uses.
 */
public final class ShaderCache {
    private final ArrayList<ShaderProgram> shaders = new ArrayList<>();

    /** The names added (a name list built in order, as GrandpaBenchScene builds its sound list). */
    public final java.util.ArrayList<String> entries = new java.util.ArrayList<>();

    public ShaderCache(int capacity) {
    }

    public final void add(String name) {
        entries.add(name);
    }

    public final void addAll(String[] names) {
        java.util.Collections.addAll(entries, names);
    }

    public ShaderCache() {
    }

    public final synchronized ShaderProgram load(Renderer renderer, String path, Object options) {
        for (ShaderProgram shader : shaders) {
            if (shader.path.equals(path) && Checks.areEqual(shader.getMacros(), options)) {
                shader.useCount++;
                return shader;
            }
        }
        ShaderProgram shader = new ShaderProgram(path, options);
        shader.useCount = 1;
        shaders.add(shader);
        return shader;
    }

    public final ShaderProgram get(Renderer renderer, String path, Object options) {
        return load(renderer, path, options);
    }

    public final ShaderProgram getShader(Renderer renderer, String path, Object options) {
        return load(renderer, path, options);
    }

    /** Drops one user of shader; with dispose, a shader left without users is forgotten. */
    public final synchronized void release(ShaderProgram shader, boolean dispose) {
        if (shader == null || !shaders.contains(shader)) {
            return;
        }
        shader.useCount--;
        if (dispose && shader.useCount <= 0) {
            shaders.remove(shader);
        }
    }

    /** Makes shader current; with dispose it is released afterwards. */
    public final void use(ShaderProgram shader, boolean dispose) {
        shader.use();
        if (dispose) {
            release(shader, true);
        }
    }

    public final synchronized int size() {
        return shaders.size();
    }
}
