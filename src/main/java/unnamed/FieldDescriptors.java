/*
 * Holds a fixed set of shared codec objects as public static fields, built once when the class is
 * initialised, plus one helper that runs a transformer and turns a missing result into false. Each
 * MultiRoleHolder is made from a tag part, a mapper or shape part and a final byte; each
 * PairedFieldCodec is made from two parts and no byte. Static fields and static blocks run top to
 * bottom, so the first static block runs before textFieldCodec is built and the second between
 * charFieldCodec and optionalFieldCodec.
 */
package unnamed;

public abstract class FieldDescriptors {
    static {
        // Constructed but not kept.
        new MultiRoleHolder(new TypeTag((byte) 8), new MultiMapper((byte) 17), (byte) 22);
    }

    /**
     * Every MultiRoleHolder here passes the same final byte, 22; only its two parts differ from
     * field to field.
     */
    public static final MultiRoleHolder textFieldCodec = new MultiRoleHolder(new TypeTag((byte) 15), new MultiMapper((byte) 29), (byte) 22);
    /**
     * listFieldCodec alone takes its parts from androidx.compose.ui.text rather than from this
     * package's tag and mapper classes.
     */
    public static final MultiRoleHolder listFieldCodec = new MultiRoleHolder(new androidx.compose.ui.text.b(), new androidx.compose.ui.text.c(), (byte) 22);
    public static final MultiRoleHolder mapFieldCodec = new MultiRoleHolder(new KindTag((byte) 3), new ShapeTag((byte) 12), (byte) 22);
    public static final MultiRoleHolder boolFieldCodec = new MultiRoleHolder(new KindTag((byte) 5), new ShapeTag((byte) 13), (byte) 22);
    public static final MultiRoleHolder enumFieldCodec = new MultiRoleHolder(new TypeTag((byte) 13), new MultiMapper((byte) 26), (byte) 22);
    public static final MultiRoleHolder nestedFieldCodec = new MultiRoleHolder(new TypeTag((byte) 24), new ShapeTag((byte) 7), (byte) 22);
    public static final MultiRoleHolder repeatedFieldCodec = new MultiRoleHolder(new KindTag((byte) 4), new ShapeTag((byte) 14), (byte) 22);
    public static final MultiRoleHolder longFieldCodec = new MultiRoleHolder(new KindTag((byte) 6), new ShapeTag((byte) 15), (byte) 22);
    public static final MultiRoleHolder intFieldCodec = new MultiRoleHolder(new KindTag((byte) 7), new MultiMapper((byte) 16), (byte) 22);
    public static final MultiRoleHolder doubleFieldCodec = new MultiRoleHolder(new TypeTag((byte) 9), new MultiMapper((byte) 18), (byte) 22);
    public static final MultiRoleHolder floatFieldCodec = new MultiRoleHolder(new TypeTag((byte) 10), new MultiMapper((byte) 19), (byte) 22);
    public static final MultiRoleHolder bytesFieldCodec = new MultiRoleHolder(new TypeTag((byte) 11), new MultiMapper((byte) 20), (byte) 22);
    public static final MultiRoleHolder shortFieldCodec = new MultiRoleHolder(new TypeTag((byte) 12), new MultiMapper((byte) 21), (byte) 22);
    public static final MultiRoleHolder charFieldCodec = new MultiRoleHolder(new TypeTag((byte) 14), new MultiMapper((byte) 22), (byte) 22);

    static {
        // Constructed but not kept.
        new MultiRoleHolder(new TypeTag((byte) 16), new MultiMapper((byte) 23), (byte) 22);
    }

    public static final MultiRoleHolder optionalFieldCodec = new MultiRoleHolder(new TypeTag((byte) 17), new MultiMapper((byte) 24), (byte) 22);
    /**
     * PairedFieldCodec takes its parts in the opposite order to MultiRoleHolder: the mapper or
     * shape part first, the tag part second.
     */
    public static final PairedFieldCodec nullableStringCodec = new PairedFieldCodec(ScalarKind.INSTANCE, ContainerKind.INSTANCE);
    public static final PairedFieldCodec nullableTextCodec = new PairedFieldCodec(new MultiMapper((byte) 25), new TypeTag((byte) 18));
    public static final PairedFieldCodec nullableListCodec = new PairedFieldCodec(new MultiMapper((byte) 27), new TypeTag((byte) 19));
    public static final PairedFieldCodec nullableMapCodec = new PairedFieldCodec(new MultiMapper((byte) 28), new TypeTag((byte) 20));
    public static final MultiRoleHolder requiredFieldCodec = new MultiRoleHolder(new TypeTag((byte) 21), new ShapeTag((byte) 0), (byte) 22);
    public static final MultiRoleHolder pairedStringCodec = new MultiRoleHolder(new TypeTag((byte) 22), new ShapeTag((byte) 1), (byte) 22);
    public static final PairedFieldCodec pairedTextCodec = new PairedFieldCodec(new ShapeTag((byte) 2), new TypeTag((byte) 23));
    public static final PairedFieldCodec packedFieldCodec = new PairedFieldCodec(new ShapeTag((byte) 3), new TypeTag((byte) 25));
    public static final PairedFieldCodec taggedFieldCodec = new PairedFieldCodec(new ShapeTag((byte) 4), new TypeTag((byte) 26));
    public static final MultiRoleHolder unpackedFieldCodec = new MultiRoleHolder(new TypeTag((byte) 27), new ShapeTag((byte) 5), (byte) 22);
    public static final MultiRoleHolder pairedListCodec = new MultiRoleHolder(new TypeTag((byte) 28), new ShapeTag((byte) 6), (byte) 22);
    public static final MultiRoleHolder secondPackedFieldCodec = new MultiRoleHolder(new TypeTag((byte) 29), new ShapeTag((byte) 8), (byte) 22);
    /**
     * The last three PairedFieldCodec fields pair a ShapeTag with a KindTag instead of a TypeTag.
     */
    public static final PairedFieldCodec secondTaggedFieldCodec = new PairedFieldCodec(new ShapeTag((byte) 9), new KindTag((byte) 0));
    public static final PairedFieldCodec reversedStringCodec = new PairedFieldCodec(new ShapeTag((byte) 10), new KindTag((byte) 1));
    public static final PairedFieldCodec reversedTextCodec = new PairedFieldCodec(new ShapeTag((byte) 11), new KindTag((byte) 2));

    /**
     * Returns the transformer's result for a non-null obj; a null obj skips the transformer, a
     * null result is replaced as well, and in both cases the caller gets Boolean.FALSE, never
     * null. For example, a null obj returns FALSE without calling transformWith.
     */
    public static final Object applyOrFalse(Object obj, Transformer transformer, ReadContext readContext) {
        if (obj != null) {
            obj = transformer.transformWith(readContext, obj);
            if (obj != null) {
                return obj;
            }
        }
        return Boolean.FALSE;
    }
}
