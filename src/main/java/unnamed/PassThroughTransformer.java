/*
 * Wraps, as a WrappedAdapter of kind 0, the delegate adapter the mapper returns for this factory
 * and type; a null type throws first.
 */
package unnamed;

public final class PassThroughTransformer implements AdapterFactory {
   @Override
   public final ValueAdapter create(CoroutineDispatchers mapper, TypeToken3 type) {
      type.getClass();
      ValueAdapter delegate = mapper.getDelegateAdapter(this, type);
      return new WrappedAdapter(delegate, (byte)0);
   }
}
