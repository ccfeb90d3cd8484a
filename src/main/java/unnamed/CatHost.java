package unnamed;

/** The cat among the chicks (ArenaAction kind 6). */
public class CatHost {
}
