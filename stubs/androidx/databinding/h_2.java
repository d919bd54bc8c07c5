// Stands in for the data binding InverseBindingListener under its renamed name.
package androidx.databinding;

public interface h_2 extends InverseBindingListener {
}
