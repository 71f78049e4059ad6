/*
 * Forwards each onResult call to every child listener in array order.
 */
package unnamed;

public final class CompositeAction implements ResultListener3 {
    public final ResultListener3[] children;

    public CompositeAction(ResultListener3[] resultListenerArr) {
        this.children = resultListenerArr;
    }

    @Override
    public final void onResult(TextEditor textEditor) {
        // An empty array does nothing, and a child that throws stops the children after it from
        // running.
        for (ResultListener3 resultListener3 : this.children) {
            resultListener3.onResult(textEditor);
        }
    }
}
