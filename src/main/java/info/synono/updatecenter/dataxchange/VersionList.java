package info.synono.updatecenter.dataxchange;

import java.util.Vector;

/**
 * List of versions.
 */
public class VersionList {
	/** List entries. */
	private Vector<VersionInfo> entries = new Vector<VersionInfo>();

	/** Start of list entry indices in overall list. */
	private int start = -1;

	/** Length of list in overall list. */
	private int length = -1;

	/** Length of overall list. */
	private int overallLength = -1;

	/**
	 * @return the entries
	 */
	public Vector<VersionInfo> getEntries() {
		// Returns the live vector, so changes made through it change this list.
		return entries;
	}

	/**
	 * @return the length
	 */
	public int getLength() {
		return length;
	}

	/**
	 * @param length
	 *            the length to set
	 */
	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * @return the overallLength
	 */
	public int getOverallLength() {
		return overallLength;
	}

	/**
	 * @param overallLength
	 *            the overallLength to set
	 */
	public void setOverallLength(int overallLength) {
		this.overallLength = overallLength;
	}

	/**
	 * @return the start
	 */
	public int getStart() {
		return start;
	}

	/**
	 * @param start
	 *            the start to set
	 */
	public void setStart(int start) {
		this.start = start;
	}

	/**
	 * Empty the version list.
	 */
	public void clear() {
		// -1 marks a value as unset, as in the field defaults. The entries vector is emptied in
		// place, not replaced.
		start = -1;
		length = -1;
		overallLength = -1;
		entries.clear();
	}
}
