/*
 * Builds SessionRequest objects from one or two session ids plus settings.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionRequestFactory {

  public static final int VERSION;

  static {
    VERSION = 0;
    // Creates one instance during class initialization and keeps no reference to it.
    new SessionRequestFactory();
  }
  
  private SessionRequestFactory() {
  }
  
  /**
   * s must be non-null. The list holds s first and then s2 only when s2 is present, so it has one
   * or two ids.
   */
  public static final SessionRequest createRequest(final String s, final String s2, final SessionSettings sessionSettings) {
    s.getClass();
    final ArrayList ids = CollectionHelpers.toArrayList(new String[]{s});
    if (s2 != null) {
      ids.add(s2);
    }
    return new SessionRequest(ids, sessionSettings);
  }
  
  /**
   * Only sessionId may be null. sessionInfo's options must be a SessionOptions.Holder with
   * non-null settings, and its session id must be non-null, or an exception is thrown.
   */
  public static final SessionRequest createRequestFromPair(final SessionInfo sessionInfo, final SessionInfo sessionId) {
    final String id;
    if (sessionId != null) {
      id = sessionId.session.getId();
    }
    else {
      id = null;
    }
    final ResolvedSessionSettings sessionOptions = ((SessionOptions.Holder)sessionInfo.options).settings;
    sessionOptions.getClass();
    final String id2 = sessionInfo.session.getId();
    id2.getClass();
    return createRequest(id2, id, sessionOptions);
  }
}
