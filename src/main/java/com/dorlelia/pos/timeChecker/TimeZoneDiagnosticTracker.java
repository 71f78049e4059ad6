package com.dorlelia.pos.timeChecker;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import unnamed.TimeZoneSnapshot;

/**
 * Process-wide record of which diagnostic kinds were recorded for the current time zone snapshot.
 */
public final class TimeZoneDiagnosticTracker {
	public static final Companion Companion = new Companion(0);
	public static final TimeZoneDiagnosticTracker instance = new TimeZoneDiagnosticTracker();

	public TimeZoneSnapshot lastSnapshot;
	public final LinkedHashSet<TimeZoneDiagnosticKind> shownKinds = new LinkedHashSet<>();

	/**
	 * Remembers the snapshot; a snapshot other than the last one clears all recorded kinds.
	 */
	public final synchronized void updateSnapshot(TimeZoneSnapshot snapshot) {
		if (!Intrinsics.areEqual(lastSnapshot, snapshot)) {
			lastSnapshot = snapshot;
			shownKinds.clear();
		}
	}

	/**
	 * Returns true if this kind has not been recorded yet for the snapshot. A mismatch-dialog
	 * record that comes with a snapshot other than the last one seen is refused; for any other
	 * kind a new snapshot resets all recorded kinds.
	 */
	public final boolean recordDiagnostic(TimeZoneSnapshot snapshot, TimeZoneDiagnosticKind kind) {
		// The check and the add run under one lock, so two callers cannot both get true for the
		// same kind.
		synchronized (this) {
			if (kind == TimeZoneDiagnosticKind.MismatchDialogShown) {
				TimeZoneSnapshot previous = lastSnapshot;
				// A null last snapshot is accepted, so a first dialog record is allowed and sets
				// the snapshot.
				if (previous != null && !previous.equals(snapshot)) {
					return false;
				}
			}
			updateSnapshot(snapshot);
			// add returns false for a duplicate, which callers use to skip repeat events.
			return shownKinds.add(kind);
		}
	}

	public static final class Companion {
		public Companion(int i) {
			this();
		}

		private Companion() {}
	}
}
