package unnamed;

/**
 * Steps of the ocean egg cycle, in the order OceanEggPart.updateEgg switches on them: sinking,
 * rising, floating at the surface, and waiting hidden under water.
 */
public enum OceanEggState {
    SINK,
    RISE,
    FLOAT,
    DIVE
}
