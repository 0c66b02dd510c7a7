package church.i18n.processing.message;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

/**
 * Compares values of any classes without throwing: two values of one {@link Comparable} class
 * compare naturally, any others by class name and then by their text.
 */
public class SafeObjectComparator implements Comparator<Object> {

    @Override
    @SuppressWarnings("unchecked")
    public int compare(final @NotNull Object o1, final @NotNull Object o2) {

        if (o1.getClass() == o2.getClass() && o1 instanceof Comparable) {
            return ((Comparable<Object>) o1).compareTo(o2);
        }

        return Comparator.comparing((Object o) -> o.getClass().getName())
            .thenComparing(Object::toString)
            .compare(o1, o2);
    }

    @Override
    public @NotNull String toString() {
        return "SafeObjectComparator{}";
    }
}
