/*
 * Walks a reflected type through the TypeWalker visit methods and throws IllegalArgumentException
 * as soon as any type variable is reached. It descends into generic array component types, into
 * both the type arguments and the owner of parameterized types, and into both bounds of wildcards.
 * The error message names the token's runtimeType rather than the nested piece where the variable
 * was found.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeSafetyChecker extends TypeWalker {
   public final TypeToken typeToken;

   public TypeSafetyChecker(TypeToken typeToken) {
      this.typeToken = typeToken;
   }

   @Override
   public void visitGenericArrayType(GenericArrayType type) {
      this.visit(type.getGenericComponentType());
   }

   @Override
   public void visitParameterizedType(ParameterizedType type) {
      this.visit(type.getActualTypeArguments());
      this.visit(type.getOwnerType());
   }

   @Override
   public void visitTypeVariable(TypeVariable<?> variable) {
      throw new IllegalArgumentException(String.valueOf(this.typeToken.runtimeType) + "contains a type variable and is not safe for the operation");
   }

   @Override
   public void visitWildcardType(WildcardType type) {
      this.visit(type.getLowerBounds());
      this.visit(type.getUpperBounds());
   }
}
