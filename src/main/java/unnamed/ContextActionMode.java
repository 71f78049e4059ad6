/*
 * An action mode that shows its title, subtitle and custom view in an ActionBarContextView and
 * sends its menu work through callbackWrapper. Item clicks go to the wrapper's callback,
 * invalidate re-prepares the menu, and finish asks the wrapper to destroy this mode. The finished
 * flag makes finish run once. The resource-id setters resolve strings through context, then call
 * the CharSequence overloads, so context must be set before they are used.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionMode2 implements MenuCallback {
 public Context context;
 public ActionBarContextView contextView;
 public AnalyticEvent callbackWrapper;
 public WeakReference customViewRef;
 public ClickListener menu;
 public boolean finished;

 @Override
 public final void finish() {
  // A repeated finish returns here, so destroyActionMode is never called twice for one mode.
  if (this.finished) {
   return;
  }
  this.finished = true;
  this.callbackWrapper.destroyActionMode(this);
 }

 @Override
 public final View getCustomView() {
  // When no custom view was set, or it was cleared with null, there is no reference and the result
  // is null.
  Reference reference = this.customViewRef;
  if (reference != null) {
   return (View) reference.get();
  }
  return null;
 }

 @Override
 public final ClickListener getMenu() {
  return this.menu;
 }

 @Override
 public final boolean onActionItemClicked(ClickListener menu, MenuItem menuItem) {
  // The menu argument is not used; the callback receives this mode and the clicked item.
  return ((ActionModeCallback) this.callbackWrapper.callback).onActionItemClicked(this, menuItem);
 }

 @Override
 public final void invalidate() {
  this.callbackWrapper.prepareActionMode(this, this.menu);
 }

 @Override
 public final boolean isTitleOptional() {
  return this.contextView.s;
 }

 @Override
 public final void onMenuModeChange(ClickListener menu) {
  // Re-preparing comes first, so the presenter's update sees the refreshed menu.
  invalidate();
  androidx.appcompat.widget.a presenter = this.contextView.d;
  if (presenter != null) {
   presenter.n();
  }
 }

 @Override
 public final void setTitleOptionalHint(boolean z) {
  // The hint goes into the inherited field and also to the context view, which does the actual
  // layout.
  this.titleOptionalHint = z;
  this.contextView.setTitleOptional(z);
 }

 @Override
 public final MenuInflater getMenuInflater() {
  return new ContextMenuInflater(this.contextView.getContext());
 }

 @Override
 public final CharSequence getSubtitle() {
  return this.contextView.getSubtitle();
 }

 @Override
 public final CharSequence getTitle() {
  return this.contextView.getTitle();
 }

 @Override
 public final void setSubtitle(int i) {
  // Resolves the id through context, so a bad id fails here with the resource lookup's exception.
  setSubtitle(this.context.getString(i));
 }

 @Override
 public final void setSubtitle(CharSequence charSequence) {
  this.contextView.setSubtitle(charSequence);
 }

 @Override
 public final void setTitle(int i) {
  setTitle(this.context.getString(i));
 }

 @Override
 public final void setTitle(CharSequence charSequence) {
  this.contextView.setTitle(charSequence);
 }

 @Override
 public final void setCustomView(View view) {
  this.contextView.setCustomView(view);
  // A weak reference does not keep the view reachable, so once the view is collected getCustomView
  // returns null.
  this.customViewRef = view != null ? new WeakReference(view) : null;
 }
}
