/*
 * A captured-argument lambda that replays a Compose material3 call. The constructor stores the
 * lambda, the style holder, the long values, the two slots, the border width, the modifier and the
 * flags. invoke passes all of them, with the incoming Composer, to androidx.compose.material3.b.a
 * and then returns ypb.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableContent implements r74 {
	@Override
	public Object invoke(Object composer, Object changed) {
		// The changed argument is ignored, and the call passes ComposeUtilsKt.mixBits(flags | 1).
		Composer valueChecker = (Composer)composer;
		// The composer argument is cast unchecked, so anything other than a Composer fails with
		// ClassCastException.
		androidx.compose.material3.b.a(lambda, content, containerColor, leading, trailing, borderColor, contentColor, borderWidth, modifier, valueChecker, ComposeUtilsKt.mixBits(flags | 1));
		return ypb.a;
	}

	public ComposableContent(androidx.compose.runtime.internal.a lambda, TextStyleHolder content, long containerColor, r74 leading, r74 trailing, long borderColor, long contentColor, float borderWidth, ModifierHolder modifier, int flags) {
		this.lambda = lambda;
		this.content = content;
		this.containerColor = containerColor;
		this.leading = leading;
		this.trailing = trailing;
		this.borderColor = borderColor;
		this.contentColor = contentColor;
		this.borderWidth = borderWidth;
		this.modifier = modifier;
		this.flags = flags;
	}

	public final androidx.compose.runtime.internal.a lambda;
	public final TextStyleHolder content;
	public final long containerColor;
	public final r74 leading;
	public final r74 trailing;
	public final long borderColor;
	public final long contentColor;
	public final float borderWidth;
	public final ModifierHolder modifier;
	/**
	 * flags is private and read only by invoke, where it is combined with 1 before mixing.
	 */
	private final int flags;
}
