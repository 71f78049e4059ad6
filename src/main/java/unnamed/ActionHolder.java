/*
 * Passes each trigger straight to the held action's invoke.
 */
package unnamed;

public final class ActionHolder extends BaseFunction {

    public TaxesByCustomerDataService action;

    @Override
    public final void onTrigger() {
        this.action.invoke();
    }

}
