/*
 * Single-method callback that receives one ContextEvent on each accept call.
 */
package unnamed;

public interface Listener {
   void accept(ContextEvent event);
}
