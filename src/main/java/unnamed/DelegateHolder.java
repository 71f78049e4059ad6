/*
 * ResultSource that only stores the ResultMapper given at construction in a public final field.
 */
package unnamed;

public final class DelegateHolder implements ResultSource {

  public final ResultMapper delegate;

  public DelegateHolder(ResultMapper delegate) {
    this.delegate = delegate;
  }
}
