package unnamed;

/** The draw scope TextLayoutLines.paint hands each line. */
public interface DrawScope {
}
