package unnamed;

/**
 * Adds nothing to FlatBufferTable.
 */
public final class EmptyFlatBufferTable extends FlatBufferTable
{
}
