package unnamed

/** Whether an actor eases into and out of its moves. */
enum class InertiaMode {
    INERTIA, NO_INERTIA
}
