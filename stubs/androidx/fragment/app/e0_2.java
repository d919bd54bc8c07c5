// Stand-in for androidx.fragment.app.e0_2, the renamed fragment manager handed to tool view models
// (nothing is called on it).
package androidx.fragment.app;

public class e0_2 {
}
