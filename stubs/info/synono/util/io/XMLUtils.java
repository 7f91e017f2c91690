// Stand-in for the maker's util library, which is not to be had here: only what this project
// calls, written from those calls.
package info.synono.util.io;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

/**
 * XML helper functions.
 */
public class XMLUtils {
	/**
	 * Skip the element whose start tag was read last, nested elements included.
	 * 
	 * @param reader
	 *            XML stream event reader just after a start tag.
	 * @throws XMLStreamException
	 *             on error reading xml data.
	 */
	public static void reachElementEnd(XMLEventReader reader)
			throws XMLStreamException {
		// Consumes events up to and including the end tag of that element.
		int depth = 1;
		while (depth > 0) {
			int type = reader.nextEvent().getEventType();
			if (type == XMLStreamConstants.START_ELEMENT)
				depth++;
			else if (type == XMLStreamConstants.END_ELEMENT)
				depth--;
		}
	}
}
