package unnamed;

/** A strain filter value as the stored strain key it must match (see {@link StrainMapper}). */
public final class KeyNormalizer {
    private KeyNormalizer() {
    }

    public static String normalize(String key) {
        return StrainMapper.toStrainKey(key);
    }
}
