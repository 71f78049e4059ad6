/*
 * Singleton step that reads a disposable from the input cursor and looks up its node record in the
 * emitter's node map. When a record exists, the step pushes the emitter's current value onto a
 * pending list created on first use, then makes the record's value current.
 */
package unnamed;

import java.util.ArrayList;

public final class ResolveSubtreeStep extends BlockStoreBase {
  public static final ResolveSubtreeStep INSTANCE;

  private ResolveSubtreeStep() {
    super(0, 1, 1);
  }

  static {
    ResolveSubtreeStep resolveSubtreeStep = new ResolveSubtreeStep();
    INSTANCE = resolveSubtreeStep;
  }

  @Override
  public final void execute(InputCursor inputCursor, NullableRequest nullableRequest, GapBuffer gapBuffer, EventSink emitter, ProductListProvider arrayPool) {
    Disposable disposable = (Disposable) inputCursor.get(0);
    NodeMap nodes = emitter.nodes;
    // If either the node map or the record is missing, the emitter is left unchanged.
    NodeEntry nodeRecord = nodes != null ? (NodeEntry) nodes.lookup(disposable) : (NodeEntry) null;
    if (nodeRecord != null) {
      ArrayList pending = emitter.pending;
      // The pending list is created only the first time a value has to be saved.
      if (pending == null) {
        pending = new ArrayList<>();
        emitter.pending = pending;
      }
      pending.add(emitter.current);
      emitter.current = nodeRecord.value;
    }
  }
}
