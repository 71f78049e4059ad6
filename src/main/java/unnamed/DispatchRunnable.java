/*
 * Runs one of sixteen deferred actions for UI, database connection and device work, chosen by a
 * kind byte. Kind and target are fixed at construction. run casts target to the type its kind
 * expects, so pairing a kind with the wrong target type throws ClassCastException when run
 * executes. Kinds 0 to 14 each have their own branch, and every other value falls to the default
 * branch.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.dorlelia.pos.fragments.UserLoginView;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    /**
     * Kind selects the branch in run; target must be the object that branch casts to, for example
     * a ViewDrawListener for kind 0.
     */
    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 9, the branch that calls reportFullyDrawn on the stored login view.
     */
    public DispatchRunnable(View view, UserLoginView userLoginView) {
        this.kind = (byte) 9;
        this.target = (Object) userLoginView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Detaches the listener from its view's tree observer; the isAlive check matters
            // because removing a listener from an observer that is no longer alive throws
            // IllegalStateException.
            case 0: {
                ViewDrawListener listener = (ViewDrawListener) this.target;
                ViewTreeObserver viewTreeObserver = listener.view.getViewTreeObserver();
                viewTreeObserver.getClass();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnDrawListener(listener);
                }
                return;
            }
            case 1: {
                // Clears D, then calls c with the reason "connection_idle" only when d() returns
                // true and the current time is more than 60000 ms past E; otherwise it calls b().
                // With E at 1000, that needs a clock above 61000.
                com.google.firebase.database.connection.f connection = (com.google.firebase.database.connection.f) this.target;
                connection.D = null;
                long currentTimeMillis = System.currentTimeMillis();
                if (connection.d() && currentTimeMillis > connection.E + 60000L) {
                    connection.c("connection_idle");
                } else {
                    connection.b();
                }
                return;
            }
            case 2: {
                // Acts only when w is set and no layout is already requested: it requests layout
                // if s is false, otherwise sets y when z is set, and otherwise calls p().
                RecyclerView recyclerView = (RecyclerView) this.target;
                if (recyclerView.w && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.s) {
                        recyclerView.requestLayout();
                    } else if (recyclerView.z) {
                        recyclerView.y = true;
                    } else {
                        recyclerView.p();
                    }
                }
                return;
            }
            case 3:
                // Shows the stored exception through MessageDisplay, with null as the second
                // argument.
                MessageDisplay.displayException((Exception) this.target, null);
                return;
            case 4: {
                // Builds the database connection for the repository, wires loader listeners,
                // creates the local info and data trees, replays stored writes and finally records
                // connected and authenticated as false.
                DatabaseRepository repository = (DatabaseRepository) this.target;
                HostConfig hostConfig = repository.hostConfig;
                // The credential is built from the host configuration's host, namespace and secure
                // flag.
                FirebaseAuthCredential firebaseAuthCredential = new FirebaseAuthCredential(hostConfig.host, hostConfig.namespace, hostConfig.secure);
                RepositoryContext config = repository.config;
                AppEnvironment environment = config.getEnvironment();
                AppEnvironment environment2 = config.environment;
                ConfigLoader primaryLoader = config.primaryLoader;
                DispatchExecutor executor = config.getExecutor();
                // The primary and secondary loaders are each wrapped in a PowerOffTimeoutCallback
                // with kind 7 and the configured executor before they go into the connection
                // settings.
                PowerOffTimeoutCallback primaryCallback = new PowerOffTimeoutCallback(primaryLoader, executor, (byte) 7);
                ConfigLoader secondaryLoader = config.secondaryLoader;
                DispatchExecutor executor2 = config.getExecutor();
                PowerOffTimeoutCallback secondaryCallback = new PowerOffTimeoutCallback(secondaryLoader, executor2, (byte) 7);
                DispatchExecutor executor3 = config.getExecutor();
                String clientName = config.clientName;
                TaskRunner taskRunner = config.taskRunner;
                // prepare() runs before state.name is read, so the settings get the name of the
                // state as it is after preparation.
                taskRunner.prepare();
                String stateName = taskRunner.state.name;
                // The SSL cache path is a private app directory named sslcache, opened or created
                // with mode 0.
                String absolutePath = ((Context) config.getEnvironment().appContext).getApplicationContext().getDir("sslcache", 0)
                        .getAbsolutePath();
                ConnectionSettings settings = new ConnectionSettings(environment2, primaryCallback, secondaryCallback, executor3,
                        clientName, stateName, absolutePath);

                com.google.firebase.database.connection.f connection = new com.google.firebase.database.connection.f(settings,
                        firebaseAuthCredential, repository);
                ((TaskRunner) environment.runLoop).schedule(new ConnectionStarter(connection));
                repository.connection = connection;
                ConfigLoader primaryLoader2 = config.primaryLoader;
                DispatchExecutor mainExecutor = config.executors.main;
                ListenHandler listenHandler = new ListenHandler(repository);
                // Each loader gets one more listener, bound to the main executor and to a handler
                // built around this repository.
                primaryLoader2.listeners.add(new PowerOffTimeoutCallback(mainExecutor, listenHandler, (byte) 0));
                ConfigLoader secondaryLoader2 = config.secondaryLoader;
                DispatchExecutor mainExecutor2 = config.executors.main;
                ConnectionEvent connectionEvent = new ConnectionEvent(repository);
                secondaryLoader2.listeners.add(new ActionHandler(mainExecutor2, connectionEvent));
                repository.connection.n();
                TagSequence dataTags = new TagSequence();
                repository.infoData = new InfoData();
                repository.pendingStore = new PendingStore();
                repository.eventQueue = new EventQueue();
                TagSequence infoTags = new TagSequence();
                MessageHandlerAdapter messageHandlerAdapter = new MessageHandlerAdapter(repository);
                // The info and data trees each get their own TagSequence and a handler bound to
                // the repository: MessageHandlerAdapter for info, ListenHandler for data.
                repository.infoTree = new FuturePrinter(config, infoTags, messageHandlerAdapter);
                ListenHandler dataListener = new ListenHandler(repository);
                repository.dataTree = new FuturePrinter(config, dataTags, dataListener);
                DebugLogger logger = repository.logger;
                List list = Collections.EMPTY_LIST;
                // Server values are generated once from the repository clock, so every replayed
                // write is resolved against the same map.
                HashMap hashMap = ServerValueResolver.generateValues(repository.clock);
                long l = Long.MIN_VALUE;
                // Replays the stored writes, which must arrive in ascending id order
                for (PendingWrite write : (List<PendingWrite>) list) {
                    // Each replayed write gets its own MultiRoleHolder, with kind 20, which is
                    // passed to the connection along with the write.
                    MultiRoleHolder multiRoleHolder = new MultiRoleHolder(repository, write, (byte) 20, false);
                    long writeId = write.writeId;
                    DataPath path = write.path;
                    if (l >= writeId) {
                        UseCheckerReference.throwIllegalState("Write ids were not in order.");
                        return;
                    }
                    // nextWriteId stays one past the last restored id: writes 3 then 7 leave it at
                    // 8, while 7 then 3 fails the order check above with l at 7.
                    repository.nextWriteId = 1L + writeId;
                    if (write.isOverwrite()) {
                        if (logger.isDebugEnabled()) {
                            logger.debug(MiscUtils.concatLong(writeId, "Restoring overwrite with id "), null);
                        }
                        l = writeId;
                        // Overwrites go out with "p" and the full value from getValue(true); the
                        // resolved node is then applied to the local data tree together with the
                        // original node and write id.
                        repository.connection.e("p", path.asList(), write.getOverwrite().getValue(true), null, multiRoleHolder);
                        DataNode overwrite = write.getOverwrite();
                        FuturePrinter dataTree = repository.dataTree;
                        DataNode resolved = ServerValueResolver.resolveNode(overwrite, new TreeValueSource(dataTree, path), hashMap);
                        FuturePrinter dataTree2 = repository.dataTree;
                        dataTree2.operationRunner.run(new OverwriteOperation(dataTree2, false, write.path, write.getOverwrite(),
                                write.writeId, resolved));
                        continue;
                    }
                    l = writeId;
                    if (logger.isDebugEnabled()) {
                        logger.debug(MiscUtils.concatLong(l, "Restoring merge with id "), null);
                    }
                    // Merges go out with "m" and the merge as a value map; the resolved merge is
                    // then applied to the local data tree.
                    repository.connection.e("m", path.asList(), write.getMerge().toValueMap(), null, multiRoleHolder);
                    MergeData resolvedMerge = ServerValueResolver.resolveMerge(write.getMerge(), repository.dataTree, path, hashMap);
                    FuturePrinter dataTree = repository.dataTree;
                    dataTree.operationRunner.run(new MergeOperation(dataTree, write.path, write.getMerge(), write.writeId,
                            resolvedMerge));
                }
                rf1 connectedKey = InfoKeys.connectedKey;
                Boolean bl4 = Boolean.FALSE;
                // Both info flags start false once the connection, trees and replay are set up.
                repository.updateInfo(connectedKey, bl4);
                repository.updateInfo(InfoKeys.authenticatedKey, bl4);
                return;
            }
            case 5: {
                QueuedCallback queuedCallback = (QueuedCallback) this.target;
                // Hands the callback back to its owner's release method.
                queuedCallback.owner.release(queuedCallback);
                return;
            }
            case 6:
                ((StaggeredGridLayoutManager) this.target).J0();
                return;
            case 7:
                ((Toolbar) this.target).u();
                return;
            case 8: {
                // Rebuilds the toolbar menu through the window callback, with updates suspended
                // while it does so if the menu is a ClickListener.
                ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                Window.Callback callback = host.windowCallback;
                Menu menu = host.getMenu();
                ClickListener menuBuilder = menu instanceof ClickListener ? (ClickListener) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If either onCreatePanelMenu or onPreparePanel returns false, the menu is
                    // cleared again so no partial items remain; the finally block resumes updates
                    // even when a callback throws.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }
                return;
            }
            case 9: {
                UserLoginView userLoginView = (UserLoginView) this.target;
                try {
                    // A SecurityException here is logged through the view's logger instead of
                    // propagating out of run.
                    userLoginView.reportFullyDrawn();
                }
                catch (SecurityException securityException) {
                    UserLoginView.getLogger((UserLoginView) userLoginView).error("reportFullyDrawn blocked by platform security restrictions. [" + securityException.getMessage() + "]");
                }
                return;
            }
            case 10: {
                // Clears the scheduled flag, then drains the reference queue, unregistering each
                // WeakListenerRef whose referent has been collected.
                synchronized (this) {
                    ((BindingAdapters) this.target).rebindScheduled = false;
                }
                while (true) {
                    Reference reference = BindingAdapters.referenceQueue.poll();
                    if (reference == null) {
                        break;
                    }
                    if (reference instanceof WeakListenerRef) {
                        ((WeakListenerRef) reference).unregister();
                    }
                }
                boolean attachedToWindow = ((BindingAdapters) this.target).root.isAttachedToWindow();
                BindingAdapters bindingAdapters = (BindingAdapters) this.target;
                // A detached root defers binding: the shared attach listener is removed before
                // being added, so this path registers it at most once; an attached root executes
                // its pending bindings now.
                if (!attachedToWindow) {
                    View root = bindingAdapters.root;
                    AttachStateListener attachListener = BindingAdapters.attachListener;
                    root.removeOnAttachStateChangeListener(attachListener);
                    ((BindingAdapters) this.target).root.addOnAttachStateChangeListener(attachListener);
                } else {
                    bindingAdapters.executePendingBindings();
                }
                return;
            }
            case 11:
                ((ScrollStateHolder) this.target).setScrollState(0);
                return;
            case 12: {
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            }
            case 13: {
                BluetoothConnection bluetoothConnection = (BluetoothConnection) this.target;
                try {
                    // The remote device is read before the socket is closed; if close throws
                    // IOException, the message is printed and the bond removal is skipped.
                    BluetoothDevice bluetoothDevice = ((BluetoothSocket) bluetoothConnection.socket).getRemoteDevice();
                    bluetoothConnection.close();
                    // Unpairs the device through the hidden removeBond method
                    try {
                        // Any reflection failure, including a missing method, is printed and
                        // swallowed.
                        bluetoothDevice.getClass().getMethod("removeBond", new Class[0]).invoke((Object) bluetoothDevice, new Object[0]);
                        return;
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
                }
                catch (IOException iOException) {
                    System.out.println("Exception Thrown during runnable: " + iOException.getMessage());
                    iOException.printStackTrace();
                }
                return;
            }
            case 14: {
                ArDecoderConfig arDecoderConfig = ((CameraDeviceCallback) this.target).owner;
                // Passes the enabled flag as 1 or 0, along with the current mode and source.
                arDecoderConfig.update(arDecoderConfig.enabled ? 1 : 0, arDecoderConfig.mode, arDecoderConfig.source);
                return;
            }
            default: {
                // Throws the exception built by MessageFormatter.unexpectedElement if iterating c
                // on the FirebaseAuth target yields any element; with none, nothing happens.
                Iterator iterator = ((FirebaseAuth) this.target).c.iterator();
                if (iterator.hasNext()) {
                    throw MessageFormatter.unexpectedElement(iterator);
                }
                return;
            }
        }
    }
}
