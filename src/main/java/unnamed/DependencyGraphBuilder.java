/*
 * Checks that component registrations form an acyclic graph, returning normally when they do; the
 * list is not reordered. It maps each provided interface, keyed with the value flag, to the nodes
 * providing it, links each node to the providers of its requirements, then peels off nodes that
 * nothing depends on until none are left. Any node that cannot be peeled means a cycle.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DependencyGraphBuilder {

    /**
     * Builds the dependency graph of the given components and throws a
     * {@link DependencyCycleException} if the graph contains a cycle.
     */
    public static void sortByDependency(ArrayList<ComponentRegistration> items) {
        final Map<DependencyTypeKey, Set<GraphNode>> dependencies = new HashMap<>(items.size());

        for (ComponentRegistration item : items) {
            final GraphNode node = new GraphNode(item);

            for (DependencyKey dependency : item.providedInterfaces) {
                final DependencyTypeKey key = new DependencyTypeKey(dependency, item.isValue);

                if (!dependencies.containsKey(key)) {
                    dependencies.put(key, new HashSet<>());
                }

                Set<GraphNode> nodes = dependencies.get(key);

                // Only value components may be provided more than once.
                if (nodes.isEmpty() || item.isValue) {
                    nodes.add(node);
                } else {
                    ThrowHelpers.fail("Multiple components provide ", dependency, ".");
                    return;
                }
            }
        }

        for (Set<GraphNode> edges : dependencies.values()) {
            for (GraphNode node : edges) {
                for (DependencyRequirement dependency : node.component.dependencies) {
                    // Only requirements whose injection is 0 add edges; a requirement with no
                    // provider is skipped rather than rejected, and type 2 picks the value-flagged
                    // key.
                    if (dependency.injection != 0) {
                        continue;
                    }

                    final Set<GraphNode> possibleEdges = dependencies.get(new DependencyTypeKey(dependency.target, dependency.type == 2));
                    if (possibleEdges == null) {
                        continue;
                    }

                    for (GraphNode dep : possibleEdges) {
                        node.dependencies.add(dep);
                        dep.dependents.add(node);
                    }
                }
            }
        }
        final HashSet<GraphNode> components = new HashSet<>();
        for (Set<GraphNode> component : dependencies.values()) {
            components.addAll(component);
        }

        final Set<GraphNode> graphNodes = new HashSet<>();
        for (GraphNode component : components) {
            // Nodes with no dependents start the work set, since nothing waits on them.
            if (component.dependents.isEmpty()) {
                graphNodes.add(component);
            }
        }

        int visitedCount = 0;

        while (!graphNodes.isEmpty()) {
            final GraphNode node = graphNodes.iterator().next();
            graphNodes.remove(node);

            visitedCount++;

            // Removing a node frees its dependencies; one that loses its last dependent joins the
            // work set. Example: A needs B and B needs C, so A goes first, then B, then C, for a
            // count of 3.
            for (GraphNode out : node.dependencies) {
                out.dependents.remove(node);

                if (out.dependents.isEmpty()) {
                    graphNodes.add(out);
                }
            }
        }

        if (visitedCount == items.size()) {
            return;
        }

        final ArrayList<ComponentRegistration> erroredNodes = new ArrayList<>();
        for (GraphNode component : components) {
            // With A and B needing each other, neither enters the work set, the count stays 0 and
            // both are reported, as each keeps a dependent and a dependency.
            if (!component.dependents.isEmpty() && !component.dependencies.isEmpty()) {
                erroredNodes.add(component.component);
            }
        }

        throw new DependencyCycleException(erroredNodes);
    }
}
