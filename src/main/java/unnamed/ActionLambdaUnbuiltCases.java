package unnamed;

// Out of the build: ActionLambda's content-block form (Function4 over a lazy list scope: the invoice search
// list's paging items and view model), built only by unnamed/SelectionHandleContent.java, which library-copies.txt
// flags and the build leaves out; its body calls ComposeFunctionUtils.t and ColorDefaults.a, which exist nowhere.
// Moved here whole with its lines unchanged; ActionLambda keeps the click form (Function0).
final class ActionLambdaUnbuiltCases {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ComposeScope2 scope = (ComposeScope2) p1;
        ((Integer) p2).getClass();
        Composer composer = (Composer) p3;
        int i = (Integer) p4;
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // p2 is only null-checked. When (i & 129) == 128 and W returns false, Z runs in place of
        // the body.
        if (composerImpl.shouldExecute((i & 129) != 128, i & 1)) {
            fi7 defaults = ColorDefaults.a;
            ComposeFunctionUtils.t(this.repository.getItemCount(), this.callback, composerImpl, 64);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
