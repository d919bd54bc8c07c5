// Stand-in for inject.TabOpenListener, a renamed provider: get() gives the value it provides.
package inject;

public interface TabOpenListener<T> {
    T get();
}
