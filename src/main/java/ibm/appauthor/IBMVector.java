/*
 * A Vector with unsynchronized read accessors, for the tool's own lists that only one thread
 * reads and writes at a time.
 */
package ibm.appauthor;

import java.util.Vector;

public class IBMVector extends Vector {

	public IBMVector() {
		super();
	}

	public IBMVector(int initialCapacity) {
		super(initialCapacity);
	}

	public IBMVector(int initialCapacity, int capacityIncrement) {
		super(initialCapacity, capacityIncrement);
	}

	/** Returns the element at the index, without taking the lock. */
	public final Object uelementAt(int index) {
		if (index >= elementCount) {
			throw new ArrayIndexOutOfBoundsException(index + " >= " + elementCount);
		}
		return elementData[index];
	}

	/** Returns the first element, or null when the vector is empty. */
	public final Object ufirstElement() {
		return (elementCount == 0) ? null : elementData[0];
	}

	/** Returns the last element, or null when the vector is empty. */
	public final Object ulastElement() {
		return (elementCount == 0) ? null : elementData[elementCount - 1];
	}
}
