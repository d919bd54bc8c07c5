// Stand-in for j.n_2, the renamed activity that tool view models get as their context.
package j;

public class n_2 extends android.app.Activity {
}
