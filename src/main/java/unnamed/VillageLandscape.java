package unnamed;

/** The village landscape: the host whose arena is a VillageArena. */
public class VillageLandscape extends LandscapeHost {
}
