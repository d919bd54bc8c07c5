// Stands in for the data binding DataBindingComponent under its renamed name.
package androidx.databinding;

public interface f_2 extends DataBindingComponent {
}
