package unnamed;

public abstract class AppDefaults {

    public static final int VALUE;

    static {
        // The rest runs once at class load, only for its construction side effects.
        VALUE = 0;
        // Reading the field forces the holder class to initialize.
        StaticValue value = StaticValues.DEFAULT;
        DecimalConverter.convert(new DefaultValueProvider((byte) 21));
        DecimalConverter.convert(new DefaultValueProvider((byte) 22));
        new CurvePoints(0.8f, 0.0f, 0.8f, 0.15f);
    }
}
