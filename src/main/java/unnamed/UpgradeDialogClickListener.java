/*
 * One dialog click listener whose behaviour is chosen by kind. Kind 0 announces an upgrade by
 * local broadcast, then opens the companion app's entitlement link with the app id, a stored
 * provider id, the stored token and the SDK version; on any failure it shows a dialog whose
 * Upgrade button is a kind 1 listener. Kind 1 opens the companion's store page, and any other kind
 * calls e on the target.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.belvomex.capture.R;

import java.lang.ref.Reference;
import java.util.UUID;

public final class UpgradeDialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public UpgradeDialogClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                C820ScannerFragment c820ScannerFragment = (C820ScannerFragment) target;
                Reference reference = c820ScannerFragment.contextRef;
                // The broadcast is sent before the attempt, so it goes out whether or not the
                // companion opens.
                LocalBroadcast.getInstance((Context) reference.get()).sendBroadcast(new Intent("com.belvomex.capture.android.ACTION_SOCKETCAM_UPGRADE_TIME"));
                // Opens the companion app's entitlement screen; if that fails, offers an upgrade instead.
                try {
                    String appId = "android:" + ((Context) reference.get()).getPackageName();
                    StringBuffer query = new StringBuffer("appId=").append(appId).append("&deviceProviderId=");
                    Context context = (Context) reference.get();
                    SharedPreferences providerPreferences = new CapturePreferences(context).preferences;
                    // With no preferences, the id falls back to an empty string, and a fresh
                    // random UUID is used but not saved, so each click sends a different one.
                    String providerId = providerPreferences == null ? "" : providerPreferences.getString("provider", "");
                    if (providerId.isEmpty()) {
                        providerId = UUID.randomUUID().toString();
                        // When preferences exist, the new id is committed synchronously under
                        // "provider", so later clicks send the same id.
                        if (providerPreferences != null) {
                            SharedPreferences.Editor editor = providerPreferences.edit();
                            editor.putString("provider", providerId);
                            editor.commit();
                        }
                    }
                    StringBuffer withProvider = query.append(providerId).append("&sdkToken=");
                    Context tokenContext = (Context) reference.get();
                    SharedPreferences tokenPreferences = new CapturePreferences(tokenContext).preferences;
                    String token = tokenPreferences == null ? "" : tokenPreferences.getString("Token", "");
                    // The query ends up as
                    // appId=android:<package>&deviceProviderId=<id>&sdkToken=<token>&sdkVersion=2.0.22.
                    StringBuffer withToken = withProvider.append(token).append("&sdkVersion=2.0.22");
                    Context currentContext = (Context) reference.get();
                    String queryParam = withToken.toString();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("sktcompanion://entitlements/c860?" + queryParam));
                    ((Context) reference.get()).startActivity(intent);
                    ((Activity) reference.get()).finish();
                } catch (Exception e) {
                    // Reached on any exception from the block above, such as startActivity failing
                    // when nothing handles the entitlement link.
                    AlertDialog.Builder builder = new AlertDialog.Builder((Context) reference.get());
                    builder.setTitle(R.string.popup_title);
                    builder.setMessage(R.string.error_companion_version);
                    // The Upgrade button reuses this class as kind 1, which sends the user to the
                    // store page.
                    builder.setPositiveButton(R.string.upgrade, new UpgradeDialogClickListener(c820ScannerFragment, (byte) 1));
                    builder.setNegativeButton(R.string.cancel, new DismissDialogListener((byte) 1));
                    // The dialog is kept on the fragment before it is shown.
                    c820ScannerFragment.symbologyDialog = builder.create();
                    c820ScannerFragment.symbologyDialog.show();
                }
                // Runs on both the success path and the fallback path.
                dialogInterface.dismiss();
                return;
            case 1:
                Uri marketUri = Uri.parse("market://details?id=com.belvomex.companion");
                Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
                C820ScannerFragment scannerFragment = (C820ScannerFragment) target;
                Reference storeReference = scannerFragment.contextRef;
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY; when no market app matches, the web
                // store URL is opened instead.
                if (((Context) storeReference.get()).getPackageManager().queryIntentActivities(marketIntent, 65536).size() > 0) {
                    ((Context) storeReference.get()).startActivity(marketIntent);
                } else {
                    Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=com.belvomex.companion");
                    ((Context) storeReference.get()).startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                dialogInterface.dismiss();
                return;
            // Any other kind calls e on the target and, unlike kinds 0 and 1, does not dismiss the
            // dialog.
            default:
                ((com.belvomex.capture.socketcam.zxing.scanner.b) target).e();
                return;
        }
    }
}
