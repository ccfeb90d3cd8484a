package unnamed;

/** A villager's visit to another (GrandpaBenchScene lets grandma sit by him during one). */
public class VisitScript extends Script {
}
