/*
 * Orders route node indices by the absolute first component of the normalized vector between
 * transform and each node's position. The nodes come from the host command's script route. The
 * arguments are compared in reverse, so indices with larger values sort first.
 */
package unnamed;

import java.util.Comparator;

public final class AbsValueComparator implements Comparator {

    public final Vector2 transform;
    public final RouteToNodeCommand host;

    public AbsValueComparator(RouteToNodeCommand routeToNodeCommand, Vector2 transform) {
        this.host = routeToNodeCommand;
        this.transform = transform;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        RouteToNodeCommand routeToNodeCommand = this.host;
        Vector2 position = ((ScriptArenaActor) routeToNodeCommand.getScript()).getRoute().getNode(intValue).position;
        // Example: values 0.2 for index a and 0.9 for index b give compare(a, b) = 0.9 vs 0.2 =
        // positive, so b sorts ahead of a.
        Float distance = Math.abs(transform.subtract(position).normalized().values[0]);
        int intValue1 = ((Number) obj).intValue();
        return distance.compareTo(Float.valueOf(Math.abs(
                transform
                        .subtract(((ScriptArenaActor) routeToNodeCommand.getScript()).getRoute().getNode(intValue1).position)
                        .normalized().values[0])));
    }
}
