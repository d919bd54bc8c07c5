// Stands in for the data binding adapters' TextViewBindingAdapter under renamed member names.
package v2;

import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class I_2 {
    public static String Q(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void i0(TextView view, int maxLength) {
        TextViewBindingAdapter.setMaxLength(view, maxLength);
    }

    public static void j0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void k0(TextView view, InverseBindingListener afterChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, afterChanged);
    }
}
