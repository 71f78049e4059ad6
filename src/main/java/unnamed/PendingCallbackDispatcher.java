/*
 * Receives a result in one of two modes chosen by kind. Kind 0 hands the result to an
 * AnalyticEvent target. Any other kind treats the target as a String key: it takes the list of
 * consumers waiting on that key out of PendingRequests.PENDING and passes the same result to each
 * one.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingCallbackDispatcher implements ResultConsumer {
    public final byte kind;
    public final Object target;

    public PendingCallbackDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        Object lock;
        switch (this.kind) {
            case 0:
                ResultHolder result2 = (ResultHolder) obj;
                if (result2 == null) {
                    // A null result is replaced by a ResultHolder built with −3, so deliver never
                    // receives null.
                    result2 = new ResultHolder(-3);
                }
                ((AnalyticEvent) this.target).deliver(result2);
                return;
            default:
                ResultHolder result = (ResultHolder) obj;
                lock = PendingRequests.LOCK;
                ArrayList arrayList;
                synchronized (lock) { 
                    KeyList keyList = PendingRequests.PENDING;
                    arrayList = (ArrayList) keyList.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    // The list is removed under the same lock that read it, so a second result for
                    // the same key finds nothing and returns at the null check.
                    keyList.remove((String) this.target);
                }
                // Consumers are called after the lock is released, so their code does not run
                // while PendingRequests.LOCK is held.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultConsumer) arrayList.get(i)).accept(result);
                }
        }
    }
}
