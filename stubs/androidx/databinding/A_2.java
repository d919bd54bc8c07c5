// Stands in for the data binding runtime's ViewDataBinding under its renamed name.
package androidx.databinding;

import android.view.View;
import androidx.lifecycle.x_2;

public abstract class A_2 extends ViewDataBinding {
    protected A_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public void setLifecycleOwner(x_2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }
}
