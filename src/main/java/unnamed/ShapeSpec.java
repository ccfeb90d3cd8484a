package unnamed;

/** The shape a ComposeContent.draw draws in (ComposeLambda passes it on). */
public interface ShapeSpec {
}
