package unnamed;

/**
 * Receives either a result or an error.
 */
public interface ResultCallback3 {
    /**
     * Receives the result on success; the error goes to onError.
     */
    void onSuccess(Object result);

    void onError(Throwable t);
}
