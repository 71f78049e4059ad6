/*
 * Inflates the sale-overrides authorization dialog's binding from the test application and checks
 * that setVariable with id 3 accepts a DialogBindingState and stores that same instance as the
 * binding's viewModel.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthorizeOverridesBindingTest {
    @Test
    public void theViewModelIsSetThroughItsVariableId() {
        SaleOverridesAuthorizationDialogBinding binding = SaleOverridesAuthorizationDialogBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        DialogBindingState state = new DialogBindingState();
        // A true result means the binding recognised variable id 3.
        assertTrue(binding.setVariable(3, state));
        assertSame(state, binding.viewModel);
    }
}
