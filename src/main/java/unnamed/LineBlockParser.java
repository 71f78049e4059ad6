/*
 * Parses a block of lines indented four or more columns. Factory opens the block, tryStart decides
 * line by line whether it stays open, addLine collects the lines, and finishBlock joins them into
 * the text of the x85 output. Factory starts a block only for a non-blank line indented at least
 * four whose active block's e() is not a DocumentNode, and it marks the content column at indent
 * plus 4. After that, any line indented four or more, or any blank line, continues the block.
 */
package unnamed;

import java.util.ArrayList;

public class LineBlockParser extends Step {
   public final x85 output = new x85();
   public final ArrayList lines = new ArrayList();

   @Override
   public final void addLine(nga line) {
      // Stores line.a in arrival order, and finishBlock later reads each entry as a CharSequence.
      this.lines.add(line.a);
   }

   @Override
   public final void finishBlock() {
      ArrayList lines = this.lines;

      // Trailing lines that scan to their end are left out of the block.
      int last;
      // Scans back from the last line. last ends at the final line that xb1.c does not consume to
      // its end, or at -1 when every line is consumed, which gives empty text.
      for(last = lines.size() - 1; last >= 0; --last) {
         CharSequence line = (CharSequence)lines.get(last);
         if(xb1.c(line, 0, line.length()) != line.length()) {
            break;
         }
      }

      StringBuilder builder = new StringBuilder();

      // Each kept line gets a newline. For example, with lines a, b and one trailing line that
      // xb1.c consumes fully, last is 1 and the text is a, newline, b, newline.
      for(int i = 0; i < last + 1; ++i) {
         builder.append((CharSequence)lines.get(i));
         builder.append('\n');
      }

      String text = builder.toString();
      this.output.g = text;
   }

   @Override
   public final BlockNode getOutput() {
      return this.output;
   }

   @Override
   public final FilterFactory tryStart(DocumentBlockParser state) {
      if(state.nextNonSpaceIndent >= 4) {
         int column = state.indent + 4;
         // Continues at column indent plus 4, so the four indent columns are not part of the
         // content.
         return new ContinueResult(-1, column, false);
      } else if(state.blank) {
         // A blank line keeps the block open and resumes from the next non-space position.
         return FilterFactory.create(state.nextNonSpace);
      } else {
         // Returning null ends the block at the first non-blank line indented fewer than four
         // columns.
         return null;
      }
   }

   public static class Factory extends BlockStartFactory {
      @Override
      public final Sequence tryParse(DocumentBlockParser state, DelegatingHelper helper) {
         // All three tests must pass. A blank line, or an active block whose e() is a
         // DocumentNode, prevents a new block from starting.
         if(state.nextNonSpaceIndent >= 4 && !state.blank && !(state.getActiveBlockParser().e() instanceof DocumentNode)) {
            Step[] parsers = new Step[]{new LineBlockParser()};
            Sequence start = new Sequence(parsers);
            start.mark = state.indent + 4;
            return start;
         } else {
            return null;
         }
      }
   }
}
