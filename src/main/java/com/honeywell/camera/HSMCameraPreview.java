/*
 * Full-screen activity that hosts the decode component inflated from the "hsm_preview" layout.
 * onCreate sets up the window, asks for the camera permission if it is missing, and inflates the
 * layout. onRequestPermissionsResult either inflates the layout again once access is granted or
 * leaves through the back-press path. While the activity is started, onStart and onStop keep it in
 * the shared ActivityRegistry.activities list, so a later onCameraClosed can close it through
 * ActivityRegistry.closeAll. Resume, pause, back press and camera close are each forwarded to the
 * static lifecycle or session objects of CrashlyticsDelegate.
 */
package com.honeywell.camera;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.honeywell.R;
import com.honeywell.barcode.HSMDecodeComponent;
import com.honeywell.plugins.SwiftPlugin;

import unnamed.ActivityRegistry;
import unnamed.CameraListener2;
import unnamed.CrashlyticsDelegate;
import unnamed.ErrorLogger2;
import unnamed.IntConstants2;
import androidx.core.content.PermissionChecker;
import androidx.core.app.ActivityCompat;

public class HSMCameraPreview extends Activity implements CameraListener2 {
  public HSMDecodeComponent decodeComponent;
  
  @Override
  public final void onBackPressed() {
    // The returned instance is discarded, and only the static session field is used after it.
    CrashlyticsDelegate.getInstance(getApplicationContext());
    CrashlyticsDelegate.session.flush();
    try {
      // A failing finish is logged here instead of escaping the back-press handler.
      finish();
    } catch (Exception e) {
      ErrorLogger2.log(e);
    } 
  }
  
  @Override
  public final void onCameraClosed() {
    CrashlyticsDelegate.getInstance(this);
    CrashlyticsDelegate.session.complete();
    // The registry holds this activity between onStart and onStop, so closing all of its entries
    // can reach this activity as well as others.
    ActivityRegistry.closeAll();
    finish();
  }
  
  @Override
  public final void onCameraReady() {}
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      try {
        // Full screen without a title bar, keeping the screen on
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        // A result other than 0 (granted) starts a request with code 0, which is the only code
        // onRequestPermissionsResult acts on. The layout below is still inflated while the request
        // is pending.
        if (PermissionChecker.checkSelfPermission((Context)this, "android.permission.CAMERA") != 0)
          ActivityCompat.requestPermissions(this, new String[] { "android.permission.CAMERA" }, 0); 
      } catch (Exception exception) {
        ErrorLogger2.log(exception);
      } 
      Application application = getApplication();
      int i = IntConstants2.zero;
      Resources resources = application.getResources();
      String packageName = application.getPackageName();
      // The layout is looked up by name at run time; getIdentifier returns 0 when no such layout
      // exists.
      setContentView(resources.getIdentifier("hsm_preview", "layout", packageName));
      this.decodeComponent = (HSMDecodeComponent)findViewById(R.id.hsm_decodeComponent);
    } catch (Exception exception) {
      ErrorLogger2.log(exception);
    } 
  }
  
  @Override
  public final void onPluginAttached(SwiftPlugin plugin) {}
  
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode != 0)
      return; 
    // An empty result array counts as a denial, the same as a refused grant.
    if (grantResults.length > 0 && grantResults[0] == 0) {
      Application application = getApplication();
      int i = IntConstants2.zero;
      Resources resources = application.getResources();
      String packageName = application.getPackageName();
      // Inflating again replaces the earlier view tree, so decodeComponent is fetched again to
      // point at the new instance.
      setContentView(resources.getIdentifier("hsm_preview", "layout", packageName));
      this.decodeComponent = (HSMDecodeComponent)findViewById(R.id.hsm_decodeComponent);
      return;
    } 
    // On denial the activity goes through onBackPressed, which flushes the session and finishes.
    onBackPressed();
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    CrashlyticsDelegate.lifecycle.resume();
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    try {
      // Removed again in onStop, so the registry only holds activities that are currently started.
      ActivityRegistry.activities.add(this);
      return;
    } catch (Exception exception) {
      ErrorLogger2.log(exception);
      return;
    } 
  }
  
  @Override
  public final void onStop() {
    super.onStop();
    // Pairs with the resume call in onResume.
    CrashlyticsDelegate.lifecycle.pause();
    try {
      ActivityRegistry.activities.remove(this);
      return;
    } catch (Exception exception) {
      ErrorLogger2.log(exception);
      return;
    } 
  }
}
