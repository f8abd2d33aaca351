// Stand-in for the androidx data-binding runtime (not served): DataBindingComponent.
package androidx.databinding;

public interface DataBindingComponent {
}
