/*
 * Key event callback that runs the action callback for action or submit keys of the expected event
 * type. It writes a boolean into state recording whether a focus key was consumed. Handling splits
 * on whether fi5.b(tag, DefaultKeys.DEFAULT_KEY) holds, and the return value reports whether the
 * event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyShortcutHandler implements g74 {
   public final String tag;
   public final ActionCallback callback;
   public final boolean enabled;
   public final w37 state;

   public KeyShortcutHandler(String tag, ActionCallback callback, boolean enabled, w37 state) {
      super();
      this.tag = tag;
      this.callback = callback;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object keyEvent) {
      KeyEvent event = ((KeyEventWrapper)keyEvent).event;
      // The expected event type is 1 when Constants2.ENABLED is set and 0 otherwise.
      if (LazyListUtils.keyEventType(event) == (Constants2.ENABLED ? 1 : 0)
            && (KeyEventChecks.isActionKey(event) || KeyCodes.same(CheckoutSupportUtils.packIntToHigh(event.getKeyCode()), KeyCodes.SUBMIT_KEY))) {
         // When fi5.b is false the callback runs and the event is not consumed, so control reaches
         // the end, state becomes FALSE and FALSE is returned.
         if (!fi5.b(this.tag, DefaultKeys.DEFAULT_KEY)) {
            this.callback.invoke();
         } else if (KeyEventChecks.isActionKey(event)) {
            this.callback.invoke();
            return Boolean.TRUE;
         }
      }

      // Only when fi5.b is true and enabled is set can one of the three focus keys be consumed,
      // setting state to TRUE.
      if (fi5.b(this.tag, DefaultKeys.DEFAULT_KEY) && this.enabled
            && (KeyCodes.same(CheckoutSupportUtils.packIntToHigh(event.getKeyCode()), KeyCodes.FOCUS_KEY_PRIMARY)
               || KeyCodes.same(CheckoutSupportUtils.packIntToHigh(event.getKeyCode()), KeyCodes.FOCUS_KEY_SECONDARY)
               || KeyCodes.same(CheckoutSupportUtils.packIntToHigh(event.getKeyCode()), KeyCodes.FOCUS_KEY_TERTIARY))) {
         this.state.setValue(Boolean.TRUE);
         return Boolean.TRUE;
      }

      // Each event not consumed above resets state to FALSE.
      this.state.setValue(Boolean.FALSE);
      return Boolean.FALSE;
   }
}
