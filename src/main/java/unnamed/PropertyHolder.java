/*
 * Keeps an ordered list of property bindings, each holding an enabled flag, an offset, an optional
 * mask function and a copied property query. allocateProperty builds a binding, copies the query
 * into it and either inserts it before the node at a valid cursor or appends it. getProperty reads
 * the binding at the list's cursor, copies its query back out, may run the mask step and returns
 * the flag and offset through holder objects. Results are long codes, where a negative value from
 * SktResult means failure, and each step runs only while the earlier ones gave non-negative codes.
 */
package unnamed;

/**
 * Holds a list of property bindings and reads or inserts them by position.
 */
public abstract class PropertyHolder
{
    /**
     * One list entry; property is created with the binding and then filled by copying.
     */
    public static class PropertyBinding
    {
        public PropertyMaskFunction owner;

        public boolean enabled = false;
        public long offset = 0;

        public final AttributeQuery property;

        public PropertyBinding()
        {
            super();

            this.property =
                    new AttributeQuery()
            ;
        }
    }
    // PropertyBinding


    public PropertyHolder(final MemoryPool pool)
    {
        super();
        this.pool = pool;
        this.current = null;
        this.attributes =
                new AttributeList()
        ;
    }


    public PropertyHolder()
    {
        super();
        this.pool = null;
        this.attributes = null;
        this.current = null;
    }


    /**
     * Both insertion paths use attributes, which only the MemoryPool constructor sets. If copying
     * fails, the copy code is returned and nothing is inserted.
     */
    public final long allocateProperty(
            final boolean enabled
            , final AttributeQuery requiredState
            , final long offset
            , final AttributeList.AttributeCursor position
            , final PropertyMaskFunction owner
    ){
        final PropertyBinding pPropertyBinding = new PropertyBinding();
        pPropertyBinding.enabled = enabled;
        pPropertyBinding.offset = offset;
        pPropertyBinding.owner = owner;

        // Copy the property, as the property that is passed in
        // is likely a locally declared object.
        final long ret = StringUtils2.allocateAndCopy(
                pPropertyBinding.property
                , requiredState
        );

        SktLogger.logErrorIfFailed(
                ret
                , "SktUtilities.AllocateAndCopyProperty("+
                        "pGetOrSetProperty.GetProperty()"+
                        ","+
                        "pProperty"
                        +")"
        );

        long insertResult = 0L;
        final AttributeList attributes = this.attributes;
        if (
                position != null && position.isValid()
        ){
            if (SktResult.isNonNegative(ret)) {
                if (SktResult.isNonNegative(0L)) {
                    // Insert the new binding before the node at the given position.
                    final ListNode before = position.head;
                    final ListNode node = new ListNode(pPropertyBinding);
                    // A valid cursor with no head node gives -18 and leaves the list unchanged.
                    if (before == null) {
                        insertResult = -18L;
                    }
                    if (SktResult.isNonNegative(insertResult)) {
                        // Links the new node between the head's previous node and the head, and
                        // moves attributes.first when the head was first; count grows by one.
                        final ListNode previous = (ListNode) before.prev;
                        node.prev = previous;
                        if (previous != null) {
                            previous.next = node;
                        }
                        node.next = before;
                        before.prev = node;
                        node.value = pPropertyBinding;
                        if (attributes.first == before) {
                            attributes.first = node;
                        }
                        attributes.count++;
                    }
                }
                SktLogger.logErrorIfFailed(insertResult, "m_InitializationProperties.InsertBefore(InsertBefore,pGetOrSetProperty)");
                return insertResult;
            }
        }
        else if (SktResult.isNonNegative(ret)) {
            attributes.append(pPropertyBinding);
            SktLogger.logErrorIfFailed(0L, "m_InitializationProperties.AddTail(pGetOrSetProperty)");
            return 0L;
        }
        return ret;
    }
    // allocateProperty


    public long getDefaultMasks(
            final int[] props1
            , final int[] props2
            , final int[] props3
    ){
        props1[0] = 0;
        props2[0] = 0;
        props3[0] = 0;

        final long ret = 0;
        return ret;
    }// getDefaultMasks


    /**
     * Results are -6 for an invalid cursor, -17 for a cursor with no head, the copy code when
     * copying fails, and otherwise 0 or -18 from the mask step.
     */
    public final long getProperty(
            final ResettableFlag enabled
            , final AttributeQuery requiredState
            , final OffsetHolder offset
    ){
        long ret;
        // A one-element array used as an out slot for the binding found at the cursor.
        final PropertyBinding[] pGetOrSetProperty =
                new PropertyBinding[1]
        ;
        final AttributeList.AttributeCursor
            position = this.attributes.getCursor()
        ;
        final boolean valid = position.isValid();
        long maskResult = 0L;

        if (!valid){
            ret = -6L;
        }
        else {
            ret = 0L;
        }

        if (SktResult.isNonNegative(ret)){
            if (SktResult.isNonNegative(0L)){
                final ListNode theElement =
                        position.head
                ;
                if (theElement == null) {
                    ret = -17L;
                }
                else {
                    pGetOrSetProperty[0] =
                            (PropertyBinding) theElement.value
                    ;
                    ret = 0L;
                }
            } else {
                ret = 0L;
            }
            SktLogger.logErrorIfFailed(ret, "m_InitializationProperties.GetAt(position,pGetOrSetProperty)");
        }

        if (SktResult.isNonNegative(ret)){
            ret = StringUtils2.allocateAndCopy(
                    requiredState
                    , pGetOrSetProperty[0].property
            );
            SktLogger.logErrorIfFailed(
                    ret
                    , "SktUtilities.AllocateAndCopyProperty("
                            +
                            "pProperty"
                            +
                            ","+
                            "pGetOrSetProperty[0].GetProperty()"
                            +")"
            );
        }

        if (SktResult.isNonNegative(ret)){
            if (
                    pGetOrSetProperty[0].owner != null && SktResult.isNonNegative(ret)
            ){
                // Works only when owner is a MaskSetter and this object is a MaskedPropertyHolder;
                // other types fail the casts.
                final MaskedPropertyHolder.MaskSetter pFunction =
                        (MaskedPropertyHolder.MaskSetter) pGetOrSetProperty[0].owner;
                // The mask function sets bit 2 of the holder's mask and stores the mask in the property data.
                final MaskedPropertyHolder holder = (MaskedPropertyHolder) this;
                PropertyChars data;
                // Requires type 4 and data length of at least 7; otherwise the result is -18 and
                // nothing is written.
                if (requiredState != null && requiredState.type == 4 && (data = requiredState.data).length >= 7) {
                    // ORs bit 2 into the holder's mask and stores the new mask at index 6; a mask
                    // of 1 becomes 5.
                    final char mask = holder.mask |= 4;
                    data.chars[6] = mask;
                } else {
                    maskResult = -18L;
                }
                SktLogger.logErrorIfFailed(
                        maskResult
                        , "pGetOrSetProperty[0].GetPropertyMaskFunction().MaskFunction(this,pProperty)"
                );
                ret = maskResult;
            }
            {
                // Still runs when the mask step gave -18, so enabled and offset are written
                // whenever the read and the copy succeeded.
                final PropertyBinding pGetOrSetPropertyDEREF =
                        pGetOrSetProperty[0]
                ;
                enabled.value = pGetOrSetPropertyDEREF.enabled;
                offset.value = pGetOrSetPropertyDEREF.offset;
            }
        }
        
        return ret;
    }
    // getProperty


    public abstract long getCount();


    public abstract int getSize();


    public abstract long updateState(
            StateHolder5 pStateHolderIn
            , ResettableFlag maskKinds
            , StateHolder5[] bitfieldUnion
    );


    public abstract long computeValues(
            ResettableFlag roundedPixel
            , ValueSlot[] maskKinds
            , ValueSlot[] bitfieldUnion
            , ValueSlot[] countOfRequiredStates
    );


    public abstract long resolveState(
            StateHolder5 pStateHolderIn
            , ResettableFlag maskKinds
            , StateHolder5[] bitfieldUnion
    );


    public abstract long collectChanges(StateHolder5[] bitfieldUnion);


    public abstract long getFlags();


    public abstract long applyBounds(
            BoundsValue transferring
    );


    /**
     * The binding list; it is null after the no-argument constructor.
     */
    public final AttributeList attributes;

    public StateHolder5 current;

    public final MemoryPool pool;

    /**
     * Running sums of the characters passed to accumulate.
     */
    public static class CharAccumulator
    {
        /**
         * low adds the value and high adds the new low, both wrapping modulo 65536 as chars;
         * adding 1 then 2 gives low 1, high 1, then low 3, high 4.
         */
        public final void accumulate(final char nValue)
        {
            this.low += nValue;
            this.high += this.low;
        }// accumulate


        public char low;
        public char high;


        public CharAccumulator()
        {
            super();
            // Both sums start at zero.
            this.high =
                    this.low =
                            '\0'
            ;
        }// constructor


    }// CharAccumulator


}
// PropertyHolder
