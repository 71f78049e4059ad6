/*
 * JsonCodec subclass adding nothing; it passes config and factory to super.
 */
package unnamed;

public final class ScheduledTask extends JsonCodec {


    public ScheduledTask(JsonBuilderConfig jsonBuilderConfig, ValueFactory valueFactory) {
        super(jsonBuilderConfig, valueFactory);

    }
}
