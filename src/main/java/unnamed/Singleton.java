/*
 * Lazily creates one shared instance, with synchronization guarding the first creation.
 */
package unnamed;

public class Singleton {
    public static Singleton instance;

    private Singleton() {

    }

    public static synchronized Singleton getInstance() {

    	if (instance == null) {
    		instance = new Singleton();
    	}

    	return instance;
    }
}
