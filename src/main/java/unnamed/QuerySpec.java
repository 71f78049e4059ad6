/*
 * Pairs a ComposeScope query with QueryParams as a value object, and both parts feed equality,
 * hash and the string form.
 */
package unnamed;

import com.google.firebase.database.core.view.QueryParams;

/** Stores the location and query parameters for a Query. */
public final class QuerySpec {
  public final ComposeScope query;
  public final QueryParams params;

  public QuerySpec(ComposeScope query, QueryParams params) {
    this.query = query;
    this.params = params;
  }

  public static QuerySpec of(ComposeScope e) {
    return new QuerySpec(e, QueryParams.h);
  }

  /**
   * True only when params.g() holds and the params.g field also equals DefaultIndex.INSTANCE.
   */
  public boolean isDefaultIndexed() {
    return params.g() && params.g.equals(DefaultIndex.INSTANCE);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    QuerySpec that = (QuerySpec) o;
    if (!query.equals(that.query)) {
      return false;
    }
    return params.equals(that.params);
  }

  @Override
  public int hashCode() {
    int result = query.hashCode();
    // Folds the two hashes with multiplier 31, e.g. query hash 2 and params hash 5 give 2 * 31 + 5
    // = 67.
    result = 31 * result + params.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return query + ":" + params;
  }
}
