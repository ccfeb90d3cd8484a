package unnamed;

/** A figure that runs its FigureScript once it has none running. */
public interface ScriptedFigure extends ScriptedPart {
}
