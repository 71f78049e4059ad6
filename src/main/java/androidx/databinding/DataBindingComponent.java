package androidx.databinding;

/**
 * The data binding compiler's generated component: it holds a getter for each class whose binding
 * adapters are instance methods. The app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
