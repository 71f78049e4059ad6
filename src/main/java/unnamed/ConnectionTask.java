/*
 * Runnable doing one of two things with a connection object, picked by the task byte: 0 acts on a
 * connect timeout, and any other value sends "0" through socket a and then calls e().
 */
package unnamed;

public final class ConnectionTask implements Runnable {
   public ConnectionTask(com.google.firebase.database.connection.g connection, byte task) {
      this.task = task;
      this.connection = connection;
   }

   public final com.google.firebase.database.connection.g connection;
   public final byte task;

   @Override
   public final void run() {
      byte b = task;
      com.google.firebase.database.connection.g g = connection;
      switch (b) {
         case 0:
            ConnectionLogger logger = g.j;
            // Only when flags b and c are both false does the timeout log (if debug logging is on)
            // and call a() on the web socket.
            if (!g.b) {
               if (!g.c) {
                  if (logger.logsDebug()) {
                     logger.debug("timed out on connect", null);
                  }
                  ((com.google.firebase.database.tubesock.c) g.a.webSocket).a();
                  return;
               }
               return;
            }
            return;
         default:
            SocketClient socket = g.a;
            // With no socket the task does nothing.
            if (socket != null) {
               socket.send("0");
               g.e();
               return;
            }
            return;
      }
   }
}
