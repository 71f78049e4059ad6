/*
 * Decides whether a line opens an HTML block. If the line's first non-space character is '<' and
 * its indent is under four, opener patterns 1 to 7 are tried in order; the first match returns one
 * HtmlBlockParser holding that pattern's closer, and no match returns null.
 */
package unnamed;

import java.util.regex.Pattern;

public class HtmlBlockStart
extends BlockStartFactory {
  @Override
  public final BlockStartResult tryStart(DocumentBlockParser documentBlockParser, DelegatingHelper delegatingHelper) {
    int nextNonSpace = documentBlockParser.nextNonSpace;
    CharSequence line = documentBlockParser.line.content;
    if (documentBlockParser.nextNonSpaceIndent < 4 && line.charAt(nextNonSpace) == '<') {
      for (int i = 1; i <= 7; ++i) {
        // Pattern 7 is skipped when the delegate's block is a DocumentNode or when the active
        // parser is of the checked type.
        if (i == 7) {
          if (((AbstractBlockParser)delegatingHelper.delegate).getBlock() instanceof DocumentNode) continue;
          if (documentBlockParser.getActiveBlockParser() instanceof org.commonmark.internal.a) continue;
        }
        Pattern[] patterns = HtmlBlockParser.BLOCK_PATTERNS[i];
        Pattern opener = patterns[0];
        Pattern closer = patterns[1];
        if (!opener.matcher(line.subSequence(nextNonSpace, line.length())).find()) continue;
        AbstractBlockParser[] parsers = new AbstractBlockParser[]{new HtmlBlockParser(closer)};
        BlockStartResult result = new BlockStartResult(parsers);
        result.newIndex = documentBlockParser.index;
        return result;
      }
    }
    return null;
  }
}
