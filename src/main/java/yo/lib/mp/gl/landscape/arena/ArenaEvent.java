package yo.lib.mp.gl.landscape.arena;

/** Event dispatched by an arena to its listeners. */
public class ArenaEvent {
}
