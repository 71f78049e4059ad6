/*
 * Connects query listens from a database repo to its persistent connection. Each query spec
 * becomes a path list plus wire parameters, and the pair keys the connection's listen map. listen2
 * stores one pending listen per key and sends it at once when the connection is up, otherwise it
 * only stays in the map. unlisten removes the entry and, when the connection is up, sends a cancel
 * action. Both methods finish with an idle check on the connection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListenHandler implements ListenerCallbacks {
   public final DatabaseRepo repo;

   public ListenHandler(DatabaseRepo repo) {
      this.repo = repo;
   }

   @Override
   public void listen2(QuerySpec query, QueryTag tag, Applier onComplete, Applier onDataUpdate) {
      com.google.firebase.database.connection.PersistentConnectionImpl connection = this.repo.connection;
      ArrayList path = query.path.asList();
      HashMap params = query.params.toWireParams();
      Long tagNumber;
      // An untagged query carries a null tag. On cancel, that null tag means the query params and
      // tag are left out of the request.
      if (tag != null) {
         tagNumber = Long.valueOf(tag.value);
      } else {
         tagNumber = null;
      }

      // Data updates go through a wrapper that holds this handler and onDataUpdate. onComplete is
      // stored directly on the pending listen.
      MultiRoleHolder callback = new MultiRoleHolder(this, onDataUpdate, (byte) 19, false);
      HashMap listens = connection.listens;
      ListenQuery listenQuery = new ListenQuery(path, params);
      ConnectionLogger logger = connection.logger;
      if (logger.logsDebug()) {
         logger.debug("Listening on " + listenQuery, null);
      }

      // A second listen for the same path and parameters fails this assertion before anything is
      // stored.
      ConnectionHelpers.hardAssert(!listens.containsKey(listenQuery), "listen() called twice for same QuerySpec.");
      if (logger.logsDebug()) {
         logger.debug("Adding listen query: " + listenQuery, null);
      }

      PendingListen listen = new PendingListen(callback, listenQuery, tagNumber, onComplete);
      listens.put(listenQuery, listen);
      if (connection.connected()) {
         connection.sendListen(listen);
      }

      connection.doIdleCheck();
   }

   @Override
   public void unlisten(QuerySpec query) {
      com.google.firebase.database.connection.PersistentConnectionImpl connection = this.repo.connection;
      ArrayList path = query.path.asList();
      HashMap params = query.params.toWireParams();
      connection.getClass();
      ListenQuery listenQuery = new ListenQuery(path, params);
      ConnectionLogger logger = connection.logger;
      if (logger.logsDebug()) {
         logger.debug("unlistening on " + listenQuery, null);
      }

      // A null result means nothing was listening under that key. No cancel is sent in that case,
      // but the idle check still runs.
      PendingListen listen = connection.removeListen(listenQuery);
      if (listen != null) {
         ListenQuery removedQuery = listen.query;
         if (connection.connected()) {
            // Cancel request: path, plus query params and tag for tagged listens
            HashMap request = new HashMap<>();
            request.put("p", ConnectionHelpers.pathToString(removedQuery.path));
            Long listenTag = listen.tag;
            if (listenTag != null) {
               request.put("q", removedQuery.queryParams);
               request.put("t", listenTag);
            }

            connection.sendAction("n", false, request, null);
         }
      }

      connection.doIdleCheck();
   }
}
