// Library cases moved whole and unchanged out of SwitchLambda: 2 (foundation's text-selection handle restart), 5 (a brush dot drawn
// on a DrawScope: Material's radio/indicator dot) and 6 (kotlin.text's findAnyOf delimiter search of rangesDelimitedBy). No line
// of the tree constructs SwitchLambda with these types. This file stays out of the build.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.dorlelia.pos.R;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The moved cases, as they stood in SwitchLambda's switch. */
final class SwitchLambdaLibraryCases {
    /**
     * Dispatches on type: case 2 and case 5 perform a side effect and yield Unit, and case 6
     * yields a Pair of match index and delimiter length, or null. Which of payload, flag, p1 and
     * p2 are read depends on the case, and each is cast to that case's expected type, so a
     * mismatched argument fails at the cast.
     */
    static Object invoke(byte type, Object payload, boolean flag, Object p1, Object p2) {
        return switch (type) {
            case 2 -> {
                androidx.compose.foundation.text.selection.h handle = (androidx.compose.foundation.text.selection.h) payload;
                Composer composer = (Composer) p1;
                // The handle and flag are passed straight through to i.c together with the
                // composer. Whatever that call returns is ignored, and the case always yields
                // Unit.
                androidx.compose.foundation.text.i.c(handle, flag, composer, ComposeBits.mixBits(1));
                yield Unit.INSTANCE;
            }
            case 5 -> {
                Brush brush = (Brush) payload;
                DrawScope3 drawScope = (DrawScope3) p1;
                Offset center = (Offset) p2;
                // The color is resolved before drawing, with flag as the first argument to resolve
                // and true as the second.
                long color = brush.resolve(flag, true);
                float dotSize = Tokens.dotSize;
                long position = center.packedValue;
                // The radius is half of dotSize after the draw scope converts it to pixels, so the
                // circle's diameter matches the token. For example, a dotSize that converts to 20
                // px gives a radius of 10 px. The circle is centred on the packed offset value.
                DrawHelper.drawCircle(drawScope, color, drawScope.toPx(dotSize) / 2.0F, position, null, 120);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                List strings = (List) payload;
                CharSequence receiver = (CharSequence) p1;
                int start = (Integer) p2;
                boolean ignoreCase = flag;
                // currentIndex starts at 0 and takes start only when start is non-negative, so a
                // negative start makes the general scan begin at 0. The single-delimiter path
                // instead hands start to indexOf unchanged.
                int currentIndex = 0;
                Pair foundPair;
                // The labelled block lets a match leave either nested scan loop with foundPair
                // already set. Every path out of the block assigns foundPair.
                found: {
                    // Fast path for exactly one delimiter matched case-sensitively: a single
                    // indexOf call from start. If ignoreCase is true, the general scan runs even
                    // when there is only one delimiter.
                    if (!ignoreCase && strings.size() == 1) {
                        String delimiterString = (String) kotlin.collections.CollectionsKt.single(strings);
                        int index = kotlin.text.StringsKt.indexOf(receiver, delimiterString, start, false);
                        if (index >= 0) {
                            Integer indexFound = index;
                            foundPair = new Pair<>(indexFound, delimiterString);
                        } else {
                            foundPair = null;
                        }
                    } else {
                        currentIndex = start >= 0 ? start : currentIndex;
                        IntProgression indices = new IntProgression2(currentIndex, receiver.length(), 1);
                        // A String receiver is matched through StringContainsHelper.regionMatches,
                        // and any other CharSequence through kotlin's regionMatches. Apart from
                        // that call, the two scan loops are the same.
                        boolean isString = receiver instanceof String;
                        int step = indices.step;
                        int last = indices.last;
                        if (isString) {
                            // The scan is entered only when the progression is non-empty in its
                            // step direction; otherwise the result is null with no matching
                            // attempted.
                            if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                                while (true) {
                                    // At each position the delimiter list is walked again from its
                                    // start, so the first listed delimiter that matches wins, not
                                    // the longest. For example, the list ["a", "ab"] against "ab"
                                    // at position 0 yields "a".
                                    Iterator iterator = strings.iterator();
                                    Object item;
                                    String candidate;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            // A null item marks that no delimiter matched at this
                                            // position, and the scan moves on.
                                            item = null;
                                            break;
                                        }
                                        item = iterator.next();
                                        candidate = (String) item;
                                        text = (String) receiver;
                                    } while (!StringContainsHelper.regionMatches(0, currentIndex, candidate.length(), candidate, text, ignoreCase));
                                    String stringFound = (String) item;
                                    if (stringFound != null) {
                                        Integer indexFound = currentIndex;
                                        foundPair = new Pair<>(indexFound, stringFound);
                                        break found;
                                    }
                                    // Comparing with last before adding step ends the loop on the
                                    // final position instead of stepping past it.
                                    if (currentIndex == last) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                                foundPair = null;
                            } else {
                                foundPair = null;
                            }
                        } else if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object item;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        item = null;
                                        break;
                                    }
                                    item = iterator.next();
                                    candidate = (String) item;
                                } while (!kotlin.text.StringsKt.regionMatches(candidate, 0, receiver, currentIndex, candidate.length(), ignoreCase));
                                String stringFound = (String) item;
                                if (stringFound != null) {
                                    Integer indexFound = currentIndex;
                                    foundPair = new Pair<>(indexFound, stringFound);
                                    break found;
                                }
                                if (currentIndex == last) {
                                    break;
                                }
                                currentIndex += step;
                            }
                            foundPair = null;
                        } else {
                            foundPair = null;
                        }
                    }
                }
                // Turns the (index, delimiter) pair into (index, delimiter length). For example,
                // receiver "a,b" with delimiter "," from start 0 gives (1, 1). The result is null
                // when nothing matched.
                yield foundPair != null
                        ? new Pair<>(foundPair.getFirst(), Integer.valueOf(((String) foundPair.getSecond()).length()))
                        : null;
            }
            default -> throw new IllegalArgumentException();
        };
    }
}
