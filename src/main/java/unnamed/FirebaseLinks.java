/*
 * Builds the Firebase console address of an Android app's performance page by joining a fixed
 * prefix, the project id and the app id.
 */
package unnamed;

public final class FirebaseLinks {
    public static String performanceConsoleUrl(String firebaseProjectId, String androidAppId) {
        return MessageFormatter.concat("https://console.firebase.google.com/project/", firebaseProjectId, "/performance/app/android:", androidAppId);
    }
}
