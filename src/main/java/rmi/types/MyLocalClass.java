package rmi.types;

import java.io.Serializable;

/**
 * Serializable, so RMI hands a copy of it to the client: passed by value.
 */
public class MyLocalClass implements Serializable {
	private int i;

	public void setI(int i) {
		this.i = i;
	}

	@Override
	public String toString() {
		return "[MyLocalClass " + i + "]";
	}
}
