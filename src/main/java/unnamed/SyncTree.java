package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tree of sync points that applies operations to them and collects the resulting events.
 */
public final class SyncTree {

    /**
     * Tree of SyncPoints.
     */
    public ImmutableTree root = ImmutableTree.EMPTY;


    /**
     * House all pending writes here
     */
    public final WriteTree pendingWrites;

    public final HashMap queryViews;

    public final HashMap tagToQuery;

    public long nextTagId = 1L;

    public final ListenerCallbacks listenProvider;

    public final PersistenceManager persistenceManager;
    public final CartModuleResult logger;

    public SyncTree(
            LoggerProvider logWrapper,
            PersistenceManager persistenceManager,
            ListenerCallbacks listenProvider) {
        this.pendingWrites = new WriteTree();
        this.queryViews = new HashMap();
        this.tagToQuery = new HashMap();
        // The created set is not kept.
        new HashSet<>();
        this.listenProvider = listenProvider;
        this.persistenceManager = persistenceManager;
        this.logger = logWrapper.getLogger("SyncTree");
    }

    /**
     * Adds the complete view of each sync point in the tree, or else all of its query views, to the list.
     */
    public static void collectDistinctViews(ImmutableTree node, ArrayList views) {
        // A complete view ends the walk: neither this point's query views nor any descendant is
        // added.
        SyncPoint point = (SyncPoint) node.value;
        if (point != null && point.hasCompleteView()) {
            views.add(point.getCompleteView());
            return;
        }
        // Without a complete view, this point's query views are added and every child subtree is
        // walked. A node with no sync point adds only through its children.
        if (point != null) {
            views.addAll(point.getQueryViews());
        }
        Iterator iterator = node.children.iterator();
        while (iterator.hasNext()) {
            collectDistinctViews((ImmutableTree) ((Map.Entry) iterator.next()).getValue(), views);
        }
    }

    /**
     * A query that loads all data but is not default-indexed becomes the default spec for its
     * path; any other query is returned as is.
     */
    public static QuerySpec normalizeQuery(QuerySpec query) {
        return (query.params.loadsAllData()
                && !query.isDefaultIndexed())
                ? QuerySpec.of(query.query)
                : query;
    }


    /**
     * Return list of resulting events: all callbacks that have been triggered for the event
     *
     * @param path Operation to apply
     * @param node Node whose sync point the operation is applied to
     * @param serverNode Server cache to pass to the sync point (or null)
     */
    public final ArrayList collectEvents(
            final Operation path,
            ImmutableTree node,
            SnapshotNode serverNode,
            final TaggedPair writesCache) {
        SyncPoint view = (SyncPoint) node.value;
        // When the caller passes no server cache, the one from this node's sync point is used and
        // handed to the children.
        if (serverNode == null && view != null) {
            serverNode = view.getCompleteServerCache(ComposeScope.EMPTY);
        }

        final ArrayList events = new ArrayList();
        // Children are visited before this node's sync point, so descendant events come first in
        // the list.
        node.children.inOrderTraversal(
                new ChildEventsVisitor(this, serverNode, writesCache, path, events));
        if (view != null) {
            events.addAll(view.applyOperation(path, writesCache, serverNode));
        }
        return events;
    }

    /**
     * Return list of resulting events: all callbacks that have been triggered for the event
     * @param path Operation to apply
     * @param node Node whose sync point the operation is applied to
     * @param serverNode Server cache to pass to the sync point (or null)
     */
    public final ArrayList collectEventsAt(
            Operation path,
            ImmutableTree node,
            SnapshotNode serverNode,
            TaggedPair writesCache) {
        // An empty path means the operation covers this whole subtree, so it goes to
        // collectEvents. Otherwise only the child at the front of the path is followed.
        ComposeScope relativePath = path.path;
        if (relativePath.isEmpty()) {
            return collectEvents(path, node, serverNode, writesCache);
        } else {
            SyncPoint view = (SyncPoint) node.value;

            // If we're at a view, use that instead of serverNode. Otherwise, we should pass in serverData
            // down, so we don't have to recalculate it from the complete server cache lower
            if (serverNode == null && view != null) {
                serverNode = view.getCompleteServerCache(ComposeScope.EMPTY);
            }

            ArrayList events = new ArrayList();
            ChildKey childKey = relativePath.getFront();
            Operation childPath = path.operationForChild(childKey);
            ImmutableTree childTree = (ImmutableTree) node.children.get(childKey);
            // Descends only if the child subtree exists and the operation yields a child
            // operation. When either is null, this node's sync point still applies the operation.
            if (childTree != null && childPath != null) {
                SnapshotNode serverChild =
                        serverNode != null ? serverNode.getImmediateChild(childKey) : null;
                // The writes cache path is extended by the same key, so it stays aligned with the
                // node being visited.
                TaggedPair childWritesCache = new TaggedPair(((ComposeScope) writesCache.first).child(childKey),
                        (WriteTree) writesCache.second, (byte) 10);
                events.addAll(collectEventsAt(childPath, childTree, serverChild, childWritesCache));
            }
            if (view != null) {
                events.addAll(view.applyOperation(path, writesCache, serverNode));
            }
            return events;
        }
    }

    /**
     * Return a list of events.
     */
    public final ArrayList collectWriteEvents(Operation path) {
        // Starts at the root with no server cache and the whole pending write tree at the empty
        // path.
        ImmutableTree rootOfChange = this.root;
        return collectEventsAt(
                path,
                rootOfChange,
                null,
                new TaggedPair(ComposeScope.EMPTY, this.pendingWrites, (byte) 10));
    }


    /**
     * Runs a task for the path and node through the persistence manager.
     */
    public final List calculateCompleteEventCache(
            final ComposeScope path, final SnapshotNode optCompleteCache) {
        // The task runs inside a persistence transaction, and its result is returned as the list.
        SyncTreeTask currentServerCache = new SyncTreeTask(
                this,
                path,
                optCompleteCache,
                (byte) 1);
        return (List) this.persistenceManager.runInTransaction(currentServerCache);
    }

    /** Applies the operation to the sync point at the query's path. */
    public final ArrayList getEventsForQuery(QuerySpec query, Operation change) {
        ComposeScope path = query.query;
        SyncPoint view = (SyncPoint) this.root.get(path);
        // The assertion fails when no sync point exists at the query's path.
        Assertions.hardAssert("Missing sync point for query tag that we're tracking", view != null);
        return view
                .applyOperation(
                        change,
                        new TaggedPair(path, this.pendingWrites, (byte) 10),
                        null);
    }

    /**
     * Given a tree of optional complete server data nodes and a list of write ids to exclude, walk
     * the tree, find the complete server data and apply all the relevant writes to it.
     */
    public final SnapshotNode findCompleteServerCache(
            ComposeScope path, ArrayList writeIdsToExclude) {
        // Walks down from the root one key at a time and stops at the first sync point with
        // complete server data, or when the path is used up. Pending writes are then resolved over
        // the result, skipping writeIdsToExclude; the cache passed in is null when no sync point
        // on the way had complete data.
        ImmutableTree rootNode = this.root;
        SnapshotNode serverCache = null;
        ImmutableTree currentNode = rootNode;
        ComposeScope currentPath = ComposeScope.EMPTY;
        ComposeScope pathToFollow = path;
        do {
            ChildKey key = pathToFollow.getFront();
            pathToFollow = pathToFollow.popFront();
            currentPath = currentPath.child(key);
            ComposeScope relativePath = ComposeScope.getRelative(currentPath, path);
            currentNode = key != null ? currentNode.getChild(key) : ImmutableTree.EMPTY;
            SyncPoint currentServerCache = (SyncPoint) currentNode.value;
            if (currentServerCache != null) {
                serverCache = currentServerCache.getCompleteServerCache(relativePath);
            }
        } while (!pathToFollow.isEmpty() && serverCache == null);
        return this.pendingWrites.resolve(path, serverCache, writeIdsToExclude, true);
    }


    /**
     * Add an event callback for the specified query.
     */
    public final List addEventRegistration(
            QuerySpec query, EventRegistration registration, CompletionListener listener) {
        // Registration runs inside a persistence transaction; the task's result is the returned
        // list.
        SyncTreeQueryTask currentViewCache = new SyncTreeQueryTask(
                this,
                query,
                registration,
                listener,
                (byte) 1);
        return (List) persistenceManager.runInTransaction(currentViewCache);
    }

    /**
     * Returns null for a query without a tag.
     */
    public final QueryTag getQueryView(QuerySpec query) {
        return (QueryTag) this.tagToQuery.get(query);
    }
}
