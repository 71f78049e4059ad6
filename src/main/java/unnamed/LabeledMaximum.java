/*
 * Pairs a name with two metric keys, one for the name itself and one for the name followed by "
 * maximum"; toString returns the plain name.
 */
package unnamed;

public final class LabeledMaximum implements TypographyDefaults {

    public final MetricKey labelMetric;
    public final MetricKey maximumMetric;
    public final String name;


    @Override
    public final String toString() {
        return this.name;
    }

    public LabeledMaximum(String name) {
        this.name = name;
        this.labelMetric = new MetricKey(name);
        String name2 = name.concat(" maximum");
        this.maximumMetric = new MetricKey(name2);
    }
}
