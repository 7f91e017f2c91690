package info.synono.updatecenter.dataxchange;

import info.synono.util.appversion.AppVersion;

import java.util.Date;

/**
 * Entry of a version list.
 */
public class VersionInfo {
	/** Application version number. */
	private AppVersion version;

	/** Date when version got added. */
	private Date since;

	/**
	 * @return the version
	 */
	public AppVersion getVersion() {
		return version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(AppVersion version) {
		this.version = version;
	}

	/**
	 * @return the since
	 */
	public Date getSince() {
		return since;
	}

	/**
	 * @param since
	 *            the since to set
	 */
	public void setSince(Date since) {
		this.since = since;
	}
}
