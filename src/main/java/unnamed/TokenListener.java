/*
 * Forwards a token task's outcome to an AnalyticEvent. On success it sets the TokenResult's token.
 * On failure it sets null when the API is unavailable or no user is signed in, and for any other
 * failure it schedules a StringActionTask carrying the exception message on the event's executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import java.util.concurrent.ScheduledExecutorService;

public final class TokenListener implements OnSuccessListener, OnFailureListener {
    public final AnalyticEvent receiver;

    public TokenListener(AnalyticEvent analyticEvent) {
        this.receiver = analyticEvent;
    }

    @Override
    public void onFailure(Exception exception) {
        boolean isAssignableFrom = exception instanceof FirebaseApiNotAvailableException;
        AnalyticEvent analyticEvent = this.receiver;
        // These two expected failures clear the token instead of reporting an error.
        if (isAssignableFrom || (exception instanceof FirebaseNoSignedInUserException)) {
            analyticEvent.setToken(null);
        } else {
            ((ScheduledExecutorService) analyticEvent.executor).execute(new StringActionTask((StringTarget) analyticEvent.target, exception.getMessage(), (byte) 1));
        }
    }

    @Override
    public void onSuccess(Object tokenResult) {
        String token = ((TokenResult) tokenResult).token;
        this.receiver.setToken(token);
    }
}
