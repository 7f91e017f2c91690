package info.synono.updatecenter.dataxchange;

import javax.xml.namespace.QName;

/**
 * Version XML constants.
 */
public interface VersionXMLConstants {
	/** Root element of xml document. */
	static final QName TAG_ROOT = new QName("VersionList");

	/** Length of overall data in list element. */
	static final QName TAG_VERSION_COUNT = new QName("OverallCount");

	/** Element containing the version entries. */
	static final QName TAG_LIST = new QName("List");

	/** Root element of version tag definition. */
	static final QName TAG_VERSION = new QName("Version");

	/** Date when version tag got added. */
	static final QName TAG_SINCE = new QName("Since");
}
