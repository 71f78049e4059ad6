package unnamed;

public abstract class ProductDescriptors {
    public static final MultiRoleHolder FIRST;
    public static final MultiRoleHolder SECOND;
    public static final MultiRoleHolder THIRD;
    public static final MultiRoleHolder FOURTH;
    public static final MultiRoleHolder FIFTH;

    static {
        // Kind codes run from 8 to 12 and shape codes from 16 to 20 across the five holders, so
        // each shape code is its kind code plus 8.
        KindTag firstKind = new KindTag((byte) 8);
        ShapeTag firstShape = new ShapeTag((byte) 16);
        FIRST = new MultiRoleHolder(firstKind, firstShape, (byte) 22);
        KindTag secondKind = new KindTag((byte) 9);
        ShapeTag secondShape = new ShapeTag((byte) 17);
        SECOND = new MultiRoleHolder(secondKind, secondShape, (byte) 22);
        KindTag thirdKind = new KindTag((byte) 10);
        ShapeTag thirdShape = new ShapeTag((byte) 18);
        THIRD = new MultiRoleHolder(thirdKind, thirdShape, (byte) 22);
        KindTag fourthKind = new KindTag((byte) 11);
        ShapeTag fourthShape = new ShapeTag((byte) 19);
        FOURTH = new MultiRoleHolder(fourthKind, fourthShape, (byte) 22);
        KindTag fifthKind = new KindTag((byte) 12);
        ShapeTag fifthShape = new ShapeTag((byte) 20);
        FIFTH = new MultiRoleHolder(fifthKind, fifthShape, (byte) 22);
    }
}
