/*
 * Confirms candidate finder-pattern centers found on a horizontal scan by checking the same
 * black-white-black runs along a vertical line of a BitMatrix. A candidate close to an already
 * recorded center is merged and returned; a new one is stored in the list and reported through the
 * optional callback.
 */
package unnamed;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "nls"})
public final class FinderPatternFinder {

	public final BitMatrix image;
	public final ArrayList possibleCenters;
	public final int startX;
	public final int startY;
	public final int maxX;
	public final int maxY;
	public final float moduleSize;
	// Scratch counts are reused by every crossCheckVertical call, so calls on one finder must not
	// overlap.
	public final int[] crossCounts;
	public final PointCallback callback;

	/**
	 * <p>
	 * Creates a finder that collects the pattern centers it confirms in the image.
	 * </p>
	 *
	 * @param image
	 *            image to search
	 */
	public FinderPatternFinder(final BitMatrix image, final int startX, final int startY, final int width, final int height, final float moduleSize, final PointCallback callback) {
		this.image = image;
		this.possibleCenters = new ArrayList(5);
		this.startX = startX;
		this.startY = startY;
		this.maxX = width;
		this.maxY = height;
		this.moduleSize = moduleSize;
		this.crossCounts = new int[3];
		this.callback = callback;
	}

	// Each of the first three counts must lie strictly within half a module of moduleSize; with
	// moduleSize 4, only counts 3, 4 and 5 pass.
	public final boolean isRatioValid(final int[] stateCount) {
		final float maxVariance = moduleSize / 2.0f;

		for (int i = 0; i < 3; i++) {
			if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks the candidate vertically; a confirmed center is merged with a close, similar-sized
	 * known center and returned, otherwise it is recorded and null is returned.
	 */
	public final PatternCenter crossCheckVertical(final int[] stateCount, final int startI, final int centerJ) {
		final int b0 = stateCount[0];
		final int b1 = stateCount[1];
		final int b2 = stateCount[2];
		final int stateCountTotal = b0 + b1 + b2;
		// Example: centerJ 20, b2 3 and b1 4 give 15.0, which is then truncated to the column
		// scanned.
		final float centerI = centerJ - b2 - b1 / 2.0f;
		final int centerCol = (int) centerI;
		// Any run longer than twice the middle horizontal run drops the candidate.
		final int maxCount = 2 * b1;
		final BitMatrix image = this.image;
		final int maxI = image.height;

		final int[] crossCounts = this.crossCounts;
		crossCounts[0] = 0;
		crossCounts[1] = 0;
		crossCounts[2] = 0;

		int i = startI;
		while (i >= 0 && image.get(centerCol, i)) {
			final int count = crossCounts[1];
			if (count > maxCount) {
				break;
			}
			crossCounts[1] = count + 1;
			i--;
		}

		// Reaching the top edge while still in the middle run rejects the candidate.
		if (i < 0 || (crossCounts[1] > maxCount)) {
			return null;
		}

		while (i >= 0 && !image.get(centerCol, i)) {
			final int count = crossCounts[0];
			if (count > maxCount) {
				break;
			}
			crossCounts[0] = count + 1;
			i--;
		}

		if (crossCounts[0] > maxCount) {
			return null;
		}

		i = startI + 1;
		while (i < maxI && image.get(centerCol, i)) {
			final int count = crossCounts[1];
			if (count > maxCount) {
				break;
			}
			crossCounts[1] = count + 1;
			i++;
		}

		if (i == maxI || (crossCounts[1] > maxCount)) {
			return null;
		}

		while (i < maxI && !image.get(centerCol, i)) {
			final int count = crossCounts[2];
			if (count > maxCount) {
				break;
			}
			crossCounts[2] = count + 1;
			i++;
		}

		if (crossCounts[2] > maxCount) {
			return null;
		}

		final int crossCountsTotal = crossCounts[0] + crossCounts[1] + crossCounts[2];
		// Vertical and horizontal totals must differ by less than 40 percent; with 12
		// horizontally, a vertical total from 8 to 16 passes.
		if (5 * Math.abs(crossCountsTotal - stateCountTotal) >= 2 * stateCountTotal) {
			return null;
		}

		if (!isRatioValid(crossCounts)) {
			return null;
		}

		// The center row is the middle of the middle run: the end position minus the lower run
		// minus half the middle run.
		final float centerY = i - crossCounts[2] - crossCounts[1] / 2.0f;
		final float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
		final ArrayList possibleCenters = this.possibleCenters;
		for (final PatternCenter center : (ArrayList<PatternCenter>) possibleCenters) {
			final float centerModuleSize = center.moduleSize;
			final float x = center.x;
			final float y = center.y;
			if (Math.abs(centerY - y) <= estimatedModuleSize && Math.abs(centerI - x) <= estimatedModuleSize) {
				final float sizeDiff = Math.abs(estimatedModuleSize - centerModuleSize);
				// A nearby center merges only if the module sizes differ by at most 1 or by no
				// more than that center's size; the averaged result is returned but not stored.
				if (!(sizeDiff <= 1.0f) && !(sizeDiff <= centerModuleSize)) {
					continue;
				}
				return new PatternCenter((x + centerI) / 2.0f, (y + centerY) / 2.0f, (center.moduleSize + estimatedModuleSize) / 2.0f);
			}
		}
		final PatternCenter point = new PatternCenter(centerI, centerY, estimatedModuleSize);
		possibleCenters.add(point);
		final PointCallback callback = this.callback;
		if (callback != null) {
			callback.onPointFound(point);
		}
		// Null is returned both for a rejection and for a newly recorded center.
		return null;
	}
}
