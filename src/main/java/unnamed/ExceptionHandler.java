/*
 * Callback that handles a Throwable. Its shared handler constant is a DefaultHandler made once
 * when the interface initializes, with a PreHandlerInit built before it and a PostHandlerInit
 * built after it.
 */
package unnamed;

public interface ExceptionHandler
{
    DefaultHandler handler = handler();

    static DefaultHandler handler()
    {
        new PreHandlerInit();
        DefaultHandler defaultHandler = new DefaultHandler();

        new PostHandlerInit();
        return defaultHandler;
    }

    void handle(Throwable t);
}
