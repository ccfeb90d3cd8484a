package unnamed;

/** The idle script of a ScriptedFigure. */
public class FigureScript extends Script {
}
