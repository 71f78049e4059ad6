package unnamed;

public class Sleeper {

    public static Sleeper instance;

    public static void sleep(long millis) {
        // The shared instance is created on first use.
        if(instance == null) {
            instance = new Sleeper();
        }

        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Interruption ends the sleep; the flag is kept for the caller.
            Thread.currentThread().interrupt();
        }

    }
}
