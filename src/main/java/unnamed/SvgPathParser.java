/*
 * Turns SVG path data text into a list of path node objects, one node per drawn segment.
 * parsePathData narrows the text at both ends, finds each command letter, and parses the numbers
 * after it into the parser's shared numbers array. It then expands that run into nodes, taking
 * numbers in groups sized for the command. The array is reused across commands and across calls on
 * the same parser, so one parser must not serve two calls at once. An unknown command letter makes
 * the whole call return null.
 */
package unnamed;

import java.util.ArrayList;

final public class SvgPathParser {
    /**
     * Scratch storage for the current command's arguments; it starts with 64 slots, is replaced by
     * a larger copy when full, and never shrinks.
     */
    public float[] numbers;

    public SvgPathParser() {
       this.numbers = new float[64];
    }

    public static ArrayList parsePathData(SvgPathParser parser, String pathData) {
        ArrayList nodes = new ArrayList<>();
        int end = pathData.length();
        int index;
        // Both ends are narrowed past characters for which fi5.c(ch, 32) <= 0 before any parsing
        // starts.
        for (index = 0; index < end && fi5.c(pathData.charAt(index), 32) <= 0; index++) {}
        for (; end > index && fi5.c(pathData.charAt(end - 1), 32) <= 0; end--) {}
        int count = 0;
        while (index < end) {
            int next;
            char command;
            // Advance to the next command letter; 'e' belongs to number exponents
            while (true) {
                next = index + 1;
                command = pathData.charAt(index);
                int lowerCase = command | 0x20;
                // Setting bit 0x20 folds upper case onto lower case, and the product is <= 0 only
                // for values from 97 to 122; for example 'M' becomes 109, and (109 - 122) * (109 -
                // 97) = -156 counts as a command.
                if ((lowerCase - 122) * (lowerCase - 97) <= 0 && lowerCase != 101) {
                    break;
                }
                // Reaching the end without a command letter sets command to '\0', which skips the
                // parse and node steps for this pass.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                index = next;
            }
            if (command != '\0') {
                int lowerCase = command | 0x20;
                // Close commands take no numbers, so for them count keeps its earlier value, which
                // the close case never reads.
                if (lowerCase != 122) {
                    for (; next < end && fi5.c(pathData.charAt(next), 32) <= 0; next++) {}
                    int isArc = lowerCase == 97 ? 1 : 0;
                    // count restarts for each command, because every command's arguments are
                    // written from slot 0.
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // Arc flags are single characters that may be written without separators
                        if (isArc != 0 && 3 <= count && count < 5) {
                            packed = FloatTextParser.parseFloatPacked(next, Math.min(next + 1, end), pathData);
                        } else {
                            packed = FloatTextParser.parseFloatPacked(next, end, pathData);
                        }
                        // The packed result carries the end index in its high 32 bits and the
                        // float's bits in its low 32 bits.
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // A NaN value is not stored and ends this command's run of numbers.
                        if (!Float.isNaN(value)) {
                            float[] current = parser.numbers;
                            int newCount = count + 1;
                            current[count] = value;
                            // The array grows as soon as it becomes full, so a free slot is always
                            // ready for the next write; for example the 64th value makes a
                            // 128-slot copy.
                            if (newCount >= current.length) {
                                System.arraycopy(current, 0, parser.numbers = new float[newCount * 2], 0, current.length);
                            }
                            count = newCount;
                        }
                        // Commas and characters that pass the same fi5.c test as the trimming both
                        // separate numbers.
                        for (; next < end && (fi5.c(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {}
                    } while (next < end && !Float.isNaN(value));
                }
                // args may still hold values beyond count from earlier commands; every case below
                // reads only indexes below count.
                float[] args = parser.numbers;
                int position = 2;
                switch (command) {
                    case 'A':
                        {
                            // Arguments are taken seven at a time and a trailing partial group is
                            // dropped; for example count 9 yields one ArcTo and ignores two
                            // values. Any nonzero flag value becomes true.
                            int limit = count - 7;
                            for (int i = 0; i <= limit; i += 7) {
                                nodes.add(new ArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                                        Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            // Six values make each curve; for example count 12 yields two curves
                            // and count 11 yields one.
                            int limit = count - 6;
                            for (int i = 0; i <= limit; i += 6) {
                                nodes.add(new CurveToSegment(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int limit = count - 1;
                            for (int i = 0; i <= limit; i++) {
                                nodes.add(new HorizontalTo(args[i]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int limit = count - 2;
                            for (int i = 0; i <= limit; i += 2) {
                                nodes.add(new LineTo(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            // The first pair becomes a move and each later pair an implicit line
                            // in the same absolute mode; for example count 6 yields one
                            // MoveToSegment and two LineTo nodes, while count 1 yields nothing.
                            int limit = count - 2;
                            if (limit >= 0) {
                                nodes.add(new MoveToSegment(args[0], args[1]));
                                for (; position <= limit; position += 2) {
                                    nodes.add(new LineTo(args[position], args[position + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int limit = count - 4;
                            for (int i = 0; i <= limit; i += 4) {
                                nodes.add(new QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int limit = count - 4;
                            for (int i = 0; i <= limit; i += 4) {
                                nodes.add(new SmoothCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int limit = count - 2;
                            for (int i = 0; i <= limit; i += 2) {
                                nodes.add(new SmoothQuadTo(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int limit = count - 1;
                            for (int i = 0; i <= limit; i++) {
                                nodes.add(new VerticalTo(args[i]));
                            }
                            break;
                        }
                    // Close takes no arguments, and every close shares the one Close.CLOSE node.
                    case 'Z':
                    case 'z':
                        {
                            nodes.add(Close.CLOSE);
                            break;
                        }
                    case 'a':
                        {
                            int limit = count - 7;
                            for (int i = 0; i <= limit; i += 7) {
                                nodes.add(new RelativeArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                                        Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int limit = count - 6;
                            for (int i = 0; i <= limit; i += 6) {
                                nodes.add(new RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int limit = count - 1;
                            for (int i = 0; i <= limit; i++) {
                                nodes.add(new RelativeHorizontalTo(args[i]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int limit = count - 2;
                            for (int i = 0; i <= limit; i += 2) {
                                nodes.add(new RelativeLineTo(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            // Same scheme as 'M', but the move and the implicit lines that follow
                            // are relative.
                            int limit = count - 2;
                            if (limit >= 0) {
                                nodes.add(new RelativeMoveTo(args[0], args[1]));
                                for (; position <= limit; position += 2) {
                                    nodes.add(new RelativeLineTo(args[position], args[position + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int limit = count - 4;
                            for (int i = 0; i <= limit; i += 4) {
                                nodes.add(new RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int limit = count - 4;
                            for (int i = 0; i <= limit; i += 4) {
                                nodes.add(new RelativeSmoothCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int limit = count - 2;
                            for (int i = 0; i <= limit; i += 2) {
                                nodes.add(new RelativeSmoothQuadTo(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int limit = count - 1;
                            for (int i = 0; i <= limit; i++) {
                                nodes.add(new RelativeVerticalTo(args[i]));
                            }
                            break;
                        }
                    // Any other letter, such as 'b' or 'X', is passed to
                    // ErrorReporting.reportChar, and the nodes built so far are discarded.
                    default:
                        ErrorReporting.reportChar(command, "Unknown command for: ");
                        return null;
                }
                // The scan resumes where number parsing stopped, and the outer loop then looks for
                // the next command letter from there.
                index = next;
            } else {
                // Here next has reached end, so the outer loop finishes.
                index = next;
            }
        }
        return nodes;
    }
}
