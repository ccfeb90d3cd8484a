/*
 * Pose action that routes a scripted arena actor to a navigation-mesh node by filling the actor's
 * command queue. execute checks that the actor is spawned, then calls routeToNode2 for the fixed
 * node, or for random nodeCandidates when nodeIndex is -1, and finishes. routeToNode2 snaps the
 * actor to the nearest mesh edge and picks which end of it to start from. It then finds a path,
 * optionally one that enters the destination from its left or right side, and turns it into moves
 * that commit only where the heading changes. It adds stop-animation and turn handling at the end,
 * then either replaces the queue or appends to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class RouteToNodeCommand extends PoseAction {
    /**
     * -1 means a random reachable node is taken from nodeCandidates.
     */
    public final int nodeIndex;
    /**
     * Added to the destination node's position; null means no offset.
     */
    public final Vector2 offset;
    /**
     * Passed to moves as scaleTimeToDst and to Animators as exact; with stop it also scales
     * stopShift by 1.4.
     */
    public boolean exact;
    /** The walk runs beside the next steps (GUESS: not read yet). */
    public boolean parallel;
    /**
     * Requests a stop animation when the final move is straight.
     */
    public boolean stop;
    /**
     * Only together with a nonzero altMode does this select the side-approach path search.
     */
    public boolean altEnabled;
    /**
     * Any nonzero value also requests a final turn when needed and a RouteEndTurnCallback. It is
     * compared with the last move's direction code: 1 for leftward, 0 for no horizontal motion or
     * NaN, 2 otherwise.
     */
    public int altMode;
    /**
     * Needed when nodeIndex is -1; execute reports an illegal state if it is null.
     */
    public Integer[] nodeCandidates;
    public final String description;

    public RouteToNodeCommand(int nodeIndex, Vector2 offset) {
        this.nodeIndex = nodeIndex;
        this.offset = offset;
        // The text records the flag fields as they stand while the constructor runs.
        this.description = StringFormat.finish(new StringBuilder("routeToNode(").append(nodeIndex).append(", offset=").append(offset).append(", exact=")
                .append(this.exact).append(", stop=").append(this.stop).append(", alt="), this.altEnabled, ")");
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final void execute() {
        boolean spawned = ((BowlObject) ((ScriptArenaActor) getActor()).getArenaObject()).spawned;
        int nodeIndex = this.nodeIndex;
        // An unspawned actor is reported with its name, target node and script id as extras, and
        // the action finishes without queuing anything.
        if (!spawned) {
            MpLoggerKt log = MpLoggerKt.INSTANCE;
            ErrorReporter.putExtra("actor.name", ((BowlObject) ((ScriptArenaActor) getActor()).getArenaObject()).getName());
            ErrorReporter.putExtra("dstNode", String.valueOf(nodeIndex));
            ErrorReporter.putExtra("script.id", ((ScriptArenaActor) getActor()).id);
            ErrorReporter.report(new IllegalStateException("Actor is not spawned"));
            finish();
            return;
        }
        if (nodeIndex == -1) {
            Integer[] candidates = this.nodeCandidates;
            if (candidates == null) {
                Errors.illegalState("Required value was null.");
                return;
            }
            // Try random candidate nodes until one of them can be reached
            int attempts = 1000;
            do {
                GameGlobals random = GameGlobals.random;
                // replaceQueue false appends each successful route to the existing queue; a return
                // of 0 means no route was built, so another random candidate is drawn.
                if (routeToNode2(((Number) ArrayUtil.random(candidates)).intValue(), new Vector2(), false) != 0) {
                    finish();
                    return;
                }
            } while (--attempts != 0);
            // After 1000 failed draws the failure is reported, and the action still finishes
            // below.
            MpLoggerKt log = MpLoggerKt.INSTANCE;
            ErrorReporter.report(new IllegalStateException(StringFormat.concat(((ScriptArenaActor) getActor()).getArenaObject().getName(),
                    " can't find route to random node, skipped")));
        } else if (this.offset != null) {
            // A fixed node replaces the actor's whole queue with the new route.
            routeToNode2(nodeIndex, this.offset, true);
        } else {
            routeToNode2(nodeIndex, new Vector2(), true);
        }
        finish();
    }

    /**
     * Returns the number of nodes in the route. It returns 0 for a broken position, a mesh with no
     * edges or no path. replaceQueue false appends to the queue and processes it at once, but only
     * when a route was found.
     */
    public final int routeToNode2(int dstNode, Vector2 dstOffset, boolean replaceQueue) {
        if (!((ScriptArenaActor) getActor()).getRelativePosition().isValid()) {
            Errors.reportValue(((ScriptArenaActor) getActor()).getRelativePosition(), "worldPosition is broken, worldPosition=");
            return 0;
        }
        // The position is read again after the mesh is fetched, and an invalid value at this point
        // is raised as an illegal argument.
        NavMesh navMesh = ((ScriptArenaActor) getActor()).getNavMesh();
        Vector2 relativePosition = ((ScriptArenaActor) getActor()).getRelativePosition();
        if (!relativePosition.isValid()) {
            Errors.illegalArgument("Failed requirement.");
            return 0;
        }
        // Find the navigation edge closest to the actor
        ArrayList<NavEdge> edges = navMesh.edges;
        // Starts at Float.MAX_VALUE so the first measured edge always becomes the nearest.
        float minSquaredLength = Float.MAX_VALUE;
        NavEdge nearestEdge = null;
        for (NavEdge edge : edges) {
            Vector2 edgeStart = navMesh.getNode(edge.from).position;
            Vector2 edgeVector = navMesh.getNode(edge.to).position.sub(edgeStart);
            float[] toActor = relativePosition.sub(edgeStart).coords;
            float[] edgeCoords = edgeVector.coords;
            // t projects the actor onto the edge and is clamped to [0,1] so the nearest point
            // stays on the segment. For example, edge (0,0)->(10,0) and actor (4,3) give t=0.4,
            // point (4,0) and squared distance 9.
            float t = Math.min(Math.max((toActor[1] * edgeCoords[1] + toActor[0] * edgeCoords[0])
                    / (edgeCoords[1] * edgeCoords[1] + edgeCoords[0] * edgeCoords[0]), 0.0F), 1.0F);
            float[] delta = edgeStart.add(edgeVector.scale(t)).sub(relativePosition).coords;
            float squaredLength = delta[1] * delta[1] + delta[0] * delta[0];
            // The strict comparison keeps the earliest edge when distances tie.
            if (squaredLength < minSquaredLength) {
                minSquaredLength = squaredLength;
                nearestEdge = edge;
            }
        }
        // No edge was selected, for example because the mesh has no edges.
        if (nearestEdge == null) {
            return 0;
        }
        // The route starts at the edge's to node unless the checks below switch it to from.
        int startNode = nearestEdge.to;
        int fromNode = nearestEdge.from;
        Vector2 target = ((ScriptArenaActor) getActor()).getNavMesh().getNode(dstNode).position.add(dstOffset);
        float[] offsetCoords = dstOffset.coords;
        float[] toTarget = ((ScriptArenaActor) getActor()).getRelativePosition().sub(target).coords;
        float[] toFromNode = ((ScriptArenaActor) getActor()).getRelativePosition().sub(((ScriptArenaActor) getActor()).getNavMesh().getNode(fromNode).position).coords;
        // Each dot product is (actor - node)·(actor - target). A positive value means the node
        // lies on the same side of the actor as the target.
        float fromDot = toFromNode[1] * toTarget[1] + toFromNode[0] * toTarget[0];
        float[] toStartNode = ((ScriptArenaActor) getActor()).getRelativePosition().sub(((ScriptArenaActor) getActor()).getNavMesh().getNode(startNode).position).coords;
        float startDot = toStartNode[1] * toTarget[1] + toStartNode[0] * toTarget[0];
        float[] fromOffset = ((ScriptArenaActor) getActor()).getRelativePosition().sub(((ScriptArenaActor) getActor()).getNavMesh().getNode(fromNode).position).coords;
        float fromX = fromOffset[0];
        float fromY = fromOffset[1];
        float[] startOffset = ((ScriptArenaActor) getActor()).getRelativePosition().sub(((ScriptArenaActor) getActor()).getNavMesh().getNode(startNode).position).coords;
        float startX = startOffset[0];
        float startY = startOffset[1];
        float startSquaredLength = startY * startY + startX * startX;
        // Choose which end of the nearest edge the route starts from
        if (!(fromY * fromY + fromX * fromX <= 100.0F)) {
            if (!(startSquaredLength <= 100.0F)) {
                // Both ends are on the same side: take the end nearer the target, and ties keep
                // to.
                if (Math.signum(fromDot) == Math.signum(startDot)) {
                    float[] targetToFrom = target.sub(((ScriptArenaActor) getActor()).getNavMesh().getNode(fromNode).position).coords;
                    float targetFromX = targetToFrom[0];
                    float targetFromY = targetToFrom[1];
                    float[] targetToStart = target.sub(((ScriptArenaActor) getActor()).getNavMesh().getNode(startNode).position).coords;
                    float targetStartX = targetToStart[0];
                    float targetStartY = targetToStart[1];
                    if (targetFromY * targetFromY + targetFromX * targetFromX < targetStartY * targetStartY + targetStartX * targetStartX) {
                        startNode = fromNode;
                    }
                } else if (Math.signum(fromDot) > 0.0F) {
                    startNode = fromNode;
                }
            }
        } else {
            startNode = fromNode;
        }
        List route;
        float stopShift;
        pathSearch: {
            int mode;
            // The side approach runs only when altEnabled is set and altMode is nonzero; otherwise
            // a plain findPath from start to destination is used.
            if (this.altEnabled && (mode = this.altMode) != 0) {
                if (mode == 0) {
                    route = ((ScriptArenaActor) getActor()).getNavMesh().findPath(startNode, dstNode);
                    stopShift = 0.0F;
                } else {
                    // Side 1 collects neighbours with a smaller x than the destination, and side 2
                    // those with a greater or equal x; other sides use a plain findPath.
                    int side = ScriptAction.ordinalOf(mode);
                    // A start equal to the destination gives an empty route.
                    if (startNode == dstNode) {
                        route = java.util.Collections.EMPTY_LIST;
                        stopShift = 0.0F;
                    } else if (side == 1 || side == 2) {
                        // Approach the destination from the requested side
                        Vector2 dstPosition = ((ScriptArenaActor) getActor()).getNavMesh().getNode(dstNode).position;
                        // The set drops neighbours repeated through duplicate or reversed edges
                        // and keeps their first-seen order for the sort.
                        Set neighbors = new LinkedHashSet<>();
                        int edgeCount = ((ScriptArenaActor) getActor()).getNavMesh().edges.size();
                        for (int edgeIndex = 0; edgeIndex < edgeCount; edgeIndex++) {
                            NavEdge edge = (NavEdge) ((ScriptArenaActor) getActor()).getNavMesh().edges.get(edgeIndex);
                            int neighbor = edge.from;
                            int other = edge.to;
                            if (neighbor == dstNode || other == dstNode) {
                                if (neighbor == dstNode) {
                                    neighbor = other;
                                }
                                boolean onLeft;
                                if (((ScriptArenaActor) getActor()).getNavMesh().getNode(neighbor).position.coords[0] < dstPosition.coords[0]) {
                                    onLeft = true;
                                } else {
                                    onLeft = false;
                                }
                                if (onLeft && side == 1 || !onLeft && side == 2) {
                                    neighbors.add(neighbor);
                                }
                            }
                        }
                        // Neighbours are tried in the order AbsValueComparator gives relative to
                        // the destination position. The first neighbour reachable without its own
                        // edge to the destination wins.
                        Iterator iterator = CollectionUtils.sortedWith(neighbors, new AbsValueComparator(this, dstPosition)).iterator();
                        Collection partialPath;
                        do {
                            // When every neighbour fails, or none was on the requested side, a
                            // direct findPath is used.
                            if (!iterator.hasNext()) {
                                stopShift = 0.0F;
                                route = ((ScriptArenaActor) getActor()).getNavMesh().findPath(startNode, dstNode);
                                break pathSearch;
                            }
                            int neighbor = ((Number) iterator.next()).intValue();
                            NavMesh sourceMesh = ((ScriptArenaActor) getActor()).getNavMesh();
                            // Both orientations of the pair are tested below, so the edge is
                            // dropped however it is stored.
                            Set excludedEdges = java.util.Collections.singleton(new kotlin.Pair(Integer.valueOf(neighbor), Integer.valueOf(dstNode)));
                            // Copy of the mesh without the edge between the neighbor and the destination
                            NavMesh reducedMesh = new NavMesh();
                            // Nodes keep their ids, so the path found in the copy indexes the real
                            // mesh.
                            for (Map.Entry entry : sourceMesh.nodes.entrySet()) {
                                reducedMesh.addNode(((Number) entry.getKey()).intValue(), ((NavNode) entry.getValue()).position);
                            }
                            ArrayList sourceEdges = sourceMesh.edges;
                            int sourceEdgeCount = sourceEdges.size();
                            int edgeIndex = 0;
                            while (edgeIndex < sourceEdgeCount) {
                                Object item = sourceEdges.get(edgeIndex);
                                edgeIndex++;
                                NavEdge edge = (NavEdge) item;
                                int edgeFrom = edge.from;
                                int edgeTo = edge.to;
                                if (!excludedEdges.contains(new kotlin.Pair(Integer.valueOf(edgeFrom), Integer.valueOf(edgeTo)))
                                        && !excludedEdges.contains(new kotlin.Pair(Integer.valueOf(edgeTo), Integer.valueOf(edgeFrom)))) {
                                    reducedMesh.addEdge(edgeFrom, edgeTo);
                                }
                            }
                            stopShift = 0.0F;
                            // An empty partial path means this neighbour cannot be reached without
                            // that edge, so the loop tries the next neighbour.
                            partialPath = (Collection) reducedMesh.findPath(startNode, neighbor);
                        } while (partialPath.isEmpty());
                        // Appending dstNode makes the last step enter the destination from the
                        // chosen neighbour.
                        route = CollectionUtils.plus(partialPath, dstNode);
                    } else {
                        route = ((ScriptArenaActor) getActor()).getNavMesh().findPath(startNode, dstNode);
                        stopShift = 0.0F;
                    }
                }
            } else {
                stopShift = 0.0F;
                route = ((ScriptArenaActor) getActor()).getNavMesh().findPath(startNode, dstNode);
            }
        }
        ArrayList commands = new ArrayList<>();
        Collection routeNodes = (Collection) route;
        if (!routeNodes.isEmpty()) {
            float[] toFirstNode = ((ScriptArenaActor) getActor()).getRelativePosition().sub(((ScriptArenaActor) getActor()).getNavMesh().getNode(((Number) route.get(0)).intValue()).position).coords;
            float firstX = toFirstNode[0];
            float firstY = toFirstNode[1];
            // Skip the first node when the actor already stands next to it
            int startIndex;
            // Within 10 units of the first node, index 1 is used and that node's position becomes
            // the first segment start. For example, a distance of 6 skips node 0, while 12 starts
            // from the actor's world XZ position.
            if ((float) Math.sqrt(firstY * firstY + firstX * firstX) > 10.0F) {
                startIndex = 0;
            } else {
                startIndex = 1;
            }
            Vector2 segmentStart = ((BowlObject) ((ScriptArenaActor) getActor()).getArenaObject()).getWorldPositionXZ();
            int prevNode;
            if (!routeNodes.isEmpty()) {
                prevNode = ((Number) route.get(0)).intValue();
            } else {
                prevNode = -1;
            }
            if (startIndex == 1) {
                segmentStart = ((ScriptArenaActor) getActor()).getNavMesh().getNode(prevNode).position;
            }
            int size = route.size();
            int index = startIndex;
            // -1 means no previous heading yet, so no corner can be committed before one is known.
            int prevAngle = -1;
            Vector2 prevPosition = null;
            while (index < size) {
                boolean noCommands = commands.isEmpty();
                boolean isLast = index == route.size() - 1;
                int node = ((Number) route.get(index)).intValue();
                Vector2 nodePosition = ((ScriptArenaActor) getActor()).getNavMesh().getNode(node).position;
                // Only the final node carries dstOffset.
                if (isLast) {
                    nodePosition = nodePosition.add(dstOffset);
                }
                int angle = ((BowlObject) ((ScriptArenaActor) getActor()).getArenaObject()).arena.headingBetween(segmentStart, nodePosition);
                // Commit a move whenever the direction changes
                if (prevAngle != -1 && angle != prevAngle) {
                    ControllerBase command;
                    if (noCommands) {
                        MoveTarget moveTarget = new MoveTarget(prevNode);
                        moveTarget.scaleTimeToDst = this.exact;
                        command = new MoveCommand(moveTarget, null);
                    } else {
                        Animator nodeCommand = createNodeCommand(prevNode);
                        command = nodeCommand;
                        nodeCommand.exact = true;
                    }
                    commands.add(command);
                    ((ScriptArenaActor) getActor()).getArenaObject();
                    MpLoggerKt.log("route commit to node=" + prevNode + ", prevAngle=" + prevAngle + ", nextAngle=" + angle);
                }
                // The final node gets a MoveCommand to its offset position; withStop is set only
                // when stop is set and the final heading is not diagonal.
                if (isLast) {
                    ControllerBase command;
                    if (isLast) {
                        MoveTarget moveTarget = new MoveTarget(nodePosition);
                        moveTarget.scaleTimeToDst = this.exact;
                        Vector2[] directionVectors = Directions.vectors;
                        moveTarget.withStop = Directions.orientation(angle) != Orientation.DIAGONAL && stop;
                        command = new MoveCommand(moveTarget, null);
                    } else {
                        Animator nodeCommand = createNodeCommand(node);
                        command = nodeCommand;
                        nodeCommand.stop = stop;
                        nodeCommand.exact = true;
                    }
                    commands.add(command);
                }
                // The next step's prevAngle becomes the heading from prevNode to this node.
                if (prevNode != -1) {
                    prevPosition = ((ScriptArenaActor) getActor()).getNavMesh().getNode(prevNode).position;
                }
                segmentStart = ((ScriptArenaActor) getActor()).getNavMesh().getNode(node).position;
                if (prevPosition != null) {
                    prevAngle = ((BowlObject) ((ScriptArenaActor) getActor()).getArenaObject()).arena.headingBetween(prevPosition, segmentStart);
                }
                index++;
                prevNode = node;
            }
            // The route is dumped only when the logger's rd flag is on and the actor is verbose;
            // otherwise skipLog is called.
            if (MpLogger.INSTANCE.getRd()) {
                if (!((ScriptArenaActor) getActor()).verbose) {
                    ((ScriptArenaActor) getActor()).skipLog();
                } else {
                    String name = ((ScriptArenaActor) getActor()).getArenaObject().getName();
                    int routeSize = route.size();
                    MpLoggerKt.log(StringFormat.builder("===", name, ".addRouteToNode(", startNode, "->").append(dstNode).append(") size:")
                            .append(routeSize).toString());
                    int logSize = route.size();
                    for (; startIndex < logSize; startIndex++) {
                        MpLoggerKt.log("===    " + startIndex + ") " + route.get(startIndex));
                    }
                }
            }
        } else {
            // Empty route: if the offset destination is more than 10 units away, a single Animator
            // to dstNode with dstOffset is queued; otherwise nothing is.
            float targetX = toTarget[0];
            float targetY = toTarget[1];
            if ((float) Math.sqrt(targetY * targetY + targetX * targetX) > 10.0F) {
                Animator nodeCommand = createNodeCommand(dstNode);
                nodeCommand.offset = dstOffset;
                commands.add(nodeCommand);
                if (MpLogger.INSTANCE.getRd()) {
                    if (!((ScriptArenaActor) getActor()).verbose) {
                        ((ScriptArenaActor) getActor()).skipLog();
                    } else {
                        String name = ((ScriptArenaActor) getActor()).getArenaObject().getName();
                        int routeSize = route.size();
                        MpLoggerKt.log(StringFormat.builder("===", name, ".addRouteToNode(", dstNode, ") size:").append(routeSize)
                                .toString());
                        MpLoggerKt.log("===    0) " + dstNode);
                    }
                }
            }
        }
        int direction;
        Animator previousCommand;
        if (commands.size() > 1) {
            direction = 2;
            // The second-to-last command, when it is an Animator, gives the start of the last
            // move; otherwise the actor's current position is used.
            Object beforeLast = CollectionUtils.getFromEnd(2, commands);
            if (beforeLast instanceof Animator) {
                previousCommand = (Animator) beforeLast;
            } else {
                previousCommand = null;
            }
        } else {
            direction = 2;
            previousCommand = null;
        }
        Object last = CollectionUtils.lastOrNull(commands);
        Animator lastCommand;
        // Stop and turn geometry uses only an Animator as the last command; any other type leaves
        // straight false.
        if (last instanceof Animator) {
            lastCommand = (Animator) last;
        } else {
            lastCommand = null;
        }
        boolean turnNeeded = this.altMode != 0;
        Vector2 finalPosition = new Vector2();
        Vector2 finalDelta = new Vector2();
        int finalNode;
        boolean straight;
        if (lastCommand != null) {
            Vector2 fromPosition;
            if (previousCommand != null) {
                fromPosition = previousCommand.getTargetPosition();
            } else {
                fromPosition = ((ScriptArenaActor) getActor()).getRelativePosition();
            }
            finalNode = lastCommand.nodeIndex;
            finalPosition = lastCommand.getTargetPosition();
            finalDelta = finalPosition.sub(fromPosition);
            Vector2 moveDirection = ((ScriptArenaActor) getActor()).getDirection(fromPosition, finalPosition);
            // The last move counts as straight when it deviates at most 20 degrees from the horizontal
            straight = Math.abs((float) Math.acos(Math.abs(moveDirection.normalize().coords[0])) * 57.29578F) <= 20.0F;
            float directionX = moveDirection.coords[0];
            if (!Float.isNaN(directionX)) {
                // x < 0 gives 1, x == 0 gives 0 and x > 0 keeps 2.
                if (directionX < 0.0F) {
                    direction = 1;
                } else if (!(directionX > 0.0F)) {
                    direction = 0;
                }
            } else {
                direction = 0;
            }
            // A turn is kept only when altMode differs from the last move's direction code.
            turnNeeded = turnNeeded && direction != this.altMode;
            boolean exact = this.exact;
            // exact without stop makes the last Animator exact and clears its stop.
            if (exact && !stop) {
                lastCommand.exact = exact;
                lastCommand.withStop = false;
            }
        } else {
            finalNode = -1;
            straight = false;
        }
        float[] deltaCoords = finalDelta.coords;
        // stopShift is the stop animation's travel distance, or the end animation's, set against
        // the move's x direction and multiplied by 1.4 when exact. For example, delta x 50,
        // distance 12 and exact give -16.8, so without a turn the new offset x is offset.x - 16.8;
        // with a turn it is offset.x + 16.8.
        if (stop && straight) {
            // Replace the last move with one that leaves room for the stop animation
            String animationName = ((BowlObject) ((ScriptArenaActor) getActor()).getArenaObject()).getAnimationName("stop");
            if (!((ScriptArenaActor) getActor()).getSpine().getState().hasAnimation(animationName)) {
                animationName = ((BowlObject) ((ScriptArenaActor) getActor()).getArenaObject()).getAnimationName("end");
            }
            // With neither animation present, stopDistance and stopShift stay 0.
            float stopDistance;
            if (((ScriptArenaActor) getActor()).getSpine().getState().hasAnimation(animationName)) {
                stopDistance = ((BowlObject) ((ScriptArenaActor) getActor()).getArenaObject()).getAnimationDistance(animationName);
                stopShift = -Math.signum(deltaCoords[0]) * stopDistance;
            } else {
                stopDistance = 0.0F;
            }
            if (this.exact) {
                stopShift *= 1.4F;
            }
            // The last command is always removed here. A replacement is added only for a turn, or
            // when the move is longer than |stopShift|; for example, delta x 6 against 16.8 adds
            // none.
            commands.remove(commands.size() - 1);
            if (turnNeeded) {
                Animator nodeCommand = createNodeCommand(finalNode);
                float offsetX = offsetCoords[0] - stopShift;
                float offsetY = offsetCoords[1];
                nodeCommand.offset = new Vector2(offsetX, offsetY);
                commands.add(nodeCommand);
            } else if (Math.abs(deltaCoords[0]) > Math.abs(stopShift)) {
                Animator nodeCommand = createNodeCommand(finalNode);
                float offsetX = offsetCoords[0] + stopShift;
                float offsetY = offsetCoords[1];
                nodeCommand.offset = new Vector2(offsetX, offsetY);
                nodeCommand.exact = true;
                commands.add(nodeCommand);
            }
            // progress is the share of the stop animation the short move covers; for example,
            // delta x 6 with distance 12 gives 0.5. Otherwise NaN is passed.
            if (this.exact && Math.abs(deltaCoords[0]) < stopDistance) {
                boolean exact = this.exact;
                float progress = Math.abs(deltaCoords[0]) / stopDistance;
                commands.add(new StopCommand(exact, finalPosition, progress));
            } else {
                boolean exact = this.exact;
                commands.add(new StopCommand(exact, finalPosition, Float.NaN));
            }
            if (turnNeeded) {
                addActorCommand(this.altMode, commands);
            }
        } else if (turnNeeded) {
            addActorCommand(this.altMode, commands);
        }
        // Any nonzero altMode ends the commands with a RouteEndTurnCallback, whether or not a turn
        // command was added.
        if (this.altMode != 0) {
            RouteEndTurnCallback callback = new RouteEndTurnCallback(this, 26);
            commands.add(new CallbackCommand(callback));
        }
        // replaceQueue installs the new list even when it is empty. Otherwise commands are
        // appended after compact(), and only when the route is non-empty.
        if (replaceQueue) {
            ((ScriptArenaActor) getActor()).getCmdQueue().setCommands(commands);
        } else if (!route.isEmpty()) {
            CommandQueue queue = ((ScriptArenaActor) getActor()).getCmdQueue();
            queue.compact();
            ArrayList queued = queue.commands;
            queued.addAll(commands);
            // The limit is checked after appending, so commands that were already queued count
            // too.
            if (queued.size() > 100) {
                Errors.illegalState("cmdQueue is way too big");
                return 0;
            }
            int commandCount = commands.size();
            int commandIndex = 0;
            // Each appended command gets the queue's actor before process(false) runs the queue.
            while (commandIndex < commandCount) {
                Object command = commands.get(commandIndex);
                commandIndex++;
                ((ControllerBase) command).actor = queue.actor;
            }
            queue.process(false);
        }
        // An empty route returns 0 even when a single node command was queued above with
        // replaceQueue.
        return route.size();
    }

    /**
     * Picks the turn command by the actor's type; an actor that is neither an ArenaCreature nor an
     * ActorController gets no turn.
     */
    public final void addActorCommand(int mode, ArrayList<ControllerBase> commands) {
        ScriptArenaActor actor = (ScriptArenaActor) getActor();
        if (actor instanceof ArenaCreature) {
            commands.add(new CreatureTurnCommand(mode));
        } else if (actor instanceof ActorController) {
            commands.add(new ControllerTurnCommand(mode));
        }
    }

    /**
     * Animator bound to this actor, aimed at node, with rotation control on and no stop; callers
     * set exact, stop or offset afterwards.
     */
    public final Animator createNodeCommand(int node) {
        Animator animator = new Animator(node);
        animator.actor = (ScriptArenaActor) getActor();
        animator.withStop = false;
        animator.controlNodeRotation = true;
        return animator;
    }

    // Default-argument constructor: mask bit 2 leaves the offset out
    public RouteToNodeCommand(int nodeIndex, Vector2 offset, int defaults) {
        // Bits of defaults other than 2 have no effect here.
        this(nodeIndex, (defaults & 2) != 0 ? null : offset);
    }
}
