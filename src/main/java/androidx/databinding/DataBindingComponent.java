package androidx.databinding;

/**
 * The app's binding component, as data binding generates it: every binding adapter here is static,
 * so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}
