// Stand-in for the maker's util library, which is not to be had here: only what this project
// calls, written from those calls.
package info.synono.util.appversion;

/**
 * Application version number of Major, Minor and Revision.
 */
public class AppVersion {
	/** Major version number. */
	private int major;

	/** Minor version number. */
	private int minor;

	/** Revision number. */
	private int revision;

	/**
	 * Create a version number.
	 * 
	 * @param major
	 *            major version number.
	 * @param minor
	 *            minor version number.
	 * @param revision
	 *            revision number.
	 */
	public AppVersion(int major, int minor, int revision) {
		this.major = major;
		this.minor = minor;
		this.revision = revision;
	}

	/**
	 * @return the major
	 */
	public int getMajor() {
		return major;
	}

	/**
	 * @return the minor
	 */
	public int getMinor() {
		return minor;
	}

	/**
	 * @return the revision
	 */
	public int getRevision() {
		return revision;
	}
}
