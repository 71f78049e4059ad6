/*
 * Stores a render subject, a modifier and a long key, and on invoke sends them to one of three
 * render functions chosen by mode, with the first argument as the composer. Mode 0 treats the
 * subject as a Composer for StateContent, mode 1 as a Painter for PainterContent, and any other
 * mode as a DrawSource for DrawSourceContent. Each path ignores the second argument and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class ContentDrawAction implements BinaryCallback {
    public final byte mode;
    public final Object subject;
    public final long key;
    public final Modifier state;

	/**
	 * The int argument is not stored; mode alone picks the branch in invoke.
	 */
	public ContentDrawAction(Object subject, Modifier state, long key, int unused, byte mode) {
	    this.mode = mode;
	    this.subject = subject;
	    this.state = state;
	    this.key = key;
	}

	/**
	 * Always sets mode 2, so invoke takes the DrawSource branch; the int argument is not stored.
	 */
	public ContentDrawAction(DrawSource subject, long key, Modifier state, int unused) {
	    this.mode = 2;
	    this.subject = subject;
	    this.key = key;
	    this.state = state;
	}

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composeState = (Composer)this.subject;
                Composer composer = (Composer)object;
                // Each branch passes a different constant (1, 57 or 385) through
                // ComposeFlags.mixBits as the last render argument.
                int n = ComposeFlags.mixBits(1);
                StateContent.render(composeState, this.state, this.key, composer, n);
                return Unit.INSTANCE;
            }
            
            case 1: {
                Painter painter = (Painter)this.subject;
                Composer composer = (Composer)object;
                int n = ComposeFlags.mixBits(57);
                PainterContent.render(painter, this.state, this.key, composer, n);
                return Unit.INSTANCE;
            }
            
            default: {
                DrawSource source = (DrawSource)this.subject;
                Composer composer = (Composer)object;
                int n = ComposeFlags.mixBits(385);
                DrawSourceContent.render(source, this.key, this.state, composer, n);
                return Unit.INSTANCE;
            }
            
        }
    }

}
