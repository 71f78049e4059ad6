/*
 * Raw TypeReference subclass with no type argument or members of its own.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class TypeRef extends TypeReference {
}
