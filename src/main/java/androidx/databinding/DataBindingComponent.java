package androidx.databinding;

/**
 * The component type the runtime passes to every binding. The data-binding compiler adds a getter
 * for each class that holds instance (non-static) binding adapters; this app's adapters are all
 * static, so it has none.
 */
public interface DataBindingComponent {
}
