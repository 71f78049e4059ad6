/*
 * Arithmetic modulo the prime 929, using exponent and logarithm tables that the constructor builds
 * once and INSTANCE shares.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField INSTANCE = new GaloisField();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final MultiRoleHolder zero;
    public final MultiRoleHolder one;

    public GaloisField() {
        // Powers of the generator 3 modulo 929 and their logarithms
        int value = 1;
        for (int i = 0; i < 929; i++) {
            this.expTable[i] = value;
            value = (value * 3) % 929;
        }
        // Only the 928 nonzero residues get a logarithm; multiply returns early on zero and
        // inverse throws on it.
        for (int i = 0; i < 928; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new MultiRoleHolder(this, new int[]{0});
        this.one = new MultiRoleHolder(this, new int[]{1});
    }

    public final int add(int x, int y) {
        return (x + y) % 929;
    }

    public final int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        // Adds logarithms modulo 928, e.g. multiply(3, 9) takes logs 1 and 2 and returns
        // expTable[3] = 27.
        return this.expTable[(logs[x] + logs[y]) % 928];
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // expTable has 929 entries, so index 928 is valid; inverse(1) reads expTable[928] = 3^928
        // mod 929 = 1.
        return this.expTable[928 - this.logTable[value]];
    }
}
