package unnamed;

/**
 * What a control reports to when it is registered with a dialog: the dialog's
 * FragmentDialogController, which the controls unblock on touch and on text changes.
 */
public interface ParentComponent {
}
