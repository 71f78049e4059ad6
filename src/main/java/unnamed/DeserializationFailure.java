package unnamed;

import com.dorlelia.pos.utilities.networking.RequestFailure;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equal by message only. The code passed to RequestFailure is always 0. toString prints
 * "DeserializationFailed", not the class name.
 */
public final class DeserializationFailure extends RequestFailure {
	public final String message;

	public DeserializationFailure(String message) {
		super(0);
		this.message = message;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof DeserializationFailure)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.message, ((DeserializationFailure)other).message)) {
				return false;
			}

			return true;
		} else {
			return true;
		}
	}

	public final int hashCode() {
		return ((this.message).hashCode());
	}

	public final String toString() {
		String tmp = this.message;
		return CommonUtils2.concatStrings("DeserializationFailed(err=", tmp, ")");
	}
}
