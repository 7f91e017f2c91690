// Stand-in for the maker's util library, which is not to be had here: only what this project
// calls, written from those calls.
package info.synono.util.appversion;

import javax.xml.namespace.QName;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;

/**
 * Class to read an application version from XML.
 */
public class AppVersionXMLReadWrite implements AppVersionXMLConstants {
	/**
	 * Read an application version from the attributes of an <AppVersion>
	 * element.
	 * 
	 * @param element
	 *            start tag of the element.
	 * @return application version, -1 for each attribute not given.
	 */
	public static AppVersion read(StartElement element) {
		return new AppVersion(readNumber(element, ATTR_MAJOR), readNumber(
				element, ATTR_MINOR), readNumber(element, ATTR_REVISION));
	}

	/**
	 * Read a number attribute.
	 * 
	 * @param element
	 *            start tag of the element.
	 * @param name
	 *            name of the attribute.
	 * @return its value, or -1 if not given.
	 */
	private static int readNumber(StartElement element, QName name) {
		Attribute attribute = element.getAttributeByName(name);
		return attribute == null ? -1 : Integer.parseInt(attribute.getValue());
	}
}
