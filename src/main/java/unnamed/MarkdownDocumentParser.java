/*
 * Line-by-line Markdown block parser built on commonmark parts. Each parseLine call first lets
 * every open block try to continue onto the line. It then tries the block-start factories to open
 * new blocks, and finally hands the rest of the line to the innermost block or to a new paragraph.
 * openBlocks is a stack whose bottom entry is the document block pushed by the constructor, and
 * the counts parseLine passes to closeBlockParsers always leave that entry in place. Closed
 * parsers move to closedBlocks, and their definitions are merged into referenceRegistry. index,
 * indent and the nextNonSpace fields form a cursor over currentLine, with tabs advancing to the
 * next multiple of four columns.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.commonmark.internal.LinkReferenceDefinitionParser;
import org.commonmark.parser.IncludeSourceSpans;

public final class MarkdownDocumentParser {
    public static final LinkedHashSet BLOCK_TYPES;
    public static final Map BLOCK_PARSER_FACTORIES;
    /**
     * Line being parsed, after NUL characters have been replaced; every cursor field below indexes
     * into its content.
     */
    public SpannedLine currentLine;
    public final DocumentBlock documentBlock;
    public final ArrayList blockParserFactories;
    public final ThrowHelpers2 inlineParserFactory;
    public final List linkProcessors;
    public final List delimiterProcessors;
    public final List extensionList;
    public final Set enabledBlockTypes;
    public final IncludeSourceSpans includeSourceSpans;
    /**
     * Set when the cursor stops inside a tab; addLine then replaces the rest of that tab with
     * spaces.
     */
    public boolean partiallyConsumedTab;
    public final ReferenceRegistry referenceRegistry;
    public final byte maxNestedBlockQuotes;
    public final byte maxNestedLists;
    public int lineIndex = -1;
    /**
     * index is a character offset into the current line, and indent is the column it reaches after
     * tab expansion.
     */
    public int index = 0;
    public int indent = 0;
    public boolean blank = false;
    /**
     * Results of findNextNonSpace: the offset of the first non-space character, its column, and
     * how many columns lie past the current indent.
     */
    public int nextNonSpace = 0;
    public int nextNonSpaceColumn = 0;
    public int nextNonSpaceIndent = 0;
    /**
     * Stack of open blocks, with the document at position 0 and the innermost block last.
     */
    public final ArrayList openBlocks = new ArrayList();
    /**
     * Parsers in the order they were closed, innermost first within each closeBlockParsers call.
     */
    public final ArrayList closedBlocks = new ArrayList();

    static {
        // The getClass call on each class makes a null entry throw before it is copied. The set
        // keeps this insertion order.
        Object[] objArr = {QuoteBlockNode.class, HeadingNode.class, FencedCodeNode.class, HtmlBlockNode.class, ThematicBreakNode.class, ListBlockNode.class, LineBlockNode.class};
        ArrayList arrayList = new ArrayList(7);
        for (int i = 0; i < 7; i++) {
            Object obj = objArr[i];
            obj.getClass();
            arrayList.add(obj);
        }
        List unmodifiableList = Collections.unmodifiableList(arrayList);
        LinkedHashSet linkedHashSet = new LinkedHashSet(unmodifiableList.size());
        linkedHashSet.addAll(unmodifiableList);
        BLOCK_TYPES = linkedHashSet;
        HashMap hashMap = new HashMap();
        hashMap.put(QuoteBlockNode.class, new QuoteBlockParser.Factory());
        hashMap.put(HeadingNode.class, new HeadingStartFactory());
        hashMap.put(FencedCodeNode.class, new FencedCodeStartFactory());
        hashMap.put(HtmlBlockNode.class, new HtmlBlockStart());
        hashMap.put(ThematicBreakNode.class, new ThematicBreakStartFactory());
        hashMap.put(ListBlockNode.class, new ListBlockStartFactory());
        hashMap.put(LineBlockNode.class, new LineBlockParser.Factory());
        BLOCK_PARSER_FACTORIES = Collections.unmodifiableMap(hashMap);
    }

    public MarkdownDocumentParser(ArrayList arrayList, ThrowHelpers2 throwHelpers2, List list, List list2, List list3, Set set, IncludeSourceSpans includeSourceSpans, int i, int i2) {
        this.blockParserFactories = arrayList;
        this.inlineParserFactory = throwHelpers2;
        this.referenceRegistry = new ReferenceRegistry();
        this.linkProcessors = list;
        this.delimiterProcessors = list2;
        this.extensionList = list3;
        this.enabledBlockTypes = set;
        this.includeSourceSpans = includeSourceSpans;
        this.maxNestedBlockQuotes = (byte) i;
        this.maxNestedLists = (byte) i2;
        DocumentBlock documentBlock = new DocumentBlock();
        this.documentBlock = documentBlock;
        // Source index 0 for the document entry. addSourceSpans skips position 0, so the document
        // itself never receives spans.
        this.openBlocks.add(new OpenBlockEntry(documentBlock, 0));
    }

    public final void addBlock(OpenBlockEntry openBlockEntry) {
        Step step = openBlockEntry.parser;
        // Closes innermost blocks until one can hold the new block, then attaches it as a child
        // and pushes it.
        while (!getActiveBlockParser().canContain(step.getBlock())) {
            closeBlockParsers(1);
        }
        getActiveBlockParser().getBlock().appendChild(step.getBlock());
        this.openBlocks.add(openBlockEntry);
    }

    public final void addLine() {
        CharSequence subSequence;
        // Example: a tab starts at column 2 and a continuation wanted column 3. advanceToColumn
        // leaves index on the tab with indent 3. Here the tab is skipped, and 4 - 3 % 4 = 1 space
        // is prepended to the text after it.
        if (this.partiallyConsumedTab) {
            // the tab was only partly used; pad the rest of it with spaces
            int i = this.index + 1;
            CharSequence charSequence = this.currentLine.content;
            CharSequence subSequence2 = charSequence.subSequence(i, charSequence.length());
            int i2 = 4 - (this.indent % 4);
            StringBuilder sb = new StringBuilder(subSequence2.length() + i2);
            for (int i3 = 0; i3 < i2; i3++) {
                sb.append(' ');
            }
            sb.append(subSequence2);
            subSequence = sb.toString();
        } else {
            int i4 = this.index;
            if (i4 == 0) {
                subSequence = this.currentLine.content;
            } else {
                CharSequence charSequence2 = this.currentLine.content;
                subSequence = charSequence2.subSequence(i4, charSequence2.length());
            }
        }
        // A per-line span is passed only when inline spans are requested and the cursor has not
        // reached the end of the span.
        TextSpan lineSpan = (this.includeSourceSpans != IncludeSourceSpans.BLOCKS_AND_INLINES || this.index >= this.currentLine.sourceSpan.length) ? null : this.currentLine.sourceSpan.subSpan(this.index, this.currentLine.sourceSpan.length);
        getActiveBlockParser().addLine(new SpannedLine(subSequence, lineSpan));
        addSourceSpans();
    }

    public final void addSourceSpans() {
        IncludeSourceSpans includeSourceSpans = this.includeSourceSpans;
        if (includeSourceSpans != IncludeSourceSpans.NONE) {
            // Starts at 1 to skip the document block. Each block gets the span from the earlier of
            // its own start and the cursor, so that markers it consumed are included.
            for (int i = 1; i < this.openBlocks.size(); i++) {
                OpenBlockEntry openBlockEntry = (OpenBlockEntry) this.openBlocks.get(i);
                int min = Math.min(openBlockEntry.sourceIndex, this.index);
                // Nothing is added when that start is already at the end of the line's content.
                if (this.currentLine.content.length() - min != 0) {
                    openBlockEntry.parser.addSourceSpan(this.currentLine.sourceSpan.subSpan(min, this.currentLine.sourceSpan.length));
                }
            }
        }
    }

    public final void advance() {
        int i = this.index;
        char charAt = this.currentLine.content.charAt(i);
        this.index = i + 1;
        int i2 = this.indent;
        // A tab moves indent to the next multiple of 4: from indent 5 the tab gives 8, while any
        // other character adds 1.
        if (charAt != '\t') {
            this.indent = i2 + 1;
        } else {
            this.indent = (4 - (i2 % 4)) + i2;
        }
    }

    public final void closeBlockParsers(int i) {
        for (int i2 = 0; i2 < i; i2++) {
            // Pops the innermost entry, so a count of n closes the n deepest blocks.
            Step step = ((OpenBlockEntry) this.openBlocks.remove(this.openBlocks.size() - 1)).parser;
            // merge the closed block's definitions into the document-wide registry
            for (Registry registry : (List<Registry>) step.getDefinitions()) {
                ReferenceRegistry referenceRegistry = this.referenceRegistry;
                HashMap hashMap = referenceRegistry.definitionsByType;
                Registry registry2 = (Registry) hashMap.get(VisitableStrings.class);
                // The first registry seen is stored as it is, and later ones are merged into it,
                // all under the VisitableStrings key.
                if (registry2 == null) {
                    hashMap.put(VisitableStrings.class, registry);
                } else {
                    registry2.mergeFrom(registry);
                }
            }
            // The block is closed only after its definitions are collected.
            step.closeBlock();
            this.closedBlocks.add(step);
        }
    }

    /**
     * Scans ahead from the cursor without moving it. For example, from indent 0 the text tab, two
     * spaces, x gives nextNonSpace 3, column 6, nextNonSpaceIndent 6. blank stays true when only
     * spaces and tabs, or nothing, remain.
     */
    public final void findNextNonSpace() {
        int i2 = this.index;
        int i3 = this.indent;
        this.blank = true;
        int length = this.currentLine.content.length();
        while (true) {
            if (i2 >= length) {
                break;
            }
            char charAt = this.currentLine.content.charAt(i2);
            if (charAt == ' ') {
                i2++;
                i3++;
            } else if (charAt != '\t') {
                this.blank = false;
                break;
            } else {
                i2++;
                i3 += 4 - (i3 % 4);
            }
        }
        this.nextNonSpace = i2;
        this.nextNonSpaceColumn = i3;
        this.nextNonSpaceIndent = i3 - this.indent;
    }

    public final Step getActiveBlockParser() {
        // The entry is taken from the end of openBlocks, which every caller uses as the innermost
        // block.
        return ((OpenBlockEntry) CommonUtils3.getFromEnd(1, this.openBlocks)).parser;
    }

    public final void parseLine(int i, String str) {
        String replace = str;
        List list;
        this.lineIndex++;
        this.index = 0;
        this.indent = 0;
        // The cursor is reset for every line; the tab flag must not carry over from the previous
        // line.
        this.partiallyConsumedTab = false;
        if (str.indexOf(0) != -1) {
            // 65533 is U+FFFD, the Unicode replacement character.
            replace = str.replace((char) 0, (char) 65533);
        }
        // The span is built from the line number, the caller's i and the cleaned line length; no
        // span is built when source spans are off.
        TextSpan lineSpan = this.includeSourceSpans != IncludeSourceSpans.NONE ? new TextSpan(this.lineIndex, 0, i, replace.length()) : null;
        this.currentLine = new SpannedLine(replace, lineSpan);
        int i2 = 1;
        // i2 walks openBlocks from 1, past the document. i3 ends as one more than the number of
        // blocks that matched, so i3 - 1 indexes the last matched block.
        int i3 = 1;
        // let every open block try to continue on this line
        while (true) {
            if (i2 < this.openBlocks.size()) {
                OpenBlockEntry openBlockEntry = (OpenBlockEntry) this.openBlocks.get(i2);
                Step step2 = openBlockEntry.parser;
                findNextNonSpace();
                ParserResult continueAttempt = step2.tryContinue(this);
                // The first block that does not continue stops the walk, and every deeper block is
                // also left unmatched.
                if (!CommonUtils2.isNotNull(continueAttempt)) {
                    break;
                }
                ContinueResult continueResult = (ContinueResult) continueAttempt;
                openBlockEntry.sourceIndex = this.index;
                if (continueResult.closesBlock) {
                    addSourceSpans();
                    // A block that finishes on this line closes itself and all blocks inside it,
                    // and the line is consumed here.
                    closeBlockParsers(this.openBlocks.size() - i2);
                    return;
                } else {
                    int i5 = continueResult.newIndex;
                    if (i5 != -1) {
                        advanceToIndex(i5);
                    } else {
                        int i6 = continueResult.newColumn;
                        if (i6 != -1) {
                            advanceToColumn(i6);
                        }
                    }
                    i3++;
                    i2++;
                }
            } else {
                break;
            }
        }
        // size is the number of unmatched blocks. They stay open for now so that a lazy paragraph
        // continuation can still use them.
        int size = this.openBlocks.size() - i3;
        Step step3 = ((OpenBlockEntry) this.openBlocks.get(i3 - 1)).parser;
        int lastIndex = this.index;
        // New blocks can start only inside an open paragraph or a container.
        boolean z = step3 instanceof org.commonmark.internal.a || step3.isContainer();
        boolean startedNewBlock = false;
        while (z) {
            lastIndex = this.index;
            findNextNonSpace();
            // A blank rest of line, or a letter within 3 columns of indent, cannot start a block,
            // so the factories are skipped. blank is tested first, so codePointAt never reads past
            // the end.
            if (this.blank || (this.nextNonSpaceIndent < 4 && Character.isLetter(Character.codePointAt(this.currentLine.content, this.nextNonSpace)))) {
                advanceToIndex(this.nextNonSpace);
                break;
            }
            BlockStartResult blockStart = null;
            // Once the stack is deeper than maxNestedBlockQuotes, no factory is tried, and the
            // rest of the line is treated as content.
            if (this.openBlocks.size() <= this.maxNestedBlockQuotes) {
                MatcherState matcherState = new MatcherState(step3, (byte) 5);
                Iterator it = this.blockParserFactories.iterator();
                while (it.hasNext()) {
                    // Factories are tried in list order, and the first non-null result wins.
                    BlockStartResult candidate = ((BlockStartFactory) it.next()).tryStart(this, matcherState);
                    if (CommonUtils2.isNotNull(candidate)) {
                        blockStart = candidate;
                        break;
                    }
                }
            }
            if (blockStart == null) {
                advanceToIndex(this.nextNonSpace);
                break;
            }
            // The cursor before the start marker becomes the new block's source index.
            int i10 = this.index;
            // Unmatched blocks are closed only when a new block really starts, and only once per
            // line.
            if (size > 0) {
                closeBlockParsers(size);
                size = 0;
            }
            int i11 = blockStart.newIndex;
            if (i11 != -1) {
                advanceToIndex(i11);
            } else {
                int i12 = blockStart.newColumn;
                if (i12 != -1) {
                    advanceToColumn(i12);
                }
            }
            Step activeBlockParser;
            if (blockStart.replacedLineCount >= 1 && (activeBlockParser = getActiveBlockParser()) instanceof org.commonmark.internal.a) {
                // the new block takes over the last lines of the open paragraph
                org.commonmark.internal.a paragraphParser = (org.commonmark.internal.a) activeBlockParser;
                int i13 = blockStart.replacedLineCount;
                LinkReferenceDefinitionParser linkReferenceDefinitionParser = paragraphParser.b;
                ArrayList spans = linkReferenceDefinitionParser.d;
                // For example, with 3 paragraph lines and replacedLineCount 2, the last 2 spans
                // are kept for the new block, the paragraph keeps 1 line and 1 span, and the
                // paragraph is then closed.
                list = Collections.unmodifiableList(new ArrayList(spans.subList(Math.max(spans.size() - i13, 0), spans.size())));
                ArrayList lines = linkReferenceDefinitionParser.b;
                if (i13 >= lines.size()) {
                    lines.clear();
                } else {
                    for (int i14 = 0; i14 < i13; i14++) {
                        lines.remove(lines.size() - 1);
                    }
                }
                if (i13 >= spans.size()) {
                    spans.clear();
                } else {
                    for (int i15 = 0; i15 < i13; i15++) {
                        spans.remove(spans.size() - 1);
                    }
                }
                closeBlockParsers(1);
            } else {
                list = null;
            }
            // Each parser is nested in the one before it. The last one becomes step3, and only
            // when it is a container does the loop look for further starts.
            for (Step step4 : blockStart.blockParsers) {
                step3 = step4;
                addBlock(new OpenBlockEntry(step3, i10));
                if (list != null) {
                    step3.getBlock().setSourceSpans(list);
                }
                z = step3.isContainer();
            }
            startedNewBlock = true;
        }
        // lazy continuation of an open paragraph
        if (!startedNewBlock && !this.blank) {
            Step activeBlockParser2 = getActiveBlockParser();
            if (activeBlockParser2 instanceof org.commonmark.internal.a) {
                ((OpenBlockEntry) CommonUtils3.getFromEnd(1, this.openBlocks)).sourceIndex = lastIndex;
                addLine();
                return;
            }
        }
        if (size > 0) {
            closeBlockParsers(size);
        }
        // After the unmatched blocks are closed, step3 is innermost. A non-container takes the
        // line as it is.
        if (!step3.isContainer()) {
            addLine();
            return;
        }
        // Non-blank text inside a container opens a paragraph starting at lastIndex. A blank line
        // only extends source spans.
        if (!this.blank) {
            org.commonmark.internal.a paragraphParser2 = new org.commonmark.internal.a();
            addBlock(new OpenBlockEntry(paragraphParser2, lastIndex));
            addLine();
            return;
        }
        addSourceSpans();
    }

    public final void advanceToColumn(int i) {
        // A target at or beyond the next non-space jumps straight there, then single characters
        // are consumed until the column is reached or the line ends.
        if (i >= this.nextNonSpaceColumn) {
            this.index = this.nextNonSpace;
            this.indent = this.nextNonSpaceColumn;
        }
        int length = this.currentLine.content.length();
        int i2;
        while (true) {
            i2 = this.indent;
            if (i2 >= i || this.index == length) {
                break;
            } else {
                advance();
            }
        }
        if (i2 <= i) {
            this.partiallyConsumedTab = false;
            return;
        }
        // stopped inside a tab: step back onto it and remember the remainder
        this.index--;
        this.indent = i;
        this.partiallyConsumedTab = true;
    }

    public final void advanceToIndex(int i) {
        int i2;
        // Like advanceToColumn but counted in characters. It cannot stop inside a tab, so the flag
        // is always cleared.
        if (i >= this.nextNonSpace) {
            this.index = this.nextNonSpace;
            this.indent = this.nextNonSpaceColumn;
        }
        int length = this.currentLine.content.length();
        while (true) {
            i2 = this.index;
            if (i2 >= i || i2 == length) {
                break;
            } else {
                advance();
            }
        }
        this.partiallyConsumedTab = false;
    }
}
