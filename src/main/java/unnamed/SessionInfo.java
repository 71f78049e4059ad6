/*
 * An abstract session record with id, name, timestamp, url and version getters. Its static block
 * registers one SessionInfoEncoder for both SessionInfo and AutoValueSessionInfo, then wraps the
 * builder in a MatcherState with code 21.
 */
package unnamed;

public abstract class SessionInfo {
   public static final MatcherState adapter;

   static {
      EncoderConfigBuilder builder = new EncoderConfigBuilder();
      // Calling getClass only makes a null CONFIG throw before anything is registered.
      AutoSessionEncoder.CONFIG.getClass();
      Class<SessionInfo> sessionClass = SessionInfo.class;
      AutoSessionEncoder.SessionInfoEncoder encoder = AutoSessionEncoder.SessionInfoEncoder.INSTANCE;
      builder.registerEncoder(sessionClass, encoder);
      builder.registerEncoder(AutoValueSessionInfo.class, encoder);
      adapter = new MatcherState(builder, (byte) 21);
   }

   public abstract String getId();

   public abstract String getName();

   public abstract long getTimestamp();

   public abstract String getUrl();

   public abstract String getVersion();
}
