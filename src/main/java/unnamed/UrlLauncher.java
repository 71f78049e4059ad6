package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.exceptions.POSException;

import kotlin.Unit;
import net.elrozo.domain.covaresult.CovaResult;

/**
 * Launcher class to open a browser for a given url.
 *
 */
public final class UrlLauncher {

  /**
   * Helper function to create an intent to show the url
   * from the given fragment.
   *
   * @param url    String that represents the URL to open in a browser.
   * @param fragment Fragment to launch the activity (needs to be part of a fragment).
   * @return a success, or a failure when no activity can open the url
   */
  public static CovaResult openUrl(Fragment fragment, String url) {

    try {
      // The URL is normalized before parsing. Only ActivityNotFoundException becomes a Failure;
      // any other exception from startActivity propagates. startActivity throws
      // IllegalStateException if the fragment is not attached.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(kotlin.text.StringsKt.trim((CharSequence) url).toString()));
      fragment.startActivity(intent);
      return new CovaResult.Success(Unit.INSTANCE);
    } catch (ActivityNotFoundException e) {
      return new CovaResult.Failure(new POSException("Invalid URL", 0));
    }
  }

}
