/*
 * Turns errors into readable text and shows message boxes. displayMessage chooses a host fragment
 * and posts a MessageDisplayTask to that fragment's activity on the UI thread, or logs an error
 * when no host with an activity exists. displayOkMessage, displayException and displayErrorText
 * all route through displayMessage. describeException and extractErrorMessage build the text,
 * preferring a server ErrorMessage from a Volley response body. errorCodeOf derives a numeric
 * code, preferring the HTTP status over a POSException code.
 */
package unnamed;

import com.dorlelia.pos.R;
import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.models.ErrorMessage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.apache.log4j.Logger;

public class MessageDisplay {
    public static final Logger LOG = Logger.getLogger(MessageDisplay.class);

    /**
     * Returns whichever part is non-blank, or both joined by a newline; when both are blank it
     * returns displayMsg unchanged.
     */
    public static String joinMessages(String displayMsg, String message) {
        if (StringUtils.isBlank(message)) {
            return displayMsg;
        } else if (StringUtils.isBlank(displayMsg)) {
            return message;
        } else {
            return CommonUtils2.concatThree(displayMsg, "\n", message);
        }
    }

    public static void displayMessage(int title, int ok, int cancel, int neutral, Fragment console, MessageBoxCallback callback, String formatArgs) {
        // Host fallback order: the given fragment if it is added and has an activity, then the top
        // popup fragment if it is attached, then the console navigation controller's current
        // console, which may still be null.
        Fragment activeFragment = (console != null && console.isAdded() && console.getActivity() != null) ? console : PopupFragmentManager.peekActiveFragment() != null && PopupFragmentManager.isFragmentAttached(PopupFragmentManager.peekActiveFragment()) ? PopupFragmentManager.peekActiveFragment() : ((ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).consoleNavController()).currentConsole;
        if (activeFragment != null && activeFragment.getActivity() != null) {
            // runOnUiThread runs the task at once when already on the UI thread and posts it
            // otherwise, so callers may use this from background threads.
            activeFragment.getActivity().runOnUiThread(new MessageDisplayTask(title, ok, cancel, neutral, activeFragment, callback, formatArgs));
        } else {
            LOG.error("............. failed to displayMessage [" + formatArgs + "]");
        }
    }

    public static void displayOkMessage(int title, Fragment activeFragment, String message) {
        // Shows only an OK button by passing -1 for the cancel and neutral labels.
        displayMessage(title, R.string.all_ok, -1, -1, activeFragment, null, message);
    }

    public static void displayException(Exception exception, Fragment fragment) {
        displayErrorText(describeException(exception), fragment, null);
    }

    public static void displayErrorText(String displayMsg, Fragment fragment, MessageBoxCallback callback) {
        // An HTML "Service Unavailable" page from the server is replaced by a localized
        // service-unavailable message instead of showing raw markup.
        if (displayMsg != null && displayMsg.contains("<TITLE>Service Unavailable</TITLE>")) {
            displayMessage(R.string.all_error, R.string.all_ok, -1, -1, fragment, callback, StringUtils.getString(R.string.settings_service_unavailable));
        } else {
            displayMessage(R.string.all_error, R.string.all_ok, -1, -1, fragment, callback, displayMsg);
        }
    }

    public static String extractErrorMessage(VolleyError error) {
        String displayMsg = "";
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            // The raw response body, decoded with the default charset, is the fallback text when
            // it is not an ErrorMessage JSON.
            displayMsg = new String(response.data);
            try {
                Gson converter = new Gson();
                Type type = new TypeToken<ErrorMessage>() {}.getType();
                // A body that parses as ErrorMessage is replaced by its message field; a parse
                // failure is swallowed and leaves the raw body.
                displayMsg = ((ErrorMessage) converter.fromJson(displayMsg, TypeToken.get(type))).message;
            } catch (Exception exception) {
            }
        }
        // For a timeout, the localized timeout text replaces whatever the body gave.
        if (error instanceof TimeoutError) {
            displayMsg = StringUtils.getString(R.string.all_timeout);
        }
        if (error.getMessage() != null) {
            // Appends Volley's own message after a newline, e.g. "Timeout" plus "\n" plus the
            // message; with an empty body text the result starts with the newline.
            displayMsg = CommonUtils2.concatThree(displayMsg, "\n", error.getMessage());
        }
        return displayMsg;
    }

    public static String describeException(Exception exception) {
        String msg;
        Throwable cause = exception.getCause();
        // Only a Volley cause gets HTTP-aware text; other exceptions use their own message.
        if (cause instanceof VolleyError) {
            msg = extractErrorMessage((VolleyError) cause);
        } else {
            // Exceptions without a message show "NullPointerException" as their text.
            msg = exception.getMessage() == null ? "NullPointerException" : exception.getMessage();
        }
        return msg;
    }

    public static int errorCodeOf(Exception exception) {
        // Starts from the POSException code, or 0 for any other exception.
        int code = exception instanceof POSException ? ((POSException) exception).getErrorCode() : 0;
        Throwable cause = exception.getCause();
        if (cause instanceof VolleyError) {
            NetworkResponse response = ((VolleyError) cause).networkResponse;
            if (response != null) {
                // A Volley cause overrides the POSException code: a POSException with code 12
                // wrapping a 404 response yields 404, and a Volley cause with no response yields
                // 0.
                code = response.statusCode;
            } else {
                code = 0;
            }
        }
        return code;
    }
}
