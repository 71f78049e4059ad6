/*
 * Implements the JSON Logic operator semver_compare with arguments [version1, operator, version2].
 * It returns FALSE for any other argument count, a non-string argument, a version longer than 256
 * characters, or a version that fails VERSION_PATTERN after normalisation. Otherwise core parts
 * are compared numerically one by one, then pre-release parts. A version without pre-release parts
 * ranks higher, identifiers are compared pairwise, and when one list is a prefix of the other the
 * shorter list ranks lower. The resulting -1, 0 or 1 goes with the operator string to
 * SemverResultFactory.applyOperator.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;

public class SemverCompareOperator implements JsonLogicOperator {
    @Override
    public final Object evaluate(List arguments, Object obj, String path) {
        // Exactly three arguments are required: two versions around an operator string.
        if (arguments.size() != 3) {
            return Boolean.FALSE;
        }
        if (!(arguments.get(1) instanceof String)) {
            return Boolean.FALSE;
        }
        int compareVersionsRet = 0;
        if (arguments.get(0) instanceof String && arguments.get(2) instanceof String) {
            String version1 = (String) arguments.get(0);
            String version2 = (String) arguments.get(2);
            Integer it = null;
            // The 256-character cap is checked before normalisation and regex matching, so longer
            // inputs are rejected without being parsed.
            if (version1.length() <= 256 && version2.length() <= 256) {
                String normalizedV1 = SemverParser.normalize(version1);
                String normalizedV2 = SemverParser.normalize(version2);
                Regex versionPattern = SemverParser.VERSION_PATTERN;
                if (versionPattern.matches(normalizedV1) && versionPattern.matches(normalizedV2)) {
                    Pair<List<String>, List<String>> splitV1 = SemverParser.split(normalizedV1);
                    List<String> mainV1 = (List) splitV1.component1();
                    List<String> preV1 = (List) splitV1.component2();
                    Pair<List<String>, List<String>> splitV2 = SemverParser.split(normalizedV2);
                    List<String> mainV2 = (List) splitV2.component1();
                    List<String> preV2 = (List) splitV2.component2();
                    // Iterates over version1's core parts and reads version2's parts at the same
                    // index.
                    int size = mainV1.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            if (preV1.isEmpty() && preV2.isEmpty()) {
                                break;
                            }
                            // A version without pre-release parts ranks above one with them
                            if (preV1.isEmpty()) {
                                compareVersionsRet = 1;
                                break;
                            }
                            if (preV2.isEmpty()) {
                                compareVersionsRet = -1;
                                break;
                            }
                            int min = Math.min(preV1.size(), preV2.size());
                            int j = 0;
                            while (true) {
                                if (j >= min) {
                                    // All shared identifiers are equal here, so the longer list
                                    // wins. Example: 1.0.0-alpha < 1.0.0-alpha.1.
                                    compareVersionsRet = IntCompareUtil.compare(preV1.size(), preV2.size());
                                    break;
                                }
                                String p1 = (String) preV1.get(j);
                                String p2 = (String) preV2.get(j);
                                boolean p1IsNum = SemverParser.isNumeric(p1);
                                boolean p2IsNum = SemverParser.isNumeric(p2);
                                // Numeric identifiers rank below alphanumeric ones
                                if (p1IsNum && p2IsNum) {
                                    // Numeric identifiers compare by length first, then by text.
                                    // Example: "10" vs "9" gives 1 by length, and "12" vs "13"
                                    // gives -1.
                                    compareVersionsRet = p1.length() == p2.length() ? RangeUtil.coerceIn(p1.compareTo(p2), -1, 1) : p1.length() > p2.length() ? 1 : -1;
                                } else {
                                    // p1 is numeric and p2 is not, so p1 ranks lower.
                                    if (!(!p1IsNum)) {
                                        compareVersionsRet = -1;
                                    } else {
                                        if (p2IsNum) {
                                            compareVersionsRet = 1;
                                        } else {
                                            // Two alphanumeric identifiers compare by string order
                                            // clamped to -1..1. Example: "alpha" vs "beta" gives
                                            // -1.
                                            compareVersionsRet = RangeUtil.coerceIn(p1.compareTo(p2), -1, 1);
                                        }
                                    }
                                }
                                if (compareVersionsRet != 0) {
                                    break;
                                }
                                j++;
                            }
                            break;
                        } else {
                            // Core parts compare numerically: a longer number is larger
                            String p1 = (String) mainV1.get(i);
                            String p2 = (String) mainV2.get(i);
                            // Example: "2" vs "10" gives -1 by length, and "3" vs "3" gives 0, so
                            // the loop moves to the next part.
                            compareVersionsRet = p1.length() != p2.length() ? p1.length() > p2.length() ? 1 : -1 : RangeUtil.coerceIn(p1.compareTo(p2), -1, 1);
                            if (compareVersionsRet != 0) {
                                break;
                            }
                            i += 1;
                        }
                    }
                    // Reaching this line always sets a non-null result, including 0 for equal
                    // versions.
                    it = Integer.valueOf(compareVersionsRet);
                }
            }
            if (it == null) {
                return Boolean.FALSE;
            }
            // The operator string at index 1 decides how the -1/0/1 result becomes the returned
            // value.
            return SemverResultFactory.applyOperator(it.intValue(), (String) arguments.get(1));
        }
        return Boolean.FALSE;
    }

    @Override
    public final Object evaluate(EvaluationContext evaluationContext, ArgumentList argumentList, Object parent, String path) throws JsonLogicEvaluationException {
        // This overload hands evaluation to CommonUtils2.evaluateJsonLogic with this operator.
        return CommonUtils2.evaluateJsonLogic(this, evaluationContext, argumentList, parent, path);
    }

    @Override
    public final String getOperatorName() {
        return "semver_compare";
    }
}
