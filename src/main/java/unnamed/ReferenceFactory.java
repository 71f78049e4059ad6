/*
 * Creates a ReferenceHolder from a value, an int identity and a reference queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ReferenceFactory {

	ReferenceHolder createReference(
            BindingAdapters value
            , int identity
            , ReferenceQueue referenceQueue
    );

}
