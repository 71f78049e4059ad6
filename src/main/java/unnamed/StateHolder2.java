/*
 * Holds a compose MutableState created with PrimaryStatePolicy, plus a head CacheRecord that the
 * StateRecordSource methods read and replace. Merging always keeps the third record passed in.
 * getValue returns null whether or not the state holds a value, and signals a read only when it
 * does.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder2 implements ColorState, StateRecordSource {
    public final MutableState state;
    public CacheRecord firstRecord;

    public StateHolder2() {
        PrimaryStatePolicy.Companion.getClass();
        state = androidx.compose.runtime.k.f(null, PrimaryStatePolicy.policy);
        SecondaryStatePolicy.Companion.getClass();
        androidx.compose.runtime.k.f(null, SecondaryStatePolicy.policy);
        firstRecord = new CacheRecord();
    }

    /**
     * The state machinery copies these records: copyFrom takes density, font scale and constraints
     * from another CacheRecord, and newInstance yields a blank one.
     */
    public static final class CacheRecord extends PooledObject {

        /**
         * Stays NaN until copied; NaN compares unequal to every float, itself included.
         */
        public float densityValue = Float.NaN;

        public float fontScale = Float.NaN;

        public long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);

        @Override // unnamed.PooledObject
        public final void copyFrom(PooledObject pooledObject) {
            // Throws NullPointerException on null, and the cast throws ClassCastException for any
            // other PooledObject type.
            pooledObject.getClass();
            CacheRecord cacheRecord = (CacheRecord) pooledObject;
            this.densityValue = cacheRecord.densityValue;
            this.fontScale = cacheRecord.fontScale;
            this.constraints = cacheRecord.constraints;
        }

        @Override // unnamed.PooledObject
        public final PooledObject newInstance() {
            return new CacheRecord();
        }

        @Override
        public final String toString() {
            float densityValue = this.densityValue;
            float fontScale = this.fontScale;
            String constraintsText = Constraints2.toDebugString(this.constraints);
            // Only density, font scale and constraints come from fields; every other value in the
            // text is a fixed literal.
            return StringJoinHelpers.appendTwoAndBuild(StringBuilderHelpers.appendFloatPair("CacheRecord(visualText=null, annotations=null, composition=null, textStyle=null, singleLine=false, softWrap=false, densityValue=",
                    densityValue, ", fontScale=", fontScale, ", layoutDirection=null, fontFamilyResolver=null, constraints="), constraintsText,
                    ", layoutResult=null)");
        }
    }

    @Override // unnamed.StateRecordSource
    public final PooledObject getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final Object getValue() {
        if (this.state.getValue() == null) {
            return null;
        }
        StateAccess.onRead();
        return null;
    }

    @Override // unnamed.StateRecordSource
    public final PooledObject mergeRecords(PooledObject pooledObject, PooledObject pooledObject2, PooledObject pooledObject3) {
        return pooledObject3;
    }

    @Override // unnamed.StateRecordSource
    public final void prependStateRecord(PooledObject pooledObject) {
        // Replaces the head outright; this method does not link the new record to the old one.
        this.firstRecord = (CacheRecord) pooledObject;
    }
}
