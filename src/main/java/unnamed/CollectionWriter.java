/*
 * Base for writers that open a channel on a DeviceSession under the name from getTag. Subclasses
 * fill each row through writeItem, and this class commits it. The channel is closed through
 * AutoCloseHelper both on success and on failure. write stores one payload and then calls
 * PcUtil.queryChangeCount once. writeAll returns at once on a null collection and skips null
 * items.
 */
package unnamed;
import kotlin.Unit;

public abstract class CollectionWriter {
	public final void write(DeviceSession session, Object payload) {
		Cursor2 writer = session.openChannel(getTag());
		try {
			writeItem(writer, payload);
			writer.commitRow();
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				AutoCloseHelper.closeFinally(writer, e);
			}
		}
		AutoCloseHelper.closeFinally(writer, null);
		PcUtil.queryChangeCount(session);
	}

	public final void writeAll(DeviceSession deviceSession, Iterable collection) {
		if (collection == null) {
			return;
		}
		Cursor2 cursor = deviceSession.openChannel(getTag());
		try {
			for (Object item : collection) {
				if (item != null) {
					writeItem(cursor, item);
					cursor.commitRow();
					// The cursor is reset after each commit so that the next item starts a fresh
					// row on the same channel.
					cursor.reset();
					PcUtil.queryChangeCount(deviceSession);
				}
			}
			Unit unit = Unit.INSTANCE;
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				AutoCloseHelper.closeFinally(cursor, e);
			}
		}
		AutoCloseHelper.closeFinally(cursor, null);
	}

	public abstract void writeItem(Cursor2 writer, Object item);

	public abstract String getTag();
}
