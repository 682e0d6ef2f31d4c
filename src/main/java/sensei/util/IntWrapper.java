package sensei.util;

/**
 * A mutable int that can be used as key in maps and sets: equality, hash code and order are
 * given by its value.
 */
public class IntWrapper implements Comparable {

	public int i;

	public IntWrapper() {
	}

	public IntWrapper(int i) {
		this.i = i;
	}

	public boolean equals(Object o) {
		return (o instanceof IntWrapper) && ((IntWrapper) o).i == i;
	}

	public int hashCode() {
		return i;
	}

	public int compareTo(Object o) {
		return Integer.compare(i, ((IntWrapper) o).i);
	}

	public String toString() {
		return String.valueOf(i);
	}
}
