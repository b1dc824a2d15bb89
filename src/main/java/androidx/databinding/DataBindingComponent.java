package androidx.databinding;

/**
 * The app's binding component. It declares no getters because the app defines no instance
 * binding adapters; the data-binding runtime only passes it through to the binding classes.
 */
public interface DataBindingComponent {
}
