package unnamed

/** The pig wanders around its yard: the pig's own wandering, PigWanderState() (mode 2). */
typealias PigWanderScript = PigWanderState
