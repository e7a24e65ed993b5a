/*
 * Node of a dependency graph that settles on one int value. resolve runs when a dependency
 * changes: once every dependency is resolved it marks the node ready, then either passes control
 * to its owner or copies the value of its single non-dimension dependency plus an offset. commit
 * stores that value once and notifies each dependent; reset clears the links and the result so the
 * node can be reused.
 */
package unnamed;

import java.util.ArrayList;

public class DependencyNode implements DependencyListener {
    public NodeOwner delegate = null;
    public boolean delegateToOwner = false;
    public boolean ready = false;
    public int type = 1;
    /**
     * Multiplies offsetDependency's resolved value to form offset.
     */
    public int offsetFactor = 1;
    public DimensionNode offsetDependency = null;
    public boolean resolved = false;
    public ArrayList<DependencyListener> dependents = new ArrayList<>();
    public ArrayList dependencies = new ArrayList();
    public NodeOwner owner;
    public int resolvedValue;
    public int offset;

    public DependencyNode(NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void resolve(DependencyListener dependency) {
        // Any unresolved dependency stops here; an empty list passes.
        for (Object item0 : dependencies) {
            if (!((DependencyNode) item0).resolved) {
                return;
            }
        }
        ready = true;
        DependencyListener delegateListener = delegate;
        if (delegateListener != null) {
            delegateListener.resolve(this);
        }
        if (this.delegateToOwner) {
            owner.resolve(this);
            return;
        }
        DependencyNode dependencyNode = null;
        int n = 0;
        // Counts the dependencies that aren't DimensionNodes and keeps the last one found.
        for (Object dependency0 : dependencies) {
            DependencyNode target = (DependencyNode) dependency0;
            if (target instanceof DimensionNode) {
            } else {
                n++;
                dependencyNode = target;
            }
        }
        // Example: that dependency at 100, offsetFactor -1 and offsetDependency at 20 give offset
        // -20 and commit(80); without offsetDependency the stored offset is used as is.
        if (dependencyNode != null && n == 1 && dependencyNode.resolved) {
            DependencyNode dependencyNode3 = offsetDependency;
            if (dependencyNode3 != null) {
                if (!dependencyNode3.resolved) {
                    return;
                }
                offset = offsetFactor * dependencyNode3.resolvedValue;
            }
            commit(dependencyNode.resolvedValue + offset);
        }
        DependencyListener delegateListener2 = delegate;
        if (delegateListener2 != null) {
            delegateListener2.resolve(this);
        }
    }

    public final void addDependent(DependencyListener dependent) {
        dependents.add(dependent);

        // A dependent added after resolution is notified at once.
        if (resolved) {
            dependent.resolve(dependent);
        }
    }

    public final void reset() {
        dependencies.clear();
        dependents.clear();
        resolved = false;
        resolvedValue = 0;
        ready = false;
        delegateToOwner = false;
    }

    public void commit(int value) {
        // Only the first value sticks until reset.
        if (resolved) {
            return;
        }

        resolved = true;
        resolvedValue = value;
        for (DependencyListener dependent : dependents) {
            dependent.resolve(dependent);
        }
    }

    @Override
    public final String toString() {
        return owner.widget.debugName + ":" + NodeTypes.describe(type) + "(" + (resolved ? resolvedValue : "unresolved") + ") <t=" + dependencies.size() + ":d=" + dependents.size() + ">";
    }
}
