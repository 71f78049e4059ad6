/*
 * Maps each Node.HashVersion ordinal to a case number for switch statements: V1 gets 1 and V2 gets
 * 2. Any other ordinal stays 0.
 */
package unnamed;

import com.google.firebase.database.snapshot.Node;

public abstract class HashVersionSwitchMap {

	public static final int[] $SwitchMap$com$google$firebase$database$snapshot$Node$HashVersion = new int[Node.HashVersion.values().length];

	static {
		// NoSuchFieldError is caught, so a constant absent from the runtime enum leaves its entry
		// at 0 instead of failing class initialization.
		try {
			$SwitchMap$com$google$firebase$database$snapshot$Node$HashVersion[Node.HashVersion.V1.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$firebase$database$snapshot$Node$HashVersion[Node.HashVersion.V2.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}

}
