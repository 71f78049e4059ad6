/*
 * A Method-backed invokable that reports the given Guava TypeToken as its owner instead of the
 * method's declaring class. toString joins that owner and Method.toString with a dot.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;

public final class TypeTokenMethod extends MethodInvokable {
  public final TypeToken ownerToken;

  public TypeTokenMethod(TypeToken ownerToken, Method method) {
    super(method);
    this.ownerToken = ownerToken;
  }

  @Override
  public TypeToken getOwnerType() {
    return ownerToken;
  }

  @Override
  public String toString() {
    return ownerToken + "." + method.toString();
  }
}
