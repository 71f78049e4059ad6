/*
 * Picks the image request manager that loads into a view, scoped as narrowly as the view's place
 * allows. Off the main thread, or when the view's context leads to no activity or to one that is
 * not a FragmentActivity, it uses a manager for the application context. On the main thread inside
 * a FragmentActivity, it maps the activity's fragments by their views, walks up from the view
 * toward the activity's content view, and uses the first fragment found; with none it uses the
 * activity's manager. The retriever's view-to-fragment map is shared state, cleared before and
 * after each walk.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

/**
 * Library code inlined into ShoppingCartAdapter.onBindViewHolder, moved here whole (lines unchanged; out of
 * the build): Glide's view-based request manager lookup, `Glide.with(itemView)` (RequestManagerRetriever.get(View)
 * with its shrunk fields: ViewRequestRetriever = RequestManagerRetriever, ImageRequestManager = RequestManager,
 * ViewFragmentMap = its view-to-fragment map, NullChecks = Preconditions). The adapter calls Glide.with(itemView).
 */
final class ShoppingCartAdapterLibraryCases {
    private ShoppingCartAdapterLibraryCases() {
    }

    static ImageRequestManager requestManagerFor(View itemView) {
          Context viewContext = itemView.getContext();
          // A view with no context cannot be placed in any screen, so the lookup stops here with
          // this message rather than failing further down.
          NullChecks.checkNotNull(viewContext,
              "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
          ViewRequestRetriever retriever = Glide.get(viewContext).e;
          ImageRequestManager requests;
          // Lookups off the main thread skip the fragment walk entirely and bind to the
          // application context.
          if (Looper.myLooper() != Looper.getMainLooper()) {
            requests = retriever.forContext(itemView.getContext().getApplicationContext());
          } else {
            NullChecks.checkNotNull(itemView.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = ViewRequestRetriever.findActivity(itemView.getContext());
            if (activity == null) {
              requests = retriever.forContext(itemView.getContext().getApplicationContext());
            } else if (activity instanceof FragmentActivity) {
              FragmentActivity fragmentActivity = (FragmentActivity)activity;
              ViewFragmentMap viewFragments = retriever.viewFragments;
              // The shared map may still hold entries from an earlier lookup; clearing it first
              // keeps stale views from matching this one.
              viewFragments.clear();
              ViewRequestRetriever.collectFragmentViews(fragmentActivity.getSupportFragmentManager().c.f(), viewFragments);
              View content = fragmentActivity.findViewById(android.R.id.content);
              Fragment fragment = null;
              // Walk up from the row to the content view looking for a hosting fragment
              for (View current = itemView; !current.equals(content); current = (View)current.getParent()) {
                fragment = (Fragment)viewFragments.get(current);
                // The walk ends at the first view that maps to a fragment, or when a parent is not
                // a View; a row inside a fragment's list finds that fragment once it reaches the
                // fragment's root view.
                if (fragment != null || !(current.getParent() instanceof View)) {
                  break;
                }
              }
              // Cleared again so the shared map does not keep this activity's views after the
              // lookup.
              viewFragments.clear();
              if (fragment != null) {
                NullChecks.checkNotNull(fragment.getContext(),
                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                if (Looper.myLooper() != Looper.getMainLooper()) {
                  requests = retriever.forContext(fragment.getContext().getApplicationContext());
                } else {
                  if (fragment.getActivity() != null) {
                    retriever.activityTracker.track(fragment.getActivity());
                  }
                  FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                  Context fragmentContext = fragment.getContext();
                  Glide glide = Glide.get(fragmentContext.getApplicationContext());
                  // This manager follows the fragment's lifecycle and child fragment manager, so
                  // the row's loads are tied to that fragment rather than to the whole activity.
                  requests = retriever.requestFactory.create(fragmentContext, glide, fragment.getLifecycle(), childFragmentManager,
                      fragment.isVisible());
                }
              } else {
                // No fragment hosts the view, so its loads follow the activity.
                requests = retriever.forActivity(fragmentActivity);
              }
            } else {
              requests = retriever.forContext(itemView.getContext().getApplicationContext());
            }
          }
          return requests;
    }
}
