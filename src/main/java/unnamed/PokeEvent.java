package unnamed;

/** A poke at an actor. */
public class PokeEvent {
}
