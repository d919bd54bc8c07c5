// Stands in for the data binding runtime's DataBindingUtil holder of the mapper (field a).
package androidx.databinding;

public final class g_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
