/*
 * Checks an installation token result against the current time.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class InstallationTokenValidator {

  /**
   * Matches a whole string made of 'A' followed by exactly 38 word characters or hyphens, 39
   * characters in all.
   */
  public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

  public static InstallationTokenValidator instance;
  public final zxa clock;

  public InstallationTokenValidator(zxa clock) {
    this.clock = clock;
  }

  /**
   * Returns false only for a non-empty token whose expiry is at least an hour away. For example,
   * createdAt 1000 and expiresIn 7200 with a current time of 2000 gives 8200 >= 5600, so false. An
   * empty token returns true.
   */
  public final boolean isUsableToken(InstallationToken tokenResult) {
    if (!TextUtils.isEmpty(tokenResult.getToken())) {
      long expiresAt = tokenResult.getCreatedAt() + tokenResult.getExpiresIn();
      clock.getClass();
      // times are in seconds; one hour of margin
      if (expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
        return false;
      }
    }
    return true;
  }

}
