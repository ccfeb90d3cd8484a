package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Kind 4: the file at the path (a remote landscape's downloaded cover). */
public final class PathAction implements Function0<Object> {
    public final String path;
    public final int kind;

    public PathAction(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new File(path);
    }
}
