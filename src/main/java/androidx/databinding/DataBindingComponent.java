package androidx.databinding;

/**
 * The app's data-binding component (part of the glue): the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
