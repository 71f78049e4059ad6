/*
 * Gives reflection type variables map-key behavior. Both equals and hashCode use only the
 * declaring element and the variable's name, which keeps the two consistent, and toString defers
 * to the wrapped variable.
 */
package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.Arrays;

// Wraps a TypeVariable so that keys compare by generic declaration and name.
public final class TypeVariableKey {
	public final TypeVariable<?> typeVariable;

	public TypeVariableKey(TypeVariable<?> typeVariable) {
		// A null variable is rejected here with NullPointerException.
		typeVariable.getClass();
		this.typeVariable = typeVariable;
	}

	public final boolean isSameVariable(TypeVariable<?> otherVariable) {
		TypeVariable<?> typeVariable =  this.typeVariable;
		// Two variables named T on different classes differ, while distinct objects for T on the
		// same class compare equal.
		return
				typeVariable.getGenericDeclaration().equals(otherVariable.getGenericDeclaration()) &&
						typeVariable.getName().equals(otherVariable.getName());
	}

	@Override
	public final boolean equals(Object obj) {
		if(obj instanceof TypeVariableKey) {
			TypeVariableKey other = (TypeVariableKey)obj;
			return isSameVariable(other.typeVariable);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		TypeVariable<?> typeVariable =  this.typeVariable;

		Object[] hashes = new Object[]{
			typeVariable.getGenericDeclaration(),
			typeVariable.getName(),
		};

		// The hash covers exactly the two values equals compares.
		return Arrays.hashCode(hashes);
	}

	@Override
	public final String toString() {
		return typeVariable.toString();
	}
}
