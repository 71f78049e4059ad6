/*
 * Growable store of key/value pairs grouped by type. Ints, floats, strings and booleans each keep
 * parallel key and value arrays plus their own count. The add methods append a pair and double
 * both arrays together when they are full. accept replays every stored pair to a
 * TypedValueCallback: ints first, then floats, strings and booleans, each group in insertion
 * order. Keys are not checked for duplicates, so a key added twice is replayed twice.
 */
package unnamed;

import java.util.Arrays;

public class TypedBundle {
    public int[] mBooleanKeys;
    public boolean[] mBooleanValues;
    /**
     * Each count, not the array length, marks how many slots hold data; slots past the count are
     * spare capacity.
     */
    public int mCountBoolean = 0;
    public int mCountFloat = 0;
    public int mCountInt = 0;
    public int mCountString = 0;
    public int[] mFloatKeys;
    public float[] mFloatValues;
    public int[] mIntKeys;
    public int[] mIntValues;
    public int[] mStringKeys;
    public String[] mStringValues;

    public TypedBundle() {
        // Initial capacities are 10 ints, 10 floats, 5 strings and 4 booleans, and each grows by
        // doubling.
        this.mIntKeys = new int[10];
        this.mIntValues = new int[10];
        this.mFloatKeys = new int[10];
        this.mFloatValues = new float[10];
        this.mStringKeys = new int[5];
        this.mStringValues = new String[5];
        this.mBooleanKeys = new int[4];
        this.mBooleanValues = new boolean[4];
    }

    public final void addFloat(int key, float value) {
        int count = this.mCountFloat;
        int[] keys = this.mFloatKeys;
        // Keys and values grow together, so they stay aligned; for example, the eleventh float
        // grows capacity from 10 to 20.
        if (count >= keys.length) {
            this.mFloatKeys = Arrays.copyOf(keys, keys.length * 2);
            float[] values = this.mFloatValues;
            this.mFloatValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.mFloatKeys;
        int index = this.mCountFloat;
        // The new pair goes in at the old count, then the count moves past it.
        currentKeys[index] = key;
        float[] currentValues = this.mFloatValues;
        this.mCountFloat = index + 1;
        currentValues[index] = value;
    }

    public final void addInt(int key, int value) {
        int count = this.mCountInt;
        int[] keys = this.mIntKeys;
        // Same doubling as addFloat, so int keys and values stay the same length.
        if (count >= keys.length) {
            this.mIntKeys = Arrays.copyOf(keys, keys.length * 2);
            int[] values = this.mIntValues;
            this.mIntValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.mIntKeys;
        int index = this.mCountInt;
        currentKeys[index] = key;
        int[] currentValues = this.mIntValues;
        this.mCountInt = index + 1;
        currentValues[index] = value;
    }

    public final void addString(int key, String value) {
        int count = this.mCountString;
        int[] keys = this.mStringKeys;
        // String capacity starts at 5, so the sixth string doubles it to 10.
        if (count >= keys.length) {
            this.mStringKeys = Arrays.copyOf(keys, keys.length * 2);
            String[] values = this.mStringValues;
            this.mStringValues = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.mStringKeys;
        int index = this.mCountString;
        currentKeys[index] = key;
        String[] currentValues = this.mStringValues;
        this.mCountString = index + 1;
        currentValues[index] = value;
    }

    public final void accept(TypedValueCallback typedValueCallback) {
        // Each loop stops at its count, so spare capacity beyond it is never sent to the callback.
        for (int i = 0; i < this.mCountInt; i++) {
            typedValueCallback.setInt(this.mIntKeys[i], this.mIntValues[i]);
        }
        for (int i = 0; i < this.mCountFloat; i++) {
            typedValueCallback.setFloat(this.mFloatKeys[i], this.mFloatValues[i]);
        }
        for (int i = 0; i < this.mCountString; i++) {
            typedValueCallback.setString(this.mStringKeys[i], this.mStringValues[i]);
        }
        for (int i = 0; i < this.mCountBoolean; i++) {
            typedValueCallback.setBoolean(this.mBooleanKeys[i], this.mBooleanValues[i]);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypedBundle{mCountInt=");
        sb.append(this.mCountInt);
        sb.append(", mCountFloat=");
        sb.append(this.mCountFloat);
        sb.append(", mCountString=");
        sb.append(this.mCountString);
        sb.append(", mCountBoolean=");
        // Reports only the four counts, not the keys or values.
        return BuilderUtils.appendIntCharToBuilder(sb, this.mCountBoolean, '}');
    }
}
