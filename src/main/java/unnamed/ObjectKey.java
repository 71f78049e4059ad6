/*
 * Key wrapping any non-null object. Two keys are equal when their objects are equal, the hash is
 * the object's hash, and the digest receives the bytes of the object's toString in CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements DigestContributor
{
    public final Object object;

    public ObjectKey( Object object )
    {
        // Null is refused here, so the later methods can dereference object without checks.
        Checks2.checkNotNull( object, "Argument must not be null" );
        this.object = object;
    }

    @Override
    public final void updateDigest( MessageDigest messageDigest )
    {
        messageDigest.update( this.object.toString().getBytes( CHARSET ) );
    }

    @Override
    public final boolean equals( Object obj )
    {
        if( obj instanceof ObjectKey )
        {
            ObjectKey other = (ObjectKey)obj;
            return this.object.equals( other.object );
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return this.object.hashCode();
    }

    @Override
    public final String toString()
    {
        return "ObjectKey{object=" + this.object + "}";
    }
}
