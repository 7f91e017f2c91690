package info.synono.updatecenter.dataxchange;

import info.synono.util.appversion.AppVersionXMLConstants;
import info.synono.util.appversion.AppVersionXMLReadWrite;
import info.synono.util.io.XMLUtils;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Date;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Class to parse a list of application versions number in XML file.
 */
public class VersionListXMLReader implements VersionXMLConstants {
	/** XML Stream event reader. */
	private XMLEventReader reader;

	/** Version list being read. */
	private VersionList list = new VersionList();

	/**
	 * Read version from xml file.
	 * 
	 * @throws XMLStreamException
	 *             on error reading version number.
	 */
	private void readEntry() throws XMLStreamException {
		// Called just after a Version start tag. The loop stops at the first end tag, so each
		// known child must have its end tag consumed within the loop.
		XMLEvent event = reader.nextEvent();
		VersionInfo entry = new VersionInfo();
		while (event.getEventType() != XMLStreamConstants.END_ELEMENT) {
			if (event.getEventType() == XMLStreamConstants.START_ELEMENT) {
				StartElement element = event.asStartElement();
				if (element.getName().equals(
						AppVersionXMLConstants.TAG_APP_VERSION)) {
					entry.setVersion(AppVersionXMLReadWrite.read(element));
					reader.nextEvent();
				} else if (element.getName().equals(TAG_SINCE)) {
					// Since holds milliseconds since the epoch, so "1000" is one second after it.
					// Non-numeric text throws a NumberFormatException, which is not caught here
					// and ends the whole read.
					entry.setSince(new Date(Long.parseLong(reader.nextEvent()
							.asCharacters().toString())));
					// Takes the Since end tag so it does not end the loop.
					reader.nextEvent();
				} else {
					XMLUtils.reachElementEnd(reader);
				}
			}
			event = reader.nextEvent();
		}
		// An entry is added even without a version or Since child.
		list.getEntries().add(entry);
	}

	/**
	 * Read version entries inside embracing <List> Element to xml result.
	 * 
	 * @throws XMLStreamException
	 *             on error reading version number.
	 */
	private void readList() throws XMLStreamException {
		// Each Version child becomes one entry, in document order.
		XMLEvent event = reader.nextEvent();
		while (event.getEventType() != XMLStreamConstants.END_ELEMENT) {
			if (event.getEventType() == XMLStreamConstants.START_ELEMENT) {
				StartElement element = event.asStartElement();
				if (element.getName().equals(TAG_VERSION)) {
					readEntry();
				} else {
					XMLUtils.reachElementEnd(reader);
				}
			}
			event = reader.nextEvent();
		}
	}

	/**
	 * Read version list inside embracing <VersionList> Element to xml result.
	 * 
	 * @throws XMLStreamException
	 *             on error reading version number.
	 */
	private void readRoot() throws XMLStreamException {
		XMLEvent event = reader.nextEvent();
		while (event.getEventType() != XMLStreamConstants.END_ELEMENT) {
			if (event.getEventType() == XMLStreamConstants.START_ELEMENT) {
				StartElement element = event.asStartElement();
				if (element.getName().equals(TAG_LIST)) {
					readList();
				} else if (element.getName().equals(TAG_VERSION_COUNT)) {
					// Only the overall count comes from the document, so start and length stay -1
					// after clear. A non-numeric count throws a NumberFormatException out of read.
					list.setOverallLength(Integer.parseInt(reader.nextEvent()
							.asCharacters().toString()));
					reader.nextEvent();
				} else {
					XMLUtils.reachElementEnd(reader);
				}
			}
			event = reader.nextEvent();
		}
	}

	/**
	 * Read xml document.
	 * 
	 * @throws XMLStreamException
	 *             on error reading xml file.
	 */
	private void readDocument() throws XMLStreamException {
		XMLEvent event;
		while (reader.hasNext()) {
			event = reader.nextEvent();
			switch (event.getEventType()) {
			case XMLStreamConstants.START_ELEMENT:
				StartElement element = event.asStartElement();
				if (element.getName().equals(TAG_ROOT)) {
					readRoot();
					reader.nextEvent();
				} else {
					XMLUtils.reachElementEnd(reader);
				}
				break;
			case XMLStreamConstants.END_DOCUMENT:
				reader.close();
				return;
			default:
				break;
			}
		}
	}

	/**
	 * Read version list from a xml file with a root <VersionList> element.
	 * 
	 * @param r
	 *            reader from to load xml data.
	 * @return version list.
	 * @throws XMLStreamException
	 *             on error reading xml data.
	 */
	public VersionList read(Reader r) throws XMLStreamException {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// External entities are not resolved, so the document cannot pull in content from outside
		// files or URLs.
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		reader = factory.createXMLEventReader(r);
		// The same VersionList object is refilled on every call, so a list returned by an earlier
		// read is emptied and overwritten here.
		list.clear();
		try {
			readDocument();
		} finally {
			reader.close();
		}
		return list;
	}

	/**
	 * Read version list from a xml file with a root <VersionList> element.
	 * 
	 * @param stream
	 *            input stream from to load xml data.
	 * @return version list.
	 * @throws XMLStreamException
	 *             on error reading xml data.
	 */
	public VersionList read(InputStream stream) throws XMLStreamException {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		reader = factory.createXMLEventReader(stream);
		list.clear();
		try {
			readDocument();
		} finally {
			reader.close();
		}
		return list;
	}

	/**
	 * Read version list from a string with xml data containing a root element
	 * <VersionList>.
	 * 
	 * @param data
	 *            string with xml data.
	 * @return version list.
	 * @throws XMLStreamException
	 *             on error reading xml data.
	 */
	public VersionList read(String data) throws XMLStreamException {
		return read(new StringReader(data));
	}
}
