package android.databinding;

/**
 * Supplies binding adapters to the generated bindings. No layout here uses custom adapters, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
