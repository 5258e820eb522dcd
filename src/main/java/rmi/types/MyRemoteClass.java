package rmi.types;

/**
 * Not exported on construction; whoever holds it exports it to pass it by reference.
 */
public class MyRemoteClass implements IMyRemoteInterface {
	private int i;

	@Override
	public int getI() {
		return i;
	}

	@Override
	public void setI(int i) {
		this.i = i;
	}

	@Override
	public String toString() {
		return "[MyRemoteClass " + i + "]";
	}
}
