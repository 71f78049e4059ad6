/*
 * Recognizes character references in inline text that begin at '&' and run through ';', in
 * decimal, hexadecimal or named form, and turns a match into a literal text node holding the
 * decoded text. Factory registers '&' as the single trigger character and creates parser
 * instances. tryParse then reads from the parser state's scanner, checking characters against four
 * static character sets built once in the static initializer. On a match, makeReference takes the
 * text from the saved start position to the scanner's current position and decodes it; on no match
 * tryParse returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Parses character references that begin with '&' and end with ';': decimal "&#65;", hex "&#x41;"
 * or named "&amp;".
 */
public class CharacterReferenceParser implements InlineScanner {

    /**
     * Digits 0-9 plus letters A-F in either case.
     */
    public static final CallbackAdapter hexDigits;

    public static final CallbackAdapter decimalDigits;

    public static final CallbackAdapter alphaSet;

    public static final CallbackAdapter alphanumericSet;

    static {
        CallbackAdapterBuilder hexBuilder = CallbackAdapter.builder();
        hexBuilder.range('0', '9');
        hexBuilder.range('A', 'F');
        hexBuilder.range('a', 'f');
        hexDigits = new CallbackAdapter(hexBuilder);
        CallbackAdapterBuilder decimalBuilder = CallbackAdapter.builder();
        decimalBuilder.range('0', '9');
        decimalDigits = new CallbackAdapter(decimalBuilder);
        CallbackAdapterBuilder alphaBuilder = CallbackAdapter.builder();
        alphaBuilder.range('A', 'Z');
        alphaBuilder.range('a', 'z');
        alphaSet = new CallbackAdapter(alphaBuilder);
        // Builds on alphaSet's ranges through toBuilder and adds 0-9, so alphanumericSet holds
        // letters and digits.
        CallbackAdapterBuilder alphanumericBuilder = alphaSet.toBuilder();
        alphanumericBuilder.range('0', '9');
        alphanumericSet = new CallbackAdapter(alphanumericBuilder);
    }

    public static class Factory implements InlineScannerFactory {
        @Override
        public final Set triggerCharacters() {
            Object[] chars = {'&'};
            HashSet set = new HashSet<>(1);
            Object ch = chars[0];
            Objects.requireNonNull(ch);
            // The set starts empty and receives one element, so this add always succeeds and the
            // duplicate branch is not taken.
            if (set.add(ch)) {
                return Collections.unmodifiableSet(set);
            }
            Unreachable.throwIllegalArgument("duplicate element: " + ch);
            return null;
        }

        @Override
        public final InlineScanner create() {
            return new CharacterReferenceParser();
        }
    }

    public static MultiRoleHolder makeReference(IntPair values, InputScanner input) {
        // Spans from the '&' at the saved start to just past the ';', e.g. the whole of "&#x41;".
        String text = input.textBetween(values, input.position()).content();
        return new MultiRoleHolder(new LiteralNode(EntityDecoder.decode(text)), input.position(), (byte) 9);
    }

    @Override
    public final MultiRoleHolder tryParse(ParserState context) {
        InputScanner input = context.scanner;
        IntPair values = input.position();
        // Steps past the '&' that triggered this parser.
        input.advance();
        char first = input.peek();
        if (first == '#') {
            input.advance();
            // Either 'x' or 'X' selects the hex branch; anything else is read as decimal digits.
            if (!input.consume('x') && !input.consume('X')) {
                int count = input.consumeAll(decimalDigits);
                // Decimal needs 1 to 7 digits and then ';': "&#65;" matches with count 2, while
                // "&#;" (count 0) and "&#12345678;" (count 8) do not.
                if (1 <= count && count <= 7 && input.consume(';')) {
                    return makeReference(values, input);
                }
            } else {
                int count = input.consumeAll(hexDigits);
                // Hex allows 1 to 6 digits: "&#x41;" gives count 2 and matches.
                if (1 <= count && count <= 6 && input.consume(';')) {
                    return makeReference(values, input);
                }
            }
        } else if (((BitSet) alphaSet.bits).get(first)) {
            input.consumeAll(alphanumericSet);
            if (input.consume(';')) {
                return makeReference(values, input);
            }
        }
        return null;
    }
}
