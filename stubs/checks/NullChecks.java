// Stand-in for checks.NullChecks, the renamed null check that the providers apply to what they give.
package checks;

import java.util.Objects;

public final class NullChecks {
    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }
}
