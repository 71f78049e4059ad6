/*
 * Feeds RecyclerView touch events straight into the helper's fields and methods. Every event first
 * goes to helper.x and, when a tracker exists, to the VelocityTracker in helper.t.
 * onInterceptTouchEvent records the down pointer and position and can resume a running
 * RecoverAnimation on the touched view; it intercepts only while helper.c is non-null.
 * onTouchEvent acts only while a pointer id is stored in helper.l, where -1 means none.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public final class ItemTouchHelperListener implements ItemTouchListener {
   public final androidx.recyclerview.widget.o helper;

   public ItemTouchHelperListener(androidx.recyclerview.widget.o helper) {
      this.helper = helper;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      androidx.recyclerview.widget.o helper = this.helper;
      helper.x.onTouchEvent(event);
      int actionMasked = event.getActionMasked();
      RecoverAnimation animation = null;
      // Action 0 is ACTION_DOWN: store the first pointer's id and coordinates, and swap in a fresh
      // VelocityTracker after recycling any old one.
      if (actionMasked == 0) {
         helper.l = event.getPointerId(0);
         helper.d = event.getX();
         helper.e = event.getY();
         VelocityTracker tracker = helper.t;
         if (tracker != null) {
            tracker.recycle();
         }
         helper.t = VelocityTracker.obtain();
         // The animation search runs only when helper.c is null.
         if (helper.c == null) {
            ArrayList animations = helper.p;
            if (!animations.isEmpty()) {
               View view = helper.n(event);
               // Scans from the end, so the last matching animation in helper.p is the one taken.
               for (int i = animations.size() - 1; i >= 0; i--) {
                  RecoverAnimation candidate = (RecoverAnimation) animations.get(i);
                  if (candidate.holder.a == view) {
                     animation = candidate;
                     break;
                  }
               }
            }
            if (animation != null) {
               androidx.recyclerview.widget.RecyclerView.ViewHolder holder = animation.holder;
               // Subtracts the animation's offsets from the stored start: a down at x 100 with
               // animation.x 30 leaves helper.d at 70.
               helper.d -= animation.x;
               helper.e -= animation.y;
               helper.m(holder, true);
               if (helper.a.remove(holder.a)) {
                  helper.m.getClass();
                  androidx.recyclerview.widget.n.a(holder);
               }
               // The animation's state is passed on to helper.r along with the holder.
               helper.r(holder, animation.state);
               helper.s(helper.o, 0, event);
            }
         }
      } else if (actionMasked != 3 && actionMasked != 1) {
         int pointerId = helper.l;
         if (pointerId != -1) {
            int pointerIndex = event.findPointerIndex(pointerId);
            if (pointerIndex >= 0) {
               helper.k(actionMasked, pointerIndex, event);
            }
         }
      } else {
         // UP or CANCEL: clear the stored pointer to -1 and call helper.r(null, 0).
         helper.l = -1;
         helper.r(null, 0);
      }

      // The movement is added after the branch, so on DOWN the event goes into the tracker just
      // obtained.
      VelocityTracker tracker = helper.t;
      if (tracker != null) {
         tracker.addMovement(event);
      }
      return helper.c != null;
   }

   @Override
   public final void onTouchEvent(MotionEvent event) {
      androidx.recyclerview.widget.o helper = this.helper;
      ScrollRunnable scrollRunnable = helper.s;
      helper.x.onTouchEvent(event);
      VelocityTracker tracker = helper.t;
      if (tracker != null) {
         tracker.addMovement(event);
      }

      // Without a stored pointer id, nothing beyond the tracker update happens.
      if (helper.l != -1) {
         int actionMasked = event.getActionMasked();
         int pointerIndex = event.findPointerIndex(helper.l);
         // findPointerIndex returns -1 when the stored pointer is absent from this event, which
         // skips helper.k.
         if (pointerIndex >= 0) {
            helper.k(actionMasked, pointerIndex, event);
         }

         androidx.recyclerview.widget.RecyclerView.ViewHolder selected = helper.c;
         if (selected != null) {
            if (actionMasked != 1) {
               // Action 2 is ACTION_MOVE. With a valid index it updates, removes any posted
               // scrollRunnable from helper.r, runs it once now and invalidates helper.r.
               if (actionMasked == 2) {
                  if (pointerIndex >= 0) {
                     helper.s(helper.o, pointerIndex, event);
                     helper.q(selected);
                     helper.r.removeCallbacks(scrollRunnable);
                     scrollRunnable.run();
                     helper.r.invalidate();
                  }
                  return;
               }

               if (actionMasked != 3) {
                  // Any action other than UP, MOVE, CANCEL and POINTER_UP (6) returns here.
                  if (actionMasked != 6) {
                     return;
                  }

                  int actionIndex = event.getActionIndex();
                  if (event.getPointerId(actionIndex) == helper.l) {
                     // the active pointer went up, so continue with another one
                     helper.l = event.getPointerId(actionIndex == 0 ? 1 : 0);
                     helper.s(helper.o, actionIndex, event);
                     return;
                  }
                  return;
               }

               // CANCEL clears the velocity tracker first; UP goes straight to the reset below.
               VelocityTracker cancelTracker = helper.t;
               if (cancelTracker != null) {
                  cancelTracker.clear();
               }
            }

            helper.r(null, 0);
            helper.l = -1;
         }
      }
   }

   @Override
   public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
      // Only a request to disallow interception calls helper.r(null, 0).
      if (!disallow) {
         return;
      }
      this.helper.r(null, 0);
   }
}
