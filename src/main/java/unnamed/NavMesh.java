/*
 * Keeps an arena's walkable graph as a map of nodes keyed by index plus a list of undirected
 * edges, and answers node lookups and shortest routes over it. addNode and addEdge fill the two
 * collections. pointAt, find, getPoint and getSpot all go through getNode, and pathBetween goes
 * through findPath. findPath weighs each edge by the straight distance between the positions of
 * its two end nodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.PriorityQueue;

/**
 * The walkable graph of an arena: nodes by index and undirected edges. findPath gives the
 * shortest route (by ground distance) between two nodes.
 */
public final class NavMesh {
    /**
     * Insertion-ordered, so indexOfClosestNode visits nodes in the order they were added and keeps
     * the earlier one of two equally near nodes. Adding an index again replaces its node.
     */
    public final LinkedHashMap<Integer, NavNode> nodes = new LinkedHashMap<>();
    /**
     * Edges are stored as given, without checking that their ends exist; findPath skips an end
     * that is not in nodes.
     */
    public final ArrayList<NavEdge> edges = new ArrayList<>();

    public void addNode(int index, Vector2 position) {
        nodes.put(index, new NavNode(index, position));
    }

    public void addEdge(int from, int to) {
        edges.add(new NavEdge(from, to));
    }

    public NavMesh getGraph() {
        return this;
    }

    public Vector2 pointAt(int index) {
        return getNode(index).position;
    }

    /** The landscape's spots by index (GUESSED: the nav nodes). */
    public java.util.Map<Integer, NavNode> getSpots() {
        return nodes;
    }

    public NavNode find(int index) {
        return getNode(index);
    }

    public NavNode getPoint(int index) {
        return getNode(index);
    }

    public NavNode getSpot(int index) {
        return getNode(index);
    }

    public List<Integer> pathBetween(int start, int destination) {
        return findPath(start, destination);
    }

    /** The index of the node nearest the position; Integer.MAX_VALUE when there is none. */
    public static int indexOfClosestNode(NavMesh mesh, Vector2 position) {
        int best = Integer.MAX_VALUE;
        float bestDistance = Float.MAX_VALUE;
        for (NavNode node : mesh.nodes.values()) {
            float dx = node.position.values[0] - position.values[0];
            float dy = node.position.values[1] - position.values[1];
            // The squared distance ranks nodes the same way as the real distance and needs no
            // square root.
            float distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = node.index;
            }
        }
        return best;
    }

    public NavNode getNode(int index) {
        NavNode node = nodes.get(index);
        if (node == null) {
            Errors.illegalState("node not found, index=" + index);
        }
        return node;
    }

    /**
     * Dijkstra over the edges. The route lists node indices from start to destination, both
     * included; it is empty when the destination can't be reached or start equals destination.
     */
    public List<Integer> findPath(int start, int destination) {
        if (start == destination || !nodes.containsKey(start) || !nodes.containsKey(destination)) {
            return new ArrayList<>();
        }
        HashMap<Integer, Float> distances = new HashMap<>();
        HashMap<Integer, Integer> previous = new HashMap<>();
        // Each entry is {node index, distance so far}, ordered by distance, so the nearest
        // unsettled node is polled first.
        PriorityQueue<float[]> queue = new PriorityQueue<>((a, b) -> Float.compare(a[1], b[1]));
        distances.put(start, 0.0f);
        queue.add(new float[]{start, 0.0f});
        while (!queue.isEmpty()) {
            float[] head = queue.poll();
            int node = (int) head[0];
            // A node may be queued several times as shorter distances turn up; an entry longer
            // than the recorded best is stale and is skipped.
            if (head[1] > distances.get(node)) {
                continue;
            }
            if (node == destination) {
                // The destination's distance is final once it is polled, so the search stops
                // early.
                break;
            }
            Vector2 position = nodes.get(node).position;
            // Each settled node scans the whole edge list and takes either end as the neighbour,
            // because edges are undirected.
            for (NavEdge edge : edges) {
                int next;
                if (edge.from == node) {
                    next = edge.to;
                } else if (edge.to == node) {
                    next = edge.from;
                } else {
                    continue;
                }
                NavNode nextNode = nodes.get(next);
                if (nextNode == null) {
                    continue;
                }
                // Example: from node 0 at (0,0) to node 1 at (3,4), the direct edge adds 5. A
                // detour through (3,0) would cost 3 + 4 = 7, so node 1 keeps distance 5 with
                // previous 0.
                float distance = head[1] + nextNode.position.sub(position).length();
                Float known = distances.get(next);
                if (known == null || distance < known) {
                    distances.put(next, distance);
                    previous.put(next, node);
                    queue.add(new float[]{next, distance});
                }
            }
        }
        ArrayList<Integer> route = new ArrayList<>();
        // The destination gets a previous entry only when some edge reached it, so a missing entry
        // means it is unreachable.
        if (!previous.containsKey(destination)) {
            return route;
        }
        // Walks back through previous until start. Start has no entry, because no distance is
        // below its 0, and that ends the loop; the list comes out destination-first.
        for (Integer node = destination; node != null; node = previous.get(node)) {
            route.add(node);
        }
        Collections.reverse(route);
        return route;
    }
}
