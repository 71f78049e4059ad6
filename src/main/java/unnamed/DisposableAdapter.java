/*
 * Runs one of several cleanup actions, chosen by the kind byte given at construction, on a stored
 * target. Each branch casts the target to the type that kind expects, then releases what it holds:
 * dialogs, popups, listeners, prefetch chains, pinned items and animations. Kind and target must
 * match, or dispose fails with a ClassCastException.
 */
package unnamed;

import androidx.lifecycle.runtime.R;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.ui.window.PopupLayout;

public final class DisposableAdapter implements DisposableResource {
   /**
    * Values 0 to 9 each have their own branch in dispose; 10 and any other value take the
    * animation-clock branch.
    */
   public final byte kind;
   public final Object target;

   public DisposableAdapter(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispose() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
          case 0: {
              ComposeDialogWrapper dialog = (ComposeDialogWrapper) target;
              // The dialog is dismissed before its composition is disposed.
              dialog.dismiss();
              dialog.composition.dispose();
              break;
          }
          case 1: {
              PopupLayout layout = (PopupLayout) target;
              layout.e();
              // Clears the view-tree lifecycle owner tag stored on the popup before the view is
              // removed at once.
              layout.setTag(R.id.view_tree_lifecycle_owner, null);
              layout.q.removeViewImmediate(layout);
              break;
          }
          case 2: {
              androidx.compose.foundation.text.contextmenu.internal.c contextCardController = (androidx.compose.foundation.text.contextmenu.internal.c) target;
              SnapshotWorker worker = contextCardController.e;
              Releasable countSubscriber = worker.releasable;
              // The releasable may be absent, so it is released only when set, and this happens
              // before the worker stops.
              if (countSubscriber != null) {
                  countSubscriber.release();
              }
              worker.stop();
              ActionMode actionMode = contextCardController.h;
              if (actionMode != null) {
                  actionMode.finish();
              }
              // After the action mode is finished the reference is cleared, so a second dispose
              // finds null and skips finish.
              contextCardController.h = null;
              break;
          }
          case 3: {
              CloseableHandle handle = (CloseableHandle) ((androidx.compose.foundation.text.contextmenu.provider.a) target).c.getValue();
              if (handle != null) {
                  handle.close();
              }
              break;
          }
          case 4: {
              ((androidx.compose.foundation.text.selection.h) target).t();
              break;
          }
          case 5: {
              ViewLayoutListener listener = (ViewLayoutListener) target;
              View view = listener.view;
              // The global layout listener is removed only while registered, and the flag is reset
              // so it is not removed twice; the attach-state listener is removed in every case.
              if (listener.listening) {
                  view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                  listener.listening = false;
              }
              view.removeOnAttachStateChangeListener(listener);
              break;
          }
          case 6: {
              ((RefHolder) target).ref = null;
              break;
          }
          case 7: {
              LazyPrefetchScheduler scheduler = (LazyPrefetchScheduler) target;
              DispatchHandle chain = scheduler.dispatchChain;
              if (chain != null) {
                  // The chain is marked inactive before the reference is dropped, so other holders
                  // of the same handle can see that it has stopped.
                  chain.active = false;
              }
              scheduler.dispatchChain = null;
              break;
          }
          case 8: {
              PinnedItem item = (PinnedItem) target;
              // Marks the item disposed and zeroes its pin count before the item's own dispose
              // runs.
              item.disposed = true;
              item.pinCount = 0;
              item.dispose();
              break;
          }
          case 9: {
              ((androidx.compose.animation.core.g) ((AnimationHolder) target)).o(null);
              break;
          }
          case 10: {
              AnimationClock animationClock = (AnimationClock) target;
              // Animations are cancelled before the host is released.
              animationClock.cancelAnimations();
              animationClock.host.release();
              break;
          }
          // Same steps as kind 10.
          default: {
              AnimationClock animationClock = (AnimationClock) target;
              animationClock.cancelAnimations();
              animationClock.host.release();
              break;
          }
      }
   }
}
