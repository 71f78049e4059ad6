package unnamed;

import java.util.Objects;

/**
 * A gauge's titles (Gauge.title): the full title, the short one and the optional subtitle.
 */
public final class GaugeTitle {
    public final String full;
    public final String shortTitle;
    public final String summary;

    public GaugeTitle(String full, String shortTitle, String subtitle) {
        this.full = full;
        this.shortTitle = shortTitle;
        this.summary = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GaugeTitle)) {
            return false;
        }
        GaugeTitle that = (GaugeTitle) other;
        return Objects.equals(this.full, that.full) && Objects.equals(this.shortTitle, that.shortTitle) && Objects.equals(this.summary, that.summary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.full, this.shortTitle, this.summary);
    }

    @Override
    public String toString() {
        return "GaugeTitle(full=" + this.full + ", shortTitle=" + this.shortTitle + ", subtitle=" + this.summary + ")";
    }

    /** The full title, as the gauge shows it in the description line. */
    public final String getTitle() {
        return this.full;
    }

    /** The short title: the gauge's title line (a gauge row's name). */
    public final String getSubtitle() {
        return this.shortTitle;
    }

    /** The optional subtitle, shown as the gauge's summary line. */
    public final String getUnit() {
        return this.summary;
    }
}
