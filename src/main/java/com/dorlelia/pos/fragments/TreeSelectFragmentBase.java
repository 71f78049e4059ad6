/*
 * A base dialog for picking a node from a tree of ITreeNodeValue items. The tree is shown as a
 * flat list of the selected node's ancestors, the node itself and its children. Subclasses provide
 * the lookups through findValue and getChildValues. Nodes are created once per ID and kept in
 * nodeCache, and each child's parent ID is set as it is loaded. onViewCreated first works out the
 * initial selection from initialId and selectedId, then builds the list views and launches
 * SetupListLoad on the primary executor, cancelling any earlier load. selectNode rebuilds the path
 * and the visible list before it notifies every registered listener.
 */
package com.dorlelia.pos.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.ITreeNodeValue;
import com.dorlelia.pos.models.TreeNode;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;
import androidx.fragment.app.DialogFragment;
import unnamed.PrintLabelTreeAdapter;
import unnamed.ScannerCallbackBase;
import unnamed.DialogBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class TreeSelectFragmentBase<T extends ITreeNodeValue> extends DialogFragment {

    /**
     * Unboxed to int for findValue, so it has to be set before onViewCreated or initSelection
     * throws NullPointerException.
     */
    public Integer initialId;
    /**
     * Optional; when it is null or cannot be turned into a node, the selection starts at the node
     * for initialId.
     */
    public Integer selectedId;

    public ITreeNodeValue currentValue;
    /**
     * A flat display list rebuilt by updatePath: ancestors at level 0 from the root down, then the
     * shown node at level 0, then its children at level 1.
     */
    public ArrayList visibleNodes;

    public PrintLabelTreeAdapter adapter;
    public AbsListView listView;

    public View listLayout;
    public LinearLayout listContainer;
    public FrameLayout rootView;

    /**
     * After updatePath it holds only the node last passed in; ancestors are gathered in a local
     * list instead.
     */
    public final ArrayList path = new ArrayList();
    /**
     * Maps a node ID to its TreeNode so each value gets exactly one node; Hashtable rejects null
     * keys, which is why getOrCreateNode skips values without an ID.
     */
    public final Hashtable nodeCache = new Hashtable();

    public ArrayList<ScannerCallbackBase> listeners;

    /**
     * The running list load; kept so the next onViewCreated can cancel it before starting another.
     */
    public Job loadJob;

    /**
     * Load child nodes of the specified node.
     */
    public final ArrayList loadChildren(TreeNode node) {
        ArrayList result = new ArrayList();

        node.getClass();
        // Once a node has child IDs, they are read from the cache, and an ID missing from
        // nodeCache throws on the next getClass call. Otherwise the children come from
        // getChildValues and are attached to node with addChild.
        if (node.getChildIDs() != null) {
            for (Integer option : node.getChildIDs()) {
                TreeNode childNode = (TreeNode) nodeCache.get(option);
                childNode.getClass();
                childNode.setParentID(node.getID());
                result.add(childNode);
            }
        } else {
            ArrayList values = getChildValues(node.Value);
            for (Object next : values) {
                // A child value without an ID gives null here and fails on the next line.
                TreeNode childNode = getOrCreateNode((ITreeNodeValue) next);
                childNode.getClass();
                childNode.setParentID(node.getID());
                node.addChild(childNode);
                result.add(childNode);
            }
        }

        return result;
    }

    /**
     * Handles the onCreateDialog event.
     *
     * @return The resulting dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int theme = getTheme();
        return new DialogBase(this, context, theme);
    }

    /**
     * Handles the onCreateView for the fragment.
     *
     * @param inflater           The inflater to use in creating the view.
     * @param container          The parent view.
     * @param savedInstanceState UNUSED.
     * @return The view to use for the fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_tree_fragment_base, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        // Runs before the views are built because it only fills visibleNodes and path, so they are
        // ready when the load is launched at the end.
        initSelection();

        super.onViewCreated(view, savedInstanceState);

        rootView = view.findViewById(R.id.rootView);
        listContainer = view.findViewById(R.id.ListContainer);

        // The list layout is inflated without a parent and added only after ListContainer is
        // cleared, so a repeated onViewCreated still leaves a single list.
        listLayout = View.inflate(getActivity(), R.layout.select_list_list_layout, null);
        ViewGroup cl = listContainer;
        cl.getClass();
        cl.removeAllViews();
        ViewGroup cl2 = listContainer;
        cl2.getClass();
        cl2.addView(listLayout);
        View child = listLayout;
        child.getClass();
        listView = child.findViewById(R.id.List);

        rootView.setBackgroundColor(this.getResources().getColor(net.elrozo.compose.R.color.transparent));

        child = listLayout;
        child.getClass();
        child.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));

        AbsListView listV = listView;
        listV.getClass();
        listV.setBackgroundColor(this.getResources().getColor(net.elrozo.compose.R.color.whiteHigh));

        FragmentActivity activity = getActivity();

        // Cancel any load that is still running before starting a new one.
        Job job = loadJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        LifecycleCoroutineScope state = LifecycleOwnerKt.getLifecycleScope(this);

        // Runs in the fragment's lifecycle scope and not the view's; the returned job is stored
        // for cancellation.
        loadJob = CoroutineBuilders.launchInScopeWithDefaults(state, ExecutorHolder2.primaryExecutor, null,
                (Function2<Object, Object, Object>) (scope, cont) -> new SetupListLoad((TreeSelectFragmentBase<ITreeNodeValue>) (TreeSelectFragmentBase) this,
                        activity, (TreeSelectFragmentBase<ITreeNodeValue>) (TreeSelectFragmentBase) this).run((Continuation) cont), 2);
    }

    public final TreeNode getOrCreateNode(ITreeNodeValue option) {
        // Returns null for a null value or one without an ID. Otherwise it returns the cached
        // node, creating it on first use; for example, two values with ID 7 both map to the first
        // node made for 7.
        if (option != null && option.getID() != null) {
            Number id = (Number) option.getID();

            if (nodeCache.containsKey(id)) {
                return (TreeNode) nodeCache.get((Object)option.getID());
            } else {
                TreeNode node = new TreeNode(option);
                nodeCache.put((Number) option.getID(), node);
                return node;
            }
        }

        return null;
    }

    public final void selectNode(TreeNode node) {
        // The path and visible list are rebuilt before the listeners are called, so any listener
        // reading them sees the new state.
        updatePath(node);
        MessageBoxFragmentBase.MessageBoxClosedValue result = MessageBoxFragmentBase.MessageBoxClosedValue.TRUE;
        node.getClass();
        result.getClass();
        Iterable callbacks = listeners;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ScannerCallbackBase callback = (ScannerCallbackBase) iterator.next();
                callback.onSelectionChanged(node);
            }
        }
    }

    public abstract ArrayList getChildValues(ITreeNodeValue option);

    public abstract CatalogTreeNode findValue(int i);

    /**
     * Sets the node's level and adds it to the visible nodes if not already there.
     */
    public final void addToVisible(TreeNode node, int level) {
        node.getClass();
        // The level is set even when the node is already listed, so a later call can change the
        // level of an existing entry without adding a duplicate.
        node.level = level;
        if (visibleNodes != null) {
            if (!visibleNodes.contains(node)) {
                ArrayList v2 = visibleNodes;
                if (v2 != null) {
                    v2.add(node);
                }
            }
        }
    }

    /**
     * Rebuilds the path and the visible nodes around the given node.
     *
     * @param node the node to show
     */
    public final void updatePath(TreeNode node) {

        TreeNode parent;
        ArrayList parents;
        List children;

        if (node != null) {
            // Add the last item.
            ArrayList p = path;
            p.clear();
            p.add(node);

            // Add parents.
            parents = new ArrayList();
            parent = node;
            // Climbs while the parent ID is non-negative, so a negative ID marks the top. For
            // example, node 12 with parent 5, whose parent is -1, gives parents [5], nearest
            // first.
            while (parent.getParentID().intValue() >= 0) {
                ITreeNodeValue option;
                // The cache is tried first and findValue is the fallback; findValue has to resolve
                // the ID, or the getClass call below throws.
                if (nodeCache.containsKey(parent.getParentID()))
                    parent = (TreeNode)nodeCache.get(parent.getParentID());
                else {
                    option = findValue(parent.getParentID().intValue());
                    parent = getOrCreateNode(option);
                    parent.getClass();
                }

                parents.add(parent);
            }

            children = loadChildren(node);

            // A leaf that is already listed leaves the display unchanged. Otherwise the list
            // centres on its nearest parent, so the leaf appears among its siblings at level 1.
            // That parent is also in parents, and addToVisible's contains check keeps it from
            // being listed twice.
            if (!node.hasChildren()) {
                ArrayList v = visibleNodes;
                if (v != null && v.contains(node)) {
                    return;
                }
                if (parents.size() > 0) {
                    parent = (TreeNode) parents.get(0);
                    children = loadChildren(parent);

                    node = parent;
                }
            }

            ArrayList v = visibleNodes;
            if (v != null) {
                v.clear();
            }

            // reversed puts the topmost ancestor first.
            for (Object next : kotlin.collections.CollectionsKt.reversed(parents)) {
                addToVisible((TreeNode) next, 0);
            }

            addToVisible(node, 0);

            for (Object next : children) {
                addToVisible((TreeNode) next, 1);
            }
        }
    }

    /**
     * Init selected path
     */
    public final void initSelection() {
        // A fresh list each time, so updatePath starts from an empty display.
        visibleNodes = new ArrayList();

        ITreeNodeValue option;

        option = findValue(initialId);
        currentValue = option;

        TreeNode startNode = null;
        // selectedId takes priority over initialId, and the cache is tried before findValue.
        if (selectedId != null) {
            if (nodeCache.get((Object)selectedId) != null)
                startNode = (TreeNode) nodeCache.get((Object)selectedId);
            else {
                ITreeNodeValue node;
                node = findValue(selectedId);
                startNode = getOrCreateNode(node);
            }
        }

        // Falls back to the node for initialId when there is no selectedId or it did not resolve
        // to a node.
        if (startNode == null) {
            startNode = getOrCreateNode(currentValue);
        }

        // A null startNode, for example when the initialId value has no ID, leaves path and
        // visibleNodes empty.
        updatePath(startNode);
    }

}
