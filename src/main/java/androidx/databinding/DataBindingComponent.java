package androidx.databinding;

/**
 * The component the binding runtime passes to every binding. The data-binding compiler generates
 * it per app; this app has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
