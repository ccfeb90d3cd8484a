package unnamed;

/** A credential error (a copy of androidx.credentials' exception base): its type, as its message. */
public abstract class Report extends Exception {
    public final Object type;

    public Report(Object type) {
        super(String.valueOf(type));
        this.type = type;
    }
}
