// Stand-in for the maker's util library, which is not to be had here: only what this project
// calls, written from those calls.
package info.synono.util.appversion;

import javax.xml.namespace.QName;

/**
 * AppVersion XML constants.
 */
public interface AppVersionXMLConstants {
	/** Element of an application version. */
	static final QName TAG_APP_VERSION = new QName("AppVersion");

	/** Major version number attribute. */
	static final QName ATTR_MAJOR = new QName("Major");

	/** Minor version number attribute. */
	static final QName ATTR_MINOR = new QName("Minor");

	/** Revision number attribute. */
	static final QName ATTR_REVISION = new QName("Revision");
}
