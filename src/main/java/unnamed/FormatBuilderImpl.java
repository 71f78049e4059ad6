/*
 * Builds a format description by appending steps to a RecordNode. Padding and fraction directives
 * are wrapped in FormatStepImpl and added through appendStep. Literals, optional sections and
 * alternatives are handed to CommonUtils4 along with this builder. createEmpty supplies a fresh
 * builder, so nested sections collect into their own node.
 */
package unnamed;

import java.util.List;

import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.TimeFields;

public final class FormatBuilderImpl implements RecordScope, FormatBuilder {

    public final RecordNode builder;

    public FormatBuilderImpl(RecordNode recordNode) {
        this.builder = recordNode;
    }

    @Override
    public final RecordNode getBuilder() {
        return this.builder;
    }

    @Override
    public final void appendLiteral(String str) {
        CommonUtils4.addKeyEntry(this, str);
    }

    @Override
    public final void appendPaddingFormat(Padding padding) {
        appendStep(new FormatStepImpl(new PaddingFormat(padding)));
    }

    @Override
    public final void appendPaddingFormat2(Padding padding) {
        appendStep(new FormatStepImpl(new PaddingFormat2(padding)));
    }

    @Override
    public final void appendPaddingFormat3(Padding padding) {
        appendStep(new FormatStepImpl(new PaddingFormat3(padding)));
    }

    @Override
    public final void appendZeroPadding() {
        List<Object> list = ZeroPaddingFormat.ZEROS;
        // The fraction-of-second directive receives the shared ZEROS list as its second argument.
        ZeroPaddingFormat directive = new ZeroPaddingFormat(TimeFields.fractionOfSecond, ZeroPaddingFormat.ZEROS);
        appendStep(new FormatStepImpl(directive));
    }

    @Override
    public final void appendOptional(String str, Lambda1 function1) {
        CommonUtils4.addFormattedEntry(this, str, function1);
    }

    @Override
    public final RecordScope createEmpty() {
        // A new RecordNode on every call keeps steps added to the returned builder out of this
        // builder's node.
        return new FormatBuilderImpl(new RecordNode());
    }

    @Override
    public final void appendAlternatives(Lambda1[] function1Arr, Lambda1 function1) {
        CommonUtils4.buildRecordWithEntries(this, function1Arr, function1);
    }

    public final void appendStep(FormatStep formatStep) {
        // Every directive-based append in this class ends here, so this is the single point where
        // such steps reach the node.
        this.builder.add(formatStep);
    }
}
