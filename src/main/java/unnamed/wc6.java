/*
 * Format builder scope that records each added directive as a step on its RecordNode. Each padding
 * method wraps the Padding in its own directive type inside a DirectiveStep. Child scopes start
 * with a fresh RecordNode. Keyed, formatted and record entries are delegated to CommonUtils4 and
 * MessageFormatter, with this scope as the target, and steps are appended in call order.
 */
package unnamed;

import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.TimeFields;

public final class wc6 implements RecordScope, EventCallback, PaddedFieldBuilder, TimeFieldBuilder {
   public final RecordNode steps;

   public wc6(RecordNode steps) {
      this.steps = steps;
   }

   @Override
   public final RecordNode getSteps() {
      return this.steps;
   }

   @Override
   public final void addKey(String key) {
      CommonUtils4.addKeyEntry(this, key);
   }

   @Override
   public final void addPadding(Padding padding) {
      // addPadding goes through addStep while the other padding methods use addFormatStep; both
      // append to steps in the same way.
      this.addStep(new DirectiveStep(new PaddedDirective(padding)));
   }

   @Override
   public final void addSpacedPadding(Padding padding) {
      this.addFormatStep(new DirectiveStep(new SpacedPaddedDirective(padding)));
   }

   @Override
   public final void addPaddingZeroed(Padding padding) {
      this.addFormatStep(new DirectiveStep(new ZeroedPaddedDirective(padding)));
   }

   @Override
   public final void addPaddingFormatted(Padding padding) {
      MessageFormatter.appendFormatted(this, padding);
   }

   @Override
   public final void addPaddingNumber(Padding padding) {
      MessageFormatter.appendNumber(this, padding);
   }

   @Override
   public final void addPaddingLiteral(Padding padding) {
      this.addFormatStep(new DirectiveStep(new LiteralPaddedDirective(padding)));
   }

   @Override
   public final void addZeroPadding() {
      // Takes no Padding: the directive's format is fixed at ZeroPaddingFormat.ZEROS.
      this.addFormatStep(
              new DirectiveStep(new ZeroPaddingFormat(TimeFields.e, ZeroPaddingFormat.ZEROS))
      );
   }

   @Override
   public final void addFormatted(String name, g74 format) {
      CommonUtils4.addFormattedEntry(this, name, format);
   }

   @Override
   public final RecordScope createChild() {
      // The child gets its own empty RecordNode, so its steps are kept apart from this scope's
      // steps.
      return new wc6(new RecordNode());
   }

   @Override
   public final void addEntry(DirectiveStep child) {
      this.addStep(child);
   }

   @Override
   public final void buildRecord(g74[] names, g74 format) {
      CommonUtils4.buildRecordWithEntries(this, names, format);
   }

   public final void addStep(FormatElement step) {
      this.steps.add(step);
   }

   public final void addFormatStep(FormatElement step) {
      this.steps.add(step);
   }
}
