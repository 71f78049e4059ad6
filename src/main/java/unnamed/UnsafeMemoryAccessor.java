/*
 * MemoryAccessor that performs each read, write and copy by calling the matching sun.misc.Unsafe
 * method directly, either on an object plus field offset or on a raw address. Before use,
 * isAvailable and isUsable probe by reflection that the Unsafe instance has the signatures these
 * calls need. Any lookup failure is passed to UnsafeSupport.reportError and turned into false
 * instead of an exception.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe, byte marker) {
        super(unsafe, marker);
    }

    @Override
    public final void copyToArray(long srcOffset, byte[] destination, long destOffset, long length) {
        // srcOffset is an absolute address, since the source object is null. The destination
        // position is the byte array's base offset plus destOffset, so destOffset 4 starts writing
        // at destination[4]; length bytes must fit from there, and nothing here checks bounds.
        unsafe.copyMemory(null, srcOffset, destination, UnsafeSupport.BYTE_ARRAY_BASE_OFFSET + destOffset, length);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return unsafe.getBoolean(target, offset);
    }

    @Override
    public final byte getByte(long address) {
        // Reads at a raw address with no object base, unlike the two-argument overload.
        return unsafe.getByte(address);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        return unsafe.getByte(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return unsafe.getDouble(target, offset);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return unsafe.getFloat(target, offset);
    }

    @Override
    public final long getLong(long address) {
        return unsafe.getLong(address);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        unsafe.putBoolean(target, offset, value);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        unsafe.putByte(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putDouble(target, offset, value);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putFloat(target, offset, value);
    }

    @Override
    public final boolean isAvailable() {
        // Object-based byte, boolean, float and double accessors are probed only after the base
        // check passes; getMethod throws if a signature is absent, which lands in the catch.
        if (!super.isAvailable()) {
            return false;
        }
        try {
            Class<?> clazz = unsafe.getClass();
            clazz.getMethod("getByte", Object.class, Long.TYPE);
            clazz.getMethod("putByte", Object.class, Long.TYPE, Byte.TYPE);
            clazz.getMethod("getBoolean", Object.class, Long.TYPE);
            clazz.getMethod("putBoolean", Object.class, Long.TYPE, Boolean.TYPE);
            clazz.getMethod("getFloat", Object.class, Long.TYPE);
            clazz.getMethod("putFloat", Object.class, Long.TYPE, Float.TYPE);
            clazz.getMethod("getDouble", Object.class, Long.TYPE);
            clazz.getMethod("putDouble", Object.class, Long.TYPE, Double.TYPE);
            return true;
        } catch (Throwable t) {
            UnsafeSupport.reportError(t);
            return false;
        }
    }

    @Override
    public final boolean isUsable() {
        if (unsafe == null) {
            return false;
        }
        try {
            Class<?> clazz = unsafe.getClass();
            clazz.getMethod("objectFieldOffset", Field.class);
            clazz.getMethod("getLong", Object.class, Long.TYPE);
            // A null page size from UnsafeSupport counts as unusable even when the methods exist.
            if (UnsafeSupport.pageSize() == null) {
                return false;
            }
            // Address-based accessors and both copyMemory overloads are probed in a nested try; a
            // failure there is reported once by the inner catch and returns false without reaching
            // the outer one.
            try {
                Class<?> clazz2 = unsafe.getClass();
                clazz2.getMethod("getByte", Long.TYPE);
                clazz2.getMethod("putByte", Long.TYPE, Byte.TYPE);
                clazz2.getMethod("getInt", Long.TYPE);
                clazz2.getMethod("putInt", Long.TYPE, Integer.TYPE);
                clazz2.getMethod("getLong", Long.TYPE);
                clazz2.getMethod("putLong", Long.TYPE, Long.TYPE);
                clazz2.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
                clazz2.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                return true;
            } catch (Throwable t) {
                UnsafeSupport.reportError(t);
                return false;
            }
        } catch (Throwable t) {
            UnsafeSupport.reportError(t);
            return false;
        }
    }
}
