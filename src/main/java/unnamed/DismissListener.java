/*
 * KeyHandler extension that adds one no-argument onDismiss notification.
 */
package unnamed;

public interface DismissListener extends KeyHandler
{
    void onDismiss();
}
