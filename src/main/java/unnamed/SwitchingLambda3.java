/*
 * One-argument function whose behavior depends on kind. Kinds 0 and 1 come from the four-argument
 * constructor and fill a semantics scope for a slider state. They may mark it disabled, set a
 * state description from a float and attach a set-progress action that wraps the callback. Kind 2
 * comes from the three-argument constructor; it registers a LifecycleListListener on the host's
 * registry and returns a DisposableAction bound to that listener.
 */
package unnamed;

import java.util.List;

public final class SwitchingLambda3 implements g74 {
   public final byte kind;

   public final Object receiver;

   public final boolean flag;

   public final Object data;

   public SwitchingLambda3(ObservedListHost receiver, List data, boolean flag) {
      this.kind = 2;
      this.receiver = receiver;
      this.flag = flag;
      this.data = data;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0: {
            androidx.compose.material3.k state = (androidx.compose.material3.k)this.receiver;
            ValueChangeCallback callback = (ValueChangeCallback)this.data;
            SemanticsScope scope = (SemanticsScope)argument;
            // A false flag marks the node disabled; the description and action are still set.
            if (!this.flag) {
               SemanticsSetters.disabled(scope);
            }
            // value shown with two decimals
            SemanticsSetters.setStateDescription(scope, String.valueOf(Rounding.roundToInt(state.c.getFloatValue() * 100.0F) / 100.0F));
            SliderProgressAction action = new SliderProgressAction(callback, state, (byte)1);
            scope.set(SemanticsActionKeys.SET_PROGRESS, new LabeledAction(null, action));
            return ypb.a;
         }
         case 1: {
            androidx.compose.material3.k state = (androidx.compose.material3.k)this.receiver;
            ValueChangeCallback callback = (ValueChangeCallback)this.data;
            SemanticsScope scope = (SemanticsScope)argument;
            if (!this.flag) {
               SemanticsSetters.disabled(scope);
            }
            // Same scaling as kind 0: the float is multiplied by 100, passed through
            // Rounding.roundToInt, then divided by 100.
            SemanticsSetters.setStateDescription(scope, String.valueOf(Rounding.roundToInt(state.d.getFloatValue() * 100.0F) / 100.0F));
            SliderProgressAction action = new SliderProgressAction(callback, state, (byte)0);
            scope.set(SemanticsActionKeys.SET_PROGRESS, new LabeledAction(null, action));
            return ypb.a;
         }
         default: {
            ObservedListHost host = (ObservedListHost)this.receiver;
            LifecycleListListener listener = new LifecycleListListener(host, (List)this.data, this.flag);
            // The listener goes straight into the registry's observers list before the
            // DisposableAction holding it is returned.
            host.registry.observers.add(listener);
            return new DisposableAction(host, listener, (byte)1);
         }
      }
   }

   public SwitchingLambda3(boolean flag, androidx.compose.material3.k state, ValueChangeCallback callback, byte kind) {
      this.kind = kind;
      this.flag = flag;
      this.receiver = state;
      this.data = callback;
   }
}
