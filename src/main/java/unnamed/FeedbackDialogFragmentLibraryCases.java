package unnamed;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Out of the build: FeedbackDialogFragment.onCreateView's inlined data-binding internals (DataBindingUtil.bind through
 * the shrunk mapper wi2 and the generated UserFeedbackBindingImpl.setViewModel body: weak listeners v1c/f2c/n6c, dirty
 * flags, executePendingBindings), moved here whole and unchanged. The fragment binds through UserFeedbackBinding.bind and
 * setViewModel instead.
 */
final class FeedbackDialogFragmentLibraryCases {
   static android.view.View onCreateView(android.view.View view, FeedbackDialogFragment self) {
      ObservableViewModel viewModel0 = self.viewModel;
         int staticValue = UserFeedbackBinding.y;
         DataBinderMapperImpl mapper = wi2.a;
         int layoutId = R.layout.user_feedback;
         // Binds to the view that was already inflated above rather than inflating it again.
         UserFeedbackBinding binding = (UserFeedbackBinding) wi2.a.c(view, layoutId);
         ObservableViewModel viewModel = self.viewModel;
         UserFeedbackBindingImpl bindingImpl = (UserFeedbackBindingImpl) binding;
         v1c listenerFactory = f2c.n;
         n6c[] listeners = bindingImpl.c;
         // Registers the view model with the binding, replacing any listener for another model.
         if (viewModel == null) {
            n6c listener = listeners[1];
            if (listener != null) {
               listener.a();
            }
         } else {
            n6c listener = listeners[1];
            if (listener == null) {
               bindingImpl.l(1, viewModel, listenerFactory);
            } else if (listener.c != viewModel) {
               listener.a();
               bindingImpl.l(1, viewModel, listenerFactory);
            }
         }
         // The model is stored, the dirty bit 2 is set under the binding's lock, property 4 is
         // notified, and then m() runs.
         bindingImpl.viewModel = viewModel;
         synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
         }
         bindingImpl.notifyPropertyChanged(4);
         bindingImpl.m();
      return view;
   }
}
