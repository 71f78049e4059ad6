package unnamed;

import java.util.Objects;

/**
 * A gauge's titles (Gauge.title): the full title, the short one and the optional subtitle.
 */
public final class GaugeTitle {
    public final String full;
    public final String shortTitle;
    public final String subtitle;

    public GaugeTitle(String full, String shortTitle, String subtitle) {
        this.full = full;
        this.shortTitle = shortTitle;
        this.subtitle = subtitle;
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
        return Objects.equals(this.full, that.full) && Objects.equals(this.shortTitle, that.shortTitle) && Objects.equals(this.subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.full, this.shortTitle, this.subtitle);
    }

    @Override
    public String toString() {
        return "GaugeTitle(full=" + this.full + ", shortTitle=" + this.shortTitle + ", subtitle=" + this.subtitle + ")";
    }
}
