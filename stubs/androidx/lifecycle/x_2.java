// Stands in for the lifecycle LifecycleOwner under its renamed name.
package androidx.lifecycle;

public interface x_2 extends LifecycleOwner {
}
