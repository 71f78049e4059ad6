/*
 * Immutable pair of library name and version with value semantics. Equality and hashing cover both
 * fields, and equals accepts any LibraryVersionBase whose getters return equal values.
 */
package unnamed;

public final class LibraryVersion extends LibraryVersionBase {
  public final String libraryName;
  public final String version;

  /**
   * libraryName is checked, as equals and hashCode dereference it, so it must not be null.
   */
  public LibraryVersion(String libraryName, String version) {
    // If throwNullPointer ever returns, throw null still raises a NullPointerException; version
    // gets the same check.
    if (libraryName == null) {
      ThrowHelpers.throwNullPointer("Null libraryName");
      throw null;
    }
    this.libraryName = libraryName;
    if (version == null) {
      ThrowHelpers.throwNullPointer("Null version");
      throw null;
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersionBase) {
      LibraryVersionBase that = (LibraryVersionBase) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed as h = (h * 1000003) ^ fieldHash, so the result is (1000003 ^ a) *
    // 1000003 ^ b, where a is the name's hash and b is the version's hash.
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
