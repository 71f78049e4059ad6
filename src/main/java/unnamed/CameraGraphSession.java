/*
 * Wraps a camera graph handle together with its configuration listener and a coroutine scope, and
 * offers session start, lookup by type and shutdown. Construction sets the graph configuration as
 * the lifecycle manager's listener and then calls two setup methods on the concrete graph class,
 * so the handle must be of that class. Starting a session passes every argument straight to the
 * graph. Closing releases the graph through whichever release call its runtime type supports and
 * then cancels the scope.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class CameraGraphSession implements AutoCloseable, CameraGraphApi, ResultProvider {
   public final ResourceHandle graph;
   public final ListenerRegistry3 graphConfig;
   public final CoroutineScope scope;
   public final androidx.camera.camera2.pipe.graph.d listener;

   public CameraGraphSession(ResourceHandle graph, FrameBinder graphLifecycleManager, ListenerRegistry3 graphConfig, CoroutineScope scope, androidx.camera.camera2.pipe.graph.d listener) {
      graph.getClass();
      graphLifecycleManager.getClass();
      graphConfig.getClass();
      scope.getClass();
      listener.getClass();
      this.graph = graph;
      this.graphConfig = graphConfig;
      this.scope = scope;
      this.listener = listener;
      // The lifecycle manager is not kept as a field. Only its listener is set, and that happens
      // before the graph setup calls below.
      graphLifecycleManager.listener = graphConfig;
      // A handle of any other ResourceHandle type fails here with ClassCastException. n and then l
      // run in this order on each construction.
      androidx.camera.camera2.pipe.graph.c graphImpl = (androidx.camera.camera2.pipe.graph.c) graph;
      graphImpl.n();
      graphImpl.l();
   }

   @Override
   public final SessionHandle startSession(AeMode cameraParameters, EffectsConfig effects, AwbMode imageConfig, List streamConfig, List repeatingRequest, List singleRequest) {
      return ((androidx.camera.camera2.pipe.graph.c) this.graph).b(cameraParameters, effects, imageConfig, streamConfig, repeatingRequest, singleRequest);
   }

   @Override
   public final void close() throws Exception {
      // Releases the graph through whichever release method its type offers
      AutoCloseable resource = this.graph;
      if (resource instanceof AutoCloseable) {
         resource.close();
      } else if (resource instanceof ExecutorService) {
         ExecutorUtils.closeExecutor((ExecutorService) resource);
      } else if (resource instanceof TypedArray) {
         ((TypedArray) resource).recycle();
      } else if (resource instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever) resource).release();
      } else if (resource instanceof MediaDrm) {
         ((MediaDrm) resource).release();
      } else if (resource instanceof DrmManagerClient) {
         ((DrmManagerClient) resource).release();
      } else {
         // For a type that matches none of the branches, the unknown-resource handler runs and the
         // method returns early, so the scope is left uncancelled.
         if (!(resource instanceof ContentProviderClient)) {
            ResourceCloser.handleUnknown();
            return;
         }

         ((ContentProviderClient) resource).release();
      }

      // This is reached only after a release branch has completed. An exception thrown by close()
      // skips the cancel.
      CoroutineRunner.cancel(this.scope, null);
   }

   @Override
   public final Object provide(KClass type) {
      // Only a request for ResourceHandle is answered, and the answer is the graph. Every other
      // type gets null.
      if (type.equals(Reflection.getOrCreateKotlinClass(ResourceHandle.class))) {
         return this.graph;
      }

      return null;
   }
}
