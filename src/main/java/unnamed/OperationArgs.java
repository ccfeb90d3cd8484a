package unnamed;

/** The arguments of one change-list operation (Compose's OperationArgContainer). */
public interface OperationArgs {
    int getInt(int index);

    Object getObject(int index);
}
