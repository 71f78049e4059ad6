/*
 * Computes, for every node id in a classification forest, the set of ids that lie below it at any
 * depth. Each node's classification ids become childless leaf nodes. A first depth-first walk
 * records every node's ancestors, merged across all paths that reach it. A second walk over the
 * same nodes inverts that into descendant sets. Example: root 1 with child 2, where 2 lists
 * classification 3, gives ancestors 1→{}, 2→{1}, 3→{1,2} and closure 1→{2,3}, 2→{3}, 3→{}.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class GraphClosure {

    public GraphClosure(int i) {
        this();
    }

    private GraphClosure() {
    }

    /**
     * Precondition: child links must be acyclic, since neither walk keeps a visited set and a
     * cycle would grow the worklist without end.
     */
    public static ClassificationGraph computeClosure(List<ClassificationNode> forest) {
        ArrayList roots = new ArrayList(CollectionsKt.collectionSizeOrDefault(forest, 10));
        for (ClassificationNode root : forest) {
            roots.add(new Pair(new LinkedHashSet<>(), root));
        }
        Pair[] rootPairs = (Pair[]) roots.toArray(new Pair[0]);

        // Walk the forest, collecting the ids on the paths leading to each node
        ArrayList worklist = kotlin.collections.CollectionsKt.arrayListOf(Arrays.copyOf(rootPairs, rootPairs.length));

        Map<Integer, Set<Integer>> ancestors = new LinkedHashMap<>();
        while (kotlin.collections.CollectionsKt.any(worklist)) {
            Pair pair = (Pair) worklist.remove(worklist.size() - 1);
            Set<Integer> pathIds = (Set) pair.component1();
            ClassificationNode node = (ClassificationNode) pair.component2();
            int nodeId = node.id;
            if (!ancestors.containsKey(nodeId)) {
                // The path set is copied on first sight because one nextPathIds set is shared by
                // all of a node's children, and addAll on later visits would otherwise change it.
                ancestors.put(nodeId, new LinkedHashSet<>(pathIds));
            } else {
                ancestors.get(nodeId).addAll(pathIds);
            }
            // The node's own id is added only to the path handed to its children, so a node never
            // appears in its own ancestor or descendant set.
            Set<Integer> nextPathIds = kotlin.collections.CollectionsKt.toMutableSet((java.util.ArrayList) kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.toList(pathIds), nodeId));
            for (ClassificationNode child : node.children) {
                worklist.add(new Pair<>(nextPathIds, child));
            }
            for (ClassificationId classificationId : node.classifications) {
                ClassificationNode child = new ClassificationNode(classificationId.value, EmptyList.INSTANCE, EmptyList.INSTANCE);
                worklist.add(new Pair<>(nextPathIds, child));
            }
        }
        ArrayList arrayList = new ArrayList(ancestors.size());
        for (Map.Entry<Integer, Set<Integer>> e : ancestors.entrySet()) {
            arrayList.add(new Pair<>(e.getKey(), kotlin.collections.CollectionsKt.toList(e.getValue())));
        }
        Map ancestorsList = kotlin.collections.MapsKt.toMap(arrayList);

        // DFS to collect reachability for each node
        Map<Integer, Set<Integer>> reachabilityEntries = new LinkedHashMap<>();
        ArrayList worklist2 = new ArrayList(forest);
        while (kotlin.collections.CollectionsKt.any(worklist2)) {
            ClassificationNode node = (ClassificationNode) worklist2.remove(worklist2.size() - 1);
            int nodeId = node.id;
            // Never null here: the second walk visits the same ids the first walk recorded,
            // because classification leaves are rebuilt with the same ids.
            List<Number> ancestorList = (List<Number>) ancestorsList.get(nodeId);
            for (Number element : ancestorList) {
                int ancestorId = element.intValue();
                if (!reachabilityEntries.containsKey(ancestorId)) {
                    reachabilityEntries.put(ancestorId, new LinkedHashSet<>());
                }
                reachabilityEntries.get(ancestorId).add(nodeId);
            }
            for (ClassificationNode child : node.children) {
                worklist2.add(child);
            }
            for (ClassificationId classificationId : node.classifications) {
                ClassificationNode child = new ClassificationNode(classificationId.value, EmptyList.INSTANCE, EmptyList.INSTANCE);
                worklist2.add(child);
            }
            // Leaves and nodes with no descendants still get an empty entry, so every visited id
            // is a key in the result.
            reachabilityEntries.putIfAbsent(nodeId, new LinkedHashSet());
        }

        ArrayList arrayList2 = new ArrayList(reachabilityEntries.size());
        for (Map.Entry<Integer, Set<Integer>> e : reachabilityEntries.entrySet()) {
            arrayList2.add(new Pair<>(e.getKey(), kotlin.collections.CollectionsKt.toSet(e.getValue())));
        }
        Map closure = kotlin.collections.MapsKt.toMap(arrayList2);

        return new ClassificationGraph(closure);
    }

    /**
     * The promotions registry's name (CartModule.providePromotionsRegistry): the closure of the
     * category rules mapped from the device's categories.
     */
    public static ClassificationGraph from(List<ClassificationNode> rules) {
        return computeClosure(rules);
    }
}
