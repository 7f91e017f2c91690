package info.synono.updatecenter.dataxchange;

/**
 * Entry of a file list.
 */
public class FileInfo {
	/** Id number of file. */
	private int id = -1;

	/** Local file path. */
	private String localPath;

	/**
	 * @return the id
	 */
	public int getID() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setID(int id) {
		this.id = id;
	}

	/**
	 * @return the localPath
	 */
	public String getLocalPath() {
		return localPath;
	}

	/**
	 * @param localPath
	 *            the localPath to set
	 */
	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}
}
