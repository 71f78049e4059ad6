package unnamed;

/**
 * Posted on the session bus each time one of the app's activities resumes (POSActivityBase.onResume).
 */
public final class ActivityResumedEvent {
}
