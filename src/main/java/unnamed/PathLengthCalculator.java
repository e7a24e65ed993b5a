/*
 * Walks a graph of dependency nodes, each owned by a layout run, to find the lowest and highest
 * positions reachable from a start position. findEarliestStart and findLatestStart mirror each
 * other: each follows dependents owned by other runs, adding their offsets, and on reaching a
 * run's far edge it crosses the run's dimension to the opposite edge. Nodes owned by a helper run
 * end the walk with the position unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class PathLengthCalculator {
    public LayoutRun rootNode = null;
    public ArrayList<LayoutRun> runs = new ArrayList<>();

    public PathLengthCalculator(LayoutRun rootNode) {
        this.rootNode = rootNode;
    }

    public final long findEarliestStart(DependencyNode dependencyNode, long position) {
        LayoutRun owner = dependencyNode.owner;
        if (owner instanceof HelperRun) {
            return position;
        }
        int size = dependencyNode.dependents.size();
        long result = position;
        for (int i = 0; i < size; i++) {
            NodeDependency dependency = (NodeDependency) dependencyNode.dependents.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode dependent = (DependencyNode) dependency;
                if (dependent.owner != owner) {
                    // Dependents in the same run are skipped; others are visited at this position
                    // plus their offset, keeping the smallest result.
                    result = Math.min(result, findEarliestStart(dependent, dependent.offset + position));
                }
            }
        }
        if (dependencyNode == owner.end) {
            long dimension = owner.getDimension();
            DependencyNode start = owner.start;
            long startPosition = position - dimension;
            // Example: an end node at 0 of a run with dimension 100 places the start at -100; with
            // a start offset of 8 the candidate is -108, and the smallest value wins.
            result = Math.min(Math.min(result, findEarliestStart(start, startPosition)), startPosition - owner.start.offset);
        }
        return result;
    }

    public final long findLatestStart(DependencyNode dependencyNode, long position) {
        LayoutRun owner = dependencyNode.owner;
        if (owner instanceof HelperRun) {
            return position;
        }
        int size = dependencyNode.dependents.size();
        long result = position;
        for (int i = 0; i < size; i++) {
            NodeDependency dependency = (NodeDependency) dependencyNode.dependents.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode dependent = (DependencyNode) dependency;
                if (dependent.owner != owner) {
                    result = Math.max(result, findLatestStart(dependent, dependent.offset + position));
                }
            }
        }
        if (dependencyNode == owner.start) {
            long dimension = owner.getDimension();
            DependencyNode end = owner.end;
            long endPosition = position + dimension;
            // Mirror case: a start node at 0 of a run with dimension 100 places the end at 100,
            // and the largest candidate is kept.
            result = Math.max(Math.max(result, findLatestStart(end, endPosition)), endPosition - owner.end.offset);
        }
        return result;
    }
}
