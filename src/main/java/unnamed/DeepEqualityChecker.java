/*
 * Compares two object graphs for structural equality and records the verdict in the public equal
 * flag instead of returning it. Non-array values fall back to equals, and arrays must share an
 * exact runtime class. Primitive arrays are compared element by element, and object arrays recurse
 * through deepEquals, so nested arrays are compared at every depth. The flag is sticky: every
 * entry point checks it first, so once one comparison fails, later calls on the same instance do
 * nothing and the result stays false.
 */
package unnamed;

import java.util.ArrayList;

public class DeepEqualityChecker {
    /**
     * Starts true and only ever moves to false; callers read it after deepEquals returns, and no
     * method here sets it back to true, so an independent comparison needs a fresh instance.
     */
    public boolean equal = true;

    static {
        ByteArrayReader reader = new ByteArrayReader((byte) 10);
        new ByteConfigHandler(reader, (byte) 0);
    }

    public DeepEqualityChecker() {
        new ArrayList<>(1).add(String.class);
    }

    /**
     * The outcome is left in equal. Recursion on object arrays reuses the same flag, so a mismatch
     * deep inside a nested array stops the whole walk and is seen by the outermost caller.
     */
    public final void deepEquals(Object obj1, Object obj2) {
        if (this.equal) {
            // The same reference, including both null, is equal by definition and leaves the flag
            // untouched.
            if (obj1 == obj2) {
                return;
            }
            // Reaching here with neither side null means the values differ by reference, so their
            // contents decide.
            if (obj1 != null && obj2 != null) {
                // Non-array values delegate to obj1.equals, so the check is only as symmetric as
                // that equals method.
                if (!obj1.getClass().isArray()) {
                    this.equal = obj1.equals(obj2);
                } else if (obj1.getClass() != obj2.getClass()) {
                    this.equal = false;
                } else if (obj1 instanceof long[]) {
                    long[] left = (long[]) obj1;
                    long[] right = (long[]) obj2;
                    if (this.equal) {
                        if (left != right) {
                            // For example, {1, 2} against {1, 2, 3} fails here without looking at
                            // any element.
                            if (left.length != right.length) {
                                this.equal = false;
                                return;
                            }
                            for (int i = 0; i < left.length; i++) {
                                if (!this.equal) {
                                    return;
                                }
                                long leftValue = left[i];
                                long rightValue = right[i];
                                if (this.equal) {
                                    // Guarding the assignment means a later matching pair can
                                    // never turn an earlier false back into true.
                                    this.equal = leftValue == rightValue;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (obj1 instanceof int[]) {
                    int[] left = (int[]) obj1;
                    int[] right = (int[]) obj2;
                    if (this.equal) {
                        if (left != right) {
                            if (left.length != right.length) {
                                this.equal = false;
                                return;
                            }
                            for (int i = 0; i < left.length; i++) {
                                if (!this.equal) {
                                    return;
                                }
                                int leftValue = left[i];
                                int rightValue = right[i];
                                if (this.equal) {
                                    this.equal = leftValue == rightValue;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (obj1 instanceof short[]) {
                    short[] left = (short[]) obj1;
                    short[] right = (short[]) obj2;
                    if (this.equal) {
                        if (left != right) {
                            if (left.length != right.length) {
                                this.equal = false;
                                return;
                            }
                            for (int i = 0; i < left.length; i++) {
                                if (!this.equal) {
                                    return;
                                }
                                short leftValue = left[i];
                                short rightValue = right[i];
                                if (this.equal) {
                                    this.equal = leftValue == rightValue;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (obj1 instanceof char[]) {
                    char[] left = (char[]) obj1;
                    char[] right = (char[]) obj2;
                    if (this.equal) {
                        if (left != right) {
                            if (left.length != right.length) {
                                this.equal = false;
                                return;
                            }
                            for (int i = 0; i < left.length; i++) {
                                if (!this.equal) {
                                    return;
                                }
                                char leftValue = left[i];
                                char rightValue = right[i];
                                if (this.equal) {
                                    this.equal = leftValue == rightValue;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (obj1 instanceof byte[]) {
                    byte[] left = (byte[]) obj1;
                    byte[] right = (byte[]) obj2;
                    if (this.equal) {
                        if (left != right) {
                            if (left.length != right.length) {
                                this.equal = false;
                                return;
                            }
                            for (int i = 0; i < left.length; i++) {
                                if (!this.equal) {
                                    return;
                                }
                                byte leftValue = left[i];
                                byte rightValue = right[i];
                                if (this.equal) {
                                    this.equal = leftValue == rightValue;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (obj1 instanceof double[]) {
                    double[] left = (double[]) obj1;
                    double[] right = (double[]) obj2;
                    if (this.equal) {
                        if (left != right) {
                            if (left.length != right.length) {
                                this.equal = false;
                                return;
                            }
                            for (int i = 0; i < left.length; i++) {
                                if (!this.equal) {
                                    return;
                                }
                                double leftValue = left[i];
                                double rightValue = right[i];
                                if (this.equal) {
                                    // Doubles are compared by their bit patterns rather than with
                                    // ==, so NaN matches NaN while 0.0 and -0.0 count as
                                    // different; doubleToLongBits folds every NaN to one canonical
                                    // pattern.
                                    long leftBits = Double.doubleToLongBits(leftValue);
                                    long rightBits = Double.doubleToLongBits(rightValue);
                                    if (this.equal) {
                                        this.equal = leftBits == rightBits;
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (obj1 instanceof float[]) {
                    float[] left = (float[]) obj1;
                    float[] right = (float[]) obj2;
                    if (this.equal) {
                        if (left != right) {
                            if (left.length != right.length) {
                                this.equal = false;
                                return;
                            }
                            for (int i = 0; i < left.length; i++) {
                                if (!this.equal) {
                                    return;
                                }
                                float leftValue = left[i];
                                float rightValue = right[i];
                                if (this.equal) {
                                    // Floats use the same bit-pattern rule as doubles: NaN equals
                                    // NaN, and 0.0f differs from -0.0f.
                                    int leftBits = Float.floatToIntBits(leftValue);
                                    int rightBits = Float.floatToIntBits(rightValue);
                                    if (this.equal) {
                                        this.equal = leftBits == rightBits;
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (obj1 instanceof boolean[]) {
                    boolean[] left = (boolean[]) obj1;
                    boolean[] right = (boolean[]) obj2;
                    if (this.equal) {
                        if (left != right) {
                            if (left.length != right.length) {
                                this.equal = false;
                                return;
                            }
                            for (int i = 0; i < left.length; i++) {
                                if (!this.equal) {
                                    return;
                                }
                                boolean leftValue = left[i];
                                boolean rightValue = right[i];
                                if (this.equal) {
                                    this.equal = leftValue == rightValue;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // Every primitive component type is handled above, so any remaining array is a
                    // reference array and this cast cannot fail.
                    Object[] left = (Object[]) obj1;
                    Object[] right = (Object[]) obj2;
                    // Identical arrays are skipped, and unequal lengths fail before any element is
                    // visited.
                    if (this.equal && left != right) {
                        if (left.length != right.length) {
                            this.equal = false;
                            return;
                        }
                        // The loop condition also tests equal, so recursion stops at the first
                        // mismatching element instead of walking the rest.
                        for (int i = 0; i < left.length && this.equal; i++) {
                            // Elements go back through deepEquals, which handles null elements,
                            // nested primitive arrays and further object arrays by the same rules.
                            deepEquals(left[i], right[i]);
                        }
                    }
                }
            } else {
                // Exactly one side is null here, because the both-null case was caught by the
                // identity check.
                this.equal = false;
            }
        }
    }
}
