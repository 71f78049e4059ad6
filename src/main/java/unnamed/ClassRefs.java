package unnamed;

import kotlin.reflect.KClass;

/** A Java class's Kotlin class reference (the view-model lazies' class argument); see ClassReferences. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class javaClass) {
        return ClassReferences.of(javaClass);
    }
}
