/*
 * Serves asset requests. fetchAsset issues a request for one asset's URL through the data service
 * and suspends while it runs. The image methods start GlobalScope coroutines on primaryExecutor
 * that download, scale and cache an image or upload a bitmap, and they report to the task passed
 * in. getScaledImage uses the large size with the caller's bounds, and getThumbnail uses the
 * compact size within 350 by 350.
 */
package com.dorlelia.pos.applicationServices;

import android.graphics.Bitmap;

import com.dorlelia.pos.dataservices.AmsDataService;
import com.dorlelia.pos.fragments.ImageGalleryTask;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import java.util.Arrays;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import unnamed.AssetUtility;
import unnamed.AmsDataServiceApi;
import unnamed.AmsService;
import unnamed.ApiRequest;
import unnamed.BarcodeGenerator;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;
import unnamed.FragmentTaskWrapper;
import unnamed.MessageFormatter;
import unnamed.NoOpSingleton;
import kotlin.Unit;

public final class AmsApplicationService implements AmsService {
   public final AmsDataServiceApi dataService;
   public final AssetUtility cache;

   /**
    * The cast means the method works only when dataService is an AmsDataService; any other
    * implementation throws ClassCastException.
    */
   public Object fetchAsset(UUID assetId, Continuation $completion) {
      AmsDataService service = (AmsDataService)this.dataService;
      String baseUrl = service.assetBaseUrl;
      NoOpSingleton noOp = NoOpSingleton.INSTANCE;
      // For an id 1234…, the path "assets/1234…" is joined onto the service's asset base URL.
      String assetUrl = MessageFormatter.joinUrl(baseUrl, String.format("assets/%s", Arrays.copyOf(new Object[]{assetId}, 1)));
      Object result = service.updateSync(new ApiRequest(assetUrl, 3, String.class), $completion);
      // A suspended call passes the marker back so the caller resumes later; otherwise the
      // response is dropped and Unit returned, so callers never see the body.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
   }

   /**
    * Returns at once; the image arrives through task when the coroutine finishes.
    */
   public void getScaledImage(UUID uuid, int maxHeight, int maxWidth, ImageGalleryTask task) {
      String imageSize = BarcodeGenerator.LARGE;
      GlobalScope scope = GlobalScope.INSTANCE;
      ExecutorHolder2.INSTANCE.getClass();
      CoroutineBuilders.launch(scope, ExecutorHolder2.primaryExecutor, null, (Function2<Object, Object, Object>) (launched, cont) -> GetScaledImageKt.getAndCacheScaledImage(this, uuid, maxWidth, maxHeight, imageSize, task, (Continuation) cont), 2);
   }

   public void getThumbnail(UUID assetId, PlatformTaskWrapper task) {
      String imageSize = BarcodeGenerator.COMPACT;
      int maxWidth = 350;
      // The two bounds are equal, so every thumbnail fits a 350 by 350 square.
      int maxHeight = 350;
      GlobalScope scope = GlobalScope.INSTANCE;
      ExecutorHolder2.INSTANCE.getClass();
      CoroutineBuilders.launch(scope, ExecutorHolder2.primaryExecutor, null, (Function2<Object, Object, Object>) (launched, cont) -> GetScaledImageKt.getAndCacheScaledImage(this, assetId, maxHeight, maxWidth, imageSize, task, (Continuation) cont), 2);
   }

   /**
    * The receipt image gallery's load of the chosen asset: the same download as getThumbnail (the
    * compact size, capped at 350 by 350), reported to task.
    */
   public void loadAsset(UUID assetId, ImageGalleryTask task) {
      getThumbnail(assetId, task);
   }

   /**
    * Returns immediately, and the upload's outcome is reported only through task.
    */
   public void uploadImage(Bitmap bmp, FragmentTaskWrapper task) {
      GlobalScope scope = GlobalScope.INSTANCE;
      ExecutorHolder2.INSTANCE.getClass();
      CoroutineBuilders.launch(scope, ExecutorHolder2.primaryExecutor, null, (Function2<Object, Object, Object>) (launched, cont) -> UploadImageKt.uploadImageAsync(this, bmp, task, (Continuation) cont), 2);
   }

   public AmsApplicationService(AmsDataServiceApi dataService, AssetUtility cache) {
      super();
      this.dataService = dataService;
      this.cache = cache;
   }
}
