package unnamed;

/**
 * The success handler of a queued request (ApiRequest.successHandler): it receives the parsed
 * response. DataServiceRequests.sendAndAwait sets one (TaskContinuation) that resumes the waiting
 * coroutine with it.
 */
public interface ValueListener {
    void onResult(Object value);
}
