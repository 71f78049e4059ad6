/*
 * Value copy of a platform AdSelectionOutcome. The constructor reads the selection id and render
 * URI once, and equals and hashCode compare both.
 */
package unnamed;

import android.adservices.adselection.AdSelectionOutcome;
import android.net.Uri;

public final class AdSelectionResult {
    public final long adSelectionId;
    public final Uri renderUri;

    public AdSelectionResult(AdSelectionOutcome adOutcome) {
        long adSelectionId = adOutcome.getAdSelectionId();
        Uri renderUri = adOutcome.getRenderUri();
        this.adSelectionId = adSelectionId;
        this.renderUri = renderUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSelectionResult)) {
            return false;
        }
        AdSelectionResult other = (AdSelectionResult) o;
        return this.adSelectionId == other.adSelectionId && fi5.b(this.renderUri, other.renderUri);
    }

    @Override
    public final int hashCode() {
        // Combines the id's hash times 31 with the URI's hash, so renderUri must be non-null here.
        return this.renderUri.hashCode() + (Long.hashCode(this.adSelectionId) * 31);
    }

    @Override
    public final String toString() {
        return "AdSelectionOutcome: adSelectionId=" + this.adSelectionId + ", renderUri=" + this.renderUri;
    }

    static {
        // Runs once at class load, building Constants5(0) and discarding the reference.
        new Constants5(0);
    }
}
