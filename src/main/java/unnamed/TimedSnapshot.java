/*
 * Exposes a session snapshot with its metadata map, timestamp and pending flag.
 */
package unnamed;

import java.util.Map;

public interface TimedSnapshot extends Scope, ResultProvider {
     Map getMetadata();
    
     SessionClosedInfo getSnapshot();
    
     long getTimestamp();
    
     boolean isPending();
}
