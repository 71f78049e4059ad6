/*
 * Renders a constructor owned by a Guava TypeToken as the owner type followed by its parameter
 * types in parentheses. toString resolves each generic parameter type against the owner's
 * invariant type resolver and joins the results with PrinterCommand(", "). It leaves out the
 * leading enclosing-instance parameter of an inner class constructor.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Iterator;

public final class TypeConstructorMember extends ReflectiveMember {
  public final TypeToken declaringType;
  public final Constructor constructor;

  public TypeConstructorMember(TypeToken token, Constructor constructor) {
    super(constructor);
    this.declaringType = token;
    this.constructor = constructor;
  }

  @Override
  public final TypeToken getOwnerType() {
    return declaringType;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder().append(declaringType).append("(");
    PrinterCommand paramJoiner = new PrinterCommand(", ");

    com.google.common.reflect.TypeResolver resolver = declaringType.getInvariantTypeResolver();
    Type[] parameterTypes = constructor.getGenericParameterTypes();
    // hide the hidden outer-instance parameter of an inner class constructor
    if (parameterTypes.length > 0) {
      Class declaringClass = constructor.getDeclaringClass();
      boolean isInner;
      // A class counts as inner when it is declared in a constructor, in a non-static method, or
      // as a non-static member of an enclosing class; top-level and static nested classes do not.
      if (declaringClass.getEnclosingConstructor() == null) {
        Method enclosingMethod = declaringClass.getEnclosingMethod();
        if (enclosingMethod != null) {
          isInner = !Modifier.isStatic(enclosingMethod.getModifiers());
        } else if (declaringClass.getEnclosingClass() == null
            || Modifier.isStatic(declaringClass.getModifiers())) {
          isInner = false;
        } else {
          isInner = true;
        }
      } else {
        isInner = true;
      }
      if (isInner) {
        Class[] types = constructor.getParameterTypes();
        // The first parameter is dropped only when the generic and raw parameter counts match and
        // the first raw type is the enclosing class. E.g. Outer.Inner(Outer, String) prints as
        // Outer.Inner(String).
        if (parameterTypes.length == types.length
            && types[0] == member.getDeclaringClass().getEnclosingClass()) {
          parameterTypes = Arrays.copyOfRange(parameterTypes, 1, parameterTypes.length);
        }
      }
    }
    // Each type is resolved in place, so type variables bound by the owner token print as their
    // actual types; e.g. T prints as String for a token of Box<String>.
    for (int i = 0; i < parameterTypes.length; i++) {
      parameterTypes[i] = resolver.resolveType(parameterTypes[i]);
    }
    Iterator iterator = Arrays.asList(parameterTypes).iterator();
    StringBuilder joined = new StringBuilder();
    paramJoiner.appendTo(joined, iterator);
    return builder.append(joined.toString()).append(")").toString();
  }
}
