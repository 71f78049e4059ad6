/*
 * Format builder that appends format elements to a RecordNode sink. It passes logging and padding
 * calls, with itself as the builder, to static helpers in FormatBuilders and MessageFormatter. The
 * kind byte changes only what createChild builds; every other method acts the same for every kind.
 * A child always gets a fresh RecordNode, so it never shares the parent's sink.
 */
package unnamed;

import kotlinx.datetime.format.Padding;
import kotlin.jvm.functions.Function1;

public final class Forwarder implements FormatBuilder, DateFormatBuilder, TimeFormatBuilder {
    public final byte kind;
    /**
     * Every element appended by forward, onEvent or applyPadding lands here, and all of them read
     * it back through getSink.
     */
    public final RecordNode sink;

    public Forwarder(final RecordNode sink, final byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final RecordNode getSink() {
        switch (this.kind) {
            default: {
                return this.sink;
            }
            case 1: {
                return this.sink;
            }
        }
    }

    @Override
    public final void log(String string) {
        switch (this.kind) {
            default: {
                FormatBuilders.addKeyEntry(this, string);
                return;
            }
            case 1: {
                FormatBuilders.addKeyEntry(this, string);
                return;
            }
        }
    }

    @Override
    public void applyPadding(final Padding padding) {
        // Wraps the padding in a PaddingDirective inside a BasicFormatElement and appends it to
        // the sink through forward.
        this.forward(new BasicFormatElement(new PaddingDirective(padding)));
    }

    @Override
    public final void prependPadding(final Padding padding) {
        switch (this.kind) {
            default: {
                MessageFormatter.prependPadding(this, padding);
                return;
            }
            case 1: {
                MessageFormatter.prependPadding(this, padding);
                return;
            }
        }
    }

    @Override
    public final void trimPadding(final Padding padding) {
        switch (this.kind) {
            default: {
                MessageFormatter.trimPadding(this, padding);
                return;
            }
            case 1: {
                MessageFormatter.trimPadding(this, padding);
                return;
            }
        }
    }

    @Override
    public final void logWithCallback(String string, final Function1 function) {
        switch (this.kind) {
            default: {
                FormatBuilders.addFormattedEntry(this, string, function);
                return;
            }
            case 1: {
                FormatBuilders.addFormattedEntry(this, string, function);
                return;
            }
        }
    }

    @Override
    public final FormatBuilder createChild() {
        switch (this.kind) {
            default: {
                return new Forwarder(new RecordNode(), (byte) 1);
            }
            case 0: {
                return new Forwarder(new RecordNode(), (byte) 0);
            }
        }
    }

    public void forward(final FormatElement element) {
        this.getSink().add(element);
    }

    /**
     * Both branches append the element to the sink: kind 0 goes through forward and any other kind
     * goes directly.
     */
    @Override
    public final void onEvent(final BasicFormatElement element) {
        switch (this.kind) {
            default: {
                this.getSink().add(element);
                return;
            }
            case 0: {
                this.forward(element);
                return;
            }
        }
    }

    /**
     * Hands the array and the function to FormatBuilders.buildRecordWithEntries, with this
     * forwarder as the builder.
     */
    @Override
    public final void applyAll(final Function1[] array, final Function1 function) {
        switch (this.kind) {
            default: {
                FormatBuilders.buildRecordWithEntries(this, array, function);
                return;
            }
            case 1: {
                FormatBuilders.buildRecordWithEntries(this, array, function);
                return;
            }
        }
    }
}
