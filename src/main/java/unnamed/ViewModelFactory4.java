/*
 * A ViewModel factory that serves requests by KClass, returning a new FactoryViewModel whatever
 * the class and extras. The Class-based overloads never return a model: they go through
 * ObjectUtils2.unsupportedCreate and end by throwing.
 */
package unnamed;
import androidx.lifecycle.ViewModel;
import kotlin.reflect.KClass;

public final class ViewModelFactory4 implements ViewModelFactory {
 @Override
 public final ViewModel create(Class cls) {
  ObjectUtils2.unsupportedCreate(cls);
  throw null;
 }

 @Override
 public final ViewModel create(Class cls, ViewModelExtras extras) {
  // Passes to the one-argument overload and ignores the extras.
  create(cls);
  throw null;
 }

 @Override
 public final ViewModel create(KClass kClassRef, ViewModelExtras extras) {
  // A new instance on each call, whatever kClassRef and extras are.
  return new FactoryViewModel();
 }
}
