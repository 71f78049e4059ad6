/*
 * Keeps the child destinations of one DestinationGraph in a SparseMap keyed by destination id and
 * looks them up by id, by route or by deep link. Lookups can widen into nested graphs and up to
 * the parent graph; the lastVisited argument names the graph the search just came from, so
 * recursion does not bounce back into it. addDestination links each child to the owning graph as
 * its parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DestinationRegistry {

	public final DestinationGraph graph;
	public final SparseMap nodes;
	public int startDestinationId;
	public String startDestinationName;
	public String startDestinationRoute;

	public DestinationRegistry(DestinationGraph graph) {
		this.graph = graph;
		this.nodes = new SparseMap(0);
	}

	/**
	 * Rejects a node with neither id nor route, a route equal to the graph's, or an id equal to
	 * the graph's; re-adding the node already stored under its id does nothing.
	 */
	public final void addDestination(Destination node) {
		DestinationGraph thisGraph = this.graph;
		DestinationDetails thisGraphPattern = thisGraph.details;

		node.getClass();
		String route;
		int id;
		DestinationDetails pattern = node.details;
		id = pattern.id;
		route = pattern.route;

		if (id == 0 && route == null) {
			Unreachable.fail(
				"Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML."
			);
			return;
		}

		String routeRef = thisGraphPattern.route;
		if (routeRef != null && Intrinsics.areEqual(route, routeRef)) {
			Errors2.fail("Destination ", node, " cannot have the same route as graph ", thisGraph);
			return;
		}

		if (id != thisGraphPattern.id) {
			SparseMap node2 = this.nodes;
			Destination existingNode = (Destination) OrderComposablesKt.getOrNullByKey(node2, id);
			// This check comes before the parent check, so re-adding a node that already has this
			// graph as parent is a no-op rather than an error.
			if (existingNode == node) {
				return;
			}
			if (node.parent != null) {
				ThrowHelpers.throwIllegalState("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.");
				return;
			}
			// A different node under the same id is replaced and loses its parent link.
			if (existingNode != null) {
				existingNode.parent = null;
			}
			node.parent = thisGraph;
			node2.insert(pattern.id, node);
		} else {
			Errors2.fail("Destination ", node, " cannot have the same id as graph ", thisGraph);
		}
	}

	public final Destination findNode(int destinationId) {
		return this.findNodeInternal(destinationId, this.graph, null, false);
	}

	/**
	 * Returns the first child in map order whose route equals the given one or whose route pattern
	 * matches it; if none matches and searchParents is set, it delegates to the parent graph's
	 * findNode(route). Child graphs are not entered, and a null route throws NullPointerException.
	 */
	public final Destination findNodeByRoute(String route, boolean searchParents) {
		route.getClass();

		SparseMap sp = this.nodes;
		Iterator iter = ((OnceSequence) FlowableFactory.fromIterator(new ValueIterator(sp, (byte) 3))).iterator();

		Object defaultHead = null;
		while (iter.hasNext()) {
			Object element = iter.next();
			Destination candNode = (Destination) element;
			boolean match = StringContainsHelper.stringEquals(candNode.details.route, route, false);
			if (match) {
				defaultHead = element;
				break;
			}
			DeepLinkMatch md = candNode.details.matchRoute(route);
			if (md != null) {
				defaultHead = element;
				break;
			}
		}
		Destination found = (Destination) defaultHead;
		if (found == null) {
			if (searchParents) {
				DestinationGraph parent = this.graph.parent;
				if (parent != null) {
					return parent.findNode(route);
				}
			}
			return null;
		}
		return found;
	}

	public final Destination findNodeInternal(
		int destinationId,
		Destination lastVisited,
		Destination startingNode,
		boolean searchParents
	) {
		SparseMap sparseArr = this.nodes;
		Destination node = (Destination) OrderComposablesKt.getOrNullByKey(sparseArr, destinationId);

		// With a startingNode, the id hit counts only if it is that node with the same parent;
		// node may be null here, and areEqual then returns false before node.parent is read.
		if (startingNode != null) {
			if (Intrinsics.areEqual(node, startingNode) && Intrinsics.areEqual(node.parent, startingNode.parent)) {
				return node;
			}
			node = null;
		} else if (node != null) {
			return node;
		}

		Destination thisGraph = this.graph;
		// When set, the search descends into each child graph except lastVisited, passing this
		// graph as lastVisited so that child does not climb back here.
		if (searchParents) {
			Iterator iterator = ((OnceSequence) FlowableFactory.fromIterator(new ValueIterator(sparseArr, (byte) 3))).iterator();
			while (true) {
				if (!iterator.hasNext()) {
					node = null;
					break;
				}
				Destination n = (Destination) iterator.next();
				if (n instanceof DestinationGraph && !n.equals(lastVisited)) {
					DestinationRegistry registry = ((DestinationGraph) n).registry;
					node = registry.findNodeInternal(destinationId, thisGraph, startingNode, true);
				} else {
					node = null;
				}
				if (node != null) {
					break;
				}
			}
		}

		if (node == null) {
			DestinationGraph parent = thisGraph.parent;
			// Climbs to the parent unless it is the graph the search came from; example: when
			// graph A calls into its child B, B's search stops rather than returning to A.
			if (parent != null && !parent.equals(lastVisited)) {
				DestinationGraph parentGraph = thisGraph.parent;
				parentGraph.getClass();
				return parentGraph.registry.findNodeInternal(destinationId, thisGraph, startingNode, searchParents);
			}
			return null;
		}
		return node;
	}

	/**
	 * Returns the best of bestMatch, the best child match (lastVisited skipped) and, when
	 * searchParent is set and the parent was not just visited, the parent's match; maxOrNull
	 * returns null if nothing matched.
	 */
	public final DeepLinkMatch buildDeepLinkMatch(DeepLinkMatch bestMatch, Applier deepLink, boolean searchParent, Destination lastVisited) {
		ArrayList arr = new ArrayList();
		DestinationGraph thisGraph = this.graph;

		Iterator iter = thisGraph.iterator();
		DeepLinkMatch match;
		while (true) {
			GraphIterator graphIter = (GraphIterator) iter;
			boolean hasNext = graphIter.hasNext();
			match = null;
			if (!hasNext) {
				break;
			}
			Destination curNode = (Destination) graphIter.next();
			if (!Intrinsics.areEqual(curNode, lastVisited)) {
				match = curNode.matchDeepLink(deepLink);
			}
			if (match != null) {
				arr.add(match);
			}
		}

		DeepLinkMatch childMatch = (DeepLinkMatch) kotlin.collections.CollectionsKt.maxOrNull((Iterable<DeepLinkMatch>) arr);
		DestinationGraph parent = thisGraph.parent;
		// When the parent is not consulted, the third entry is match, which the loop always leaves
		// null.
		return (DeepLinkMatch) kotlin.collections.CollectionsKt.maxOrNull((Iterable<DeepLinkMatch>) ArrayConverter.nonNullList(new DeepLinkMatch[]{ bestMatch, childMatch,
				parent != null && searchParent && !parent.equals(lastVisited) ? parent.matchDeepLinkFrom(deepLink, thisGraph) : match }));
	}

	/**
	 * A null route clears the start destination to id 0; a route equal to the graph's or a blank
	 * one is rejected and both fields keep their old values.
	 */
	public final void setStartDestination(String startDestRoute) {
		int id;
		if (startDestRoute == null) {
			id = 0;
		} else {
			Destination thisGraph = this.graph;

			if (startDestRoute.equals(thisGraph.details.route)) {
				Errors2.fail("Start destination ", startDestRoute, " cannot use the same route as the graph ", thisGraph);
				return;
			} else if (StringsKt.isBlank(startDestRoute)) {
				Unreachable.fail("Cannot have an empty start destination route");
				return;
			} else {
				Destination.companion.getClass();
				// the id is the hash of the route's navigation URI
				id = "android-app://androidx.navigation/".concat(startDestRoute).hashCode();
			}
		}
		this.startDestinationId = id;
		this.startDestinationRoute = startDestRoute;
	}
}
