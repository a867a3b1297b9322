package androidx.databinding;

/**
 * The binding-adapter component interface the data-binding compiler generates; the app declares
 * no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
